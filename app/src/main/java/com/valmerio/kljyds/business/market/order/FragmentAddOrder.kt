/*
 * Builds a form for entering a new room order, keeps its money fields in step as the user edits
 * them, and saves the order together with the booked room. Amounts are held as whole hundredths in
 * Long fields and are shown through one decimal format. Three text watchers and the room and date
 * pickers write those fields and then call refreshPrices, which recomputes the total and redraws
 * the amount views. calculateRoomFee prices each night of the chosen range from the selected room,
 * and it is run whenever the room, the dates or the observed room list change. Saving checks the
 * inputs, builds a MarketOrder, marks the room as ordered, and passes both to OrderViewModel
 * before the screen closes.
 */
package com.valmerio.kljyds.business.market.order

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.mivono.base.call.Call
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.database.entity.MarketOrder
import com.mivono.data_core.database.entity.MarketRoom
import com.mivono.utils.SpanUtils
import com.mivono.utils.TimeUtils
import com.mivono.utils.Toast
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketAddOrderBinding
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dates.DateUtils
import validation.InputValidator

class FragmentAddOrder @JvmOverloads constructor(
    callBack: Call? = null
) : VMFragment<FragmentMarketAddOrderBinding, OrderViewModel>() {

    /**
     * This formatter shows hundredths as at most two decimals with no trailing zeros, so 20000 /
     * 100f prints "200" and 1250 / 100f prints "12.5".
     */
    private val moneyFormat = DecimalFormat("#.##").apply { roundingMode = RoundingMode.HALF_DOWN }
    /**
     * The picker position is stored in a view's tag and used as an index into this array, so its
     * order must match the labels passed to OptionPicker in showPaymentPicker.
     */
    private val paymentMethods = arrayOf("现金", "刷卡", "微信", "支付宝")
    private var selectedRoom: MarketRoom? = null
    /**
     * Check-in and check-out are epoch millis at midnight, and their difference gives the number
     * of nights.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * All money fields are in hundredths of the currency unit, so 20000 shows as 200.
     */
    private var deposit: Long = 20000L
    private var roomFee: Long = 0L
    private var roomTotal: Long = 0L; private var totalAmount: Long = 0L; private var paymentRequired: Long = 0L
    private lateinit var depositTextWatcher: TextWatcher
    private lateinit var roomTextWatcher: TextWatcher
    private lateinit var paymentRequiredTextWatcher: TextWatcher
    /**
     * This is invoked on every close, including the close that follows a save.
     */
    var callback: Call? = callBack

    override fun getLayoutId(): Int = R.layout.fragment_market_add_order

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun clearState() = Unit

    /**
     * The callback runs before the base class closes the fragment.
     */
    override fun cancelAndClose(): Boolean {
        callback?.call()
        return super.cancelAndClose()
    }

    override fun initView() {
        // Setup toolbar
        activity?.let { act ->
            val toolbarLayoutParams = binding.actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            toolbarLayoutParams?.topMargin = AlienScreeUtils.getTopMargin(act)
            binding.actionBar.ivBack.layoutParams = toolbarLayoutParams
            binding.actionBar.ivBack.visibility = View.VISIBLE
            binding.actionBar.ivBack.setOnClickListener(this)
        }
        binding.actionBar.tvTitle.text = "新增订单"

        // Set click listeners
        binding.tvRoomLabel.setOnClickListener(this)
        binding.tvRoom.setOnClickListener(this)
        binding.tvCheckInLabel.setOnClickListener(this)
        binding.tvCheckInDate.setOnClickListener(this)
        binding.tvCheckOutLabel.setOnClickListener(this)
        binding.tvCheckOutDate.setOnClickListener(this)
        binding.tvCollectionPayType.setOnClickListener(this)
        binding.tvDepositPayType.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)

        // Initialize watchers
        depositTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        deposit = Math.round(it.toString().toDouble() * 100)
                        refreshPrices()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

        roomTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        // Typing here replaces the fee from calculateRoomFee, but roomTotal still
                        // holds the computed lodging fee saved as income.
                        roomFee = Math.round(it.toString().toDouble() * 100)
                        // Passing false leaves the field the user is typing in untouched, while
                        // the total and other amounts are still redrawn.
                        refreshPrices(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

        paymentRequiredTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        // Parsing follows the deposit watcher, so a cleared field leaves the last
                        // parsed amount in paymentRequired.
                        paymentRequired = Math.round(it.toString().toDouble() * 100)
                        refreshPrices()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

        // Setup default dates and UI state
        Calendar.getInstance().let { start ->
            TimeUtils.clearTime(start)
            // The default range is today at midnight to tomorrow at midnight, which is one night.
            startTime = start.timeInMillis
            binding.tvCheckInDate.text = TimeUtils.format(start.timeInMillis, "yyyy-MM-dd")
            val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
            endTime = end.timeInMillis
            binding.tvCheckOutDate.text = TimeUtils.format(end.timeInMillis, "yyyy-MM-dd")
        }
        val grayColor = Color.parseColor("#FF797979")
        val darkColor = Color.parseColor("#FF333333")
        // The tag holds the index into paymentMethods, and the save step reads it back as the
        // payment type.
        binding.tvCollectionPayType.tag = 0  // Default to cash
        binding.tvDepositPayType.tag = 0  // Default to cash
        SpanUtils.with(binding.tvCollectionPayType).append("收款    ").append(paymentMethods[0]).setForegroundColor(darkColor).create()
        SpanUtils.with(binding.tvDepositPayType).append("押金    ").append(paymentMethods[0]).setForegroundColor(darkColor).create()

        binding.tvDepositAmount.text = moneyFormat.format(deposit / 100f).toString()

        // Set default deposit amount
        binding.etDeposit.setText(moneyFormat.format(deposit / 100f).toString())
        binding.etDeposit.addTextChangedListener(depositTextWatcher)
        binding.etRoomFee.addTextChangedListener(roomTextWatcher)
        binding.etPaymentRequired.addTextChangedListener(paymentRequiredTextWatcher)

        // Keep the selected room in sync with the room list
        viewModel.rooms.observe(this) { rooms ->
            if (rooms.isNotEmpty()) {
                // The current room is kept if it still appears in the new list by roomId.
                // Otherwise the first room is chosen, as on first load or when the chosen room is
                // no longer offered.
                if (selectedRoom == null || rooms.find { it.roomId == selectedRoom?.roomId } == null) {
                    selectedRoom = rooms[0]
                    binding.tvRoom.text = "${rooms[0].roomType}-${rooms[0].roomNum}"
                }
                // The fee is recalculated on every emission, because a new list can carry changed
                // prices even when the same room stays selected.
                calculateRoomFee()
            } else {
                // With no rooms the selection is cleared, but the stored fees keep their last
                // values.
                binding.tvRoom.text = ""
                selectedRoom = null
            }
        }

        // Load rooms for current date range
        viewModel.loadRooms(startTime, endTime)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> cancelAndClose()
            R.id.tv_room_label, R.id.tv_room -> showRoomPicker()
            R.id.tv_collection_pay_type -> showPaymentPicker(0)
            R.id.tv_deposit_pay_type -> showPaymentPicker(1)
            R.id.tv_check_out_date, R.id.tv_check_out_label,
            R.id.tv_check_in_date, R.id.tv_check_in_label -> showDatePicker()
            R.id.tv_save -> {
                val name = binding.etName.text?.toString()
                val phone = binding.etPhone.text?.toString()
                // The name is checked before the phone, so only the first failing field gets a
                // message.
                if (!InputValidator.isValidName(name)) {
                    Toast.showText("请输入有效的入住人名称")
                    return
                }
                if (!InputValidator.isValidPhone(phone)) {
                    Toast.showText("请输入有效的手机号")
                    return
                }

                // A missing or non-numeric tag falls back to 0, the first payment method.
                val paymentMethod = binding.tvCollectionPayType.tag.toString().toIntOrNull() ?: 0
                val depositPayment = binding.tvDepositPayType.tag.toString().toIntOrNull() ?: 0
                val checkRemark = binding.etRemark.text?.toString()

                // Validate room selection
                val room = selectedRoom ?: run {
                    // Without a selection, an empty or unloaded room list gets a message.
                    // Otherwise the save stops without one.
                    if (viewModel.rooms.value.isNullOrEmpty()) {
                        Toast.showText("请先添加房间~")
                        return
                    }
                    selectedRoom ?: return
                }

                val currentTime = Calendar.getInstance(Locale.CHINA)
                    .apply { TimeUtils.clearTime(this) }
                    .timeInMillis

                val order = MarketOrder(
                    customerName = name!!,
                    customerPhone = phone!!,
                    room = room,
                    orderCreateDate = currentTime,
                    orderCheckInDate = startTime,
                    orderCheckOutDate = endTime,
                    day = TimeUnit.MILLISECONDS.toDays(endTime - startTime).toInt(),
                    incomeItemType = 0,
                    income = roomTotal,
                    incomeType = paymentMethod,
                    deposit = deposit,
                    depositType = depositPayment,
                    totalAmount = totalAmount,
                    paymentRequired = paymentRequired,
                    mark = checkRemark
                )

                // Update room booking status
                room.apply {
                    // This changes the selected MarketRoom object itself, the same instance held
                    // in selectedRoom and in the view model's list.
                    roomCheckInDate = order.orderCheckInDate
                    roomCheckOutDate = order.orderCheckOutDate
                    // The room counts as checked in when check-in is today or earlier. A check-in
                    // tomorrow gives today's midnight < check-in, so the result is false.
                    isCheckIn = Calendar.getInstance(Locale.CHINA)
                        .apply { TimeUtils.clearTime(this) }
                        .timeInMillis >= roomCheckInDate
                    isOrdered = true
                }

                // Save order and room
                viewModel.apply {
                    // The order is handed over before the room it references.
                    saveOrder(order)
                    saveRoom(room)
                }

                // Show loading and close
                binding.layoutLoading.loadingView.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // The screen closes after a fixed 800 ms, not when the saves report back. The
                    // coroutine is tied to the fragment's lifecycle, so closing the fragment first
                    // cancels it.
                    delay(800)
                    binding.layoutLoading.loadingView.visibility = View.GONE
                    cancelAndClose()
                }
            }
        }
    }

    private fun refreshPrices(showRoomFee: Boolean = true) {
        // For example, a room fee of 30000, a deposit of 20000 and a required payment of 0 give
        // 50000, shown as "500".
        totalAmount = roomFee + deposit + paymentRequired
        binding.apply {
            // The watcher is detached while the room fee is rewritten. Otherwise setText would
            // fire afterTextChanged, which calls refreshPrices again, looping without end. A fee
            // the user is typing is not rewritten, so the cursor and a trailing point stay.
            if (showRoomFee) {
                etRoomFee.removeTextChangedListener(roomTextWatcher)
                etRoomFee.setText(moneyFormat.format(roomFee / 100f).toString())
                etRoomFee.addTextChangedListener(roomTextWatcher)
            }
            // The lodging fee shows roomTotal, the computed price, while the editable field above
            // shows roomFee.
            tvLodgingFee.setText(moneyFormat.format(roomTotal / 100f).toString())
            tvTotal.setText(moneyFormat.format(totalAmount / 100f).toString())
            tvDepositAmount.setText(moneyFormat.format(deposit / 100f).toString())
        }
    }

    private fun calculateRoomFee() {
        // A reversed range leaves all fees and the display unchanged.
        if (endTime < startTime) return
        // With no selected room the fee stays 0, and the display is still refreshed below.
        roomFee = 0L
        selectedRoom?.let { room ->
            val days = TimeUnit.MILLISECONDS.toDays(endTime - startTime)
            val calendar = Calendar.getInstance().apply { timeInMillis = startTime }
            for (i in 0L until days) {
                val price = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    // Friday, Saturday and Sunday nights use the holiday price. A Thursday
                    // check-in with a Sunday check-out charges one normal night and two holiday
                    // nights.
                    Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY -> room.roomHolidaysPrice
                    else -> room.roomNormalPrice
                }
                roomFee += price
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        // A recalculation resets both the editable fee and the computed total, which overwrites
        // any fee the user typed.
        roomTotal = roomFee
        refreshPrices()
    }

    /**
     * Type 0 sets the collection method, and any other value sets the deposit method.
     */
    private fun showPaymentPicker(type: Int = 0) {
        activity?.let {
            OptionPicker(it).apply {
                setData("现金", "刷卡", "微信", "支付宝")
                // The picker always opens on the first method, whatever is currently chosen.
                setDefaultPosition(0)
                setOnOptionPickedListener { position, _ ->
                    val darkColor = Color.parseColor("#FF333333")
                    val selectedMethod = paymentMethods[position]

                    if (type == 0) {
                        binding.tvCollectionPayType.tag = position
                        SpanUtils.with(binding.tvCollectionPayType).append("收款    ").append(selectedMethod).setForegroundColor(darkColor).create()
                    } else {
                        binding.tvDepositPayType.tag = position
                        SpanUtils.with(binding.tvDepositPayType).append("押金    ").append(selectedMethod).setForegroundColor(darkColor).create()
                    }
                }
            }.show()
        }
    }

    private fun showDatePicker() {
        activity?.let {
            CalendarPicker(it).apply {
                val currentDate = Calendar.getInstance(Locale.CHINA).time
                // The selectable range runs from the previous month's first day to twelve months
                // ahead, ending on a month's last day.
                val startCal = Calendar.getInstance(Locale.CHINA).apply {
                    TimeUtils.clearTime(this)
                    set(Calendar.DAY_OF_MONTH, 1)
                    add(Calendar.MONTH, -1)
                }
                val endCal = Calendar.getInstance(Locale.CHINA).apply {
                    TimeUtils.clearTime(this)
                    time = currentDate
                    add(Calendar.MONTH, 12)
                    set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(time))
                }
                setRangeDate(startCal.time, endCal.time)
                // The picker opens on the current range, so the current check-in and check-out
                // dates are shown as selected.
                setSelectedDate(startTime, endTime)
                setOnRangeDatePickListener { startDate, endDate ->
                    startTime = TimeUtils.toCalendar(startDate.time).timeInMillis
                    endTime = TimeUtils.toCalendar(endDate.time).timeInMillis
                    binding.tvCheckInDate.text = TimeUtils.format(startTime, "yyyy-MM-dd")
                    binding.tvCheckOutDate.text = TimeUtils.format(endTime, "yyyy-MM-dd")
                    val days = TimeUnit.MILLISECONDS.toDays(endTime - startTime)
                    binding.tvNights.text = "住$days" + "晚"
                    Toast.showText("""
                        ${DateFormat.getDateTimeInstance().format(startDate)}
                        ${DateFormat.getDateTimeInstance().format(endDate)}
                    """.trimIndent())
                    // Rooms are reloaded for the new range. The fee is recalculated right away
                    // with the current room, and again by the observer when the new list is
                    // posted.
                    viewModel.loadRooms(startTime, endTime)
                    calculateRoomFee()
                }
            }.show()
        }
    }

    private fun showRoomPicker() {
        activity?.let { act ->
            val rooms = viewModel.rooms.value
            if (rooms.isNullOrEmpty()) {
                Toast.showText("请先添加房间~")
                return
            }
            val roomsData = rooms.map { "${it.roomType}-${it.roomNum}" }
            OptionPicker(act).apply {
                setData(roomsData)
                setDefaultPosition(0)
                setOnOptionPickedListener { position, item ->
                    if (position >= 0 && position <= rooms.size - 1) {
                        binding.tvRoom.text = item.toString()
                        selectedRoom = rooms[position]
                        calculateRoomFee()
                    }
                }
            }.show()
        }
    }
}
