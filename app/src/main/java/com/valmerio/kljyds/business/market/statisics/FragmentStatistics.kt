/*
 * Records one income or outcome entry. The "type" argument picks the titles and category list.
 * Three pickers fill the category, date and payment views. The pickers keep their results in view
 * tags and in selectedDate, and the save branch of onViewClick reads them back. A category must be
 * picked before saving, while the date and payment fall back to defaults. Saving hands a
 * MarketStatistics row to StatisticsViewModel, shows a loading view for a fixed 800 ms, then
 * leaves the screen.
 */
package com.valmerio.kljyds.business.market.statisics

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.database.entity.MarketStatistics
import com.mivono.utils.TimeUtils
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketAddStatisicsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class FragmentStatistics :
    VMFragment<FragmentMarketAddStatisicsBinding, StatisticsViewModel>() {

    /**
     * Read from the "type" argument in initView. 0 selects the income-named texts and category
     * list, and any other value selects the outcome-named ones. The value is also stored as the
     * saved row's type.
     */
    private var type = 0
    /**
     * Epoch milliseconds picked in showDatePicker. 0 means no date has been set yet, so the picker
     * opens at the current moment and saving uses the current time.
     */
    private var selectedDate: Long = 0

    override fun getViewModelClass(): Class<StatisticsViewModel> {
        return StatisticsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_add_statisics
    }

    override fun initView() {
        binding.apply {
            activity?.let {
                // Moves the back button below the status bar by setting its top margin to the
                // status bar height. This only happens while the fragment is attached to an
                // activity.
                val params = binding.actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                binding.actionBar.ivBack.setLayoutParams(params)
                binding.actionBar.ivBack.setVisibility(View.VISIBLE)
                binding.actionBar.ivBack.setOnClickListener(this@FragmentStatistics)
            }
            // A missing argument bundle or a missing key both give 0.
            type = arguments?.getInt("type", 0) ?: 0
            if (type == 0) {
                binding.actionBar.tvTitle.setText("记录收入")
                binding.tvItemTitle.setText(R.string.date)
                binding.tvItem.setHint(R.string.pls_choose_inocme_item)
            } else {
                binding.actionBar.tvTitle.setText("记录支出")
                binding.tvItemTitle.setText(R.string.pls_choose_date)
                binding.tvItem.setHint(R.string.pls_choose_outcome_item)
            }

            // Each value view and its title open the same picker, because onViewClick maps both
            // ids to one branch.
            binding.tvTime.setOnClickListener(this@FragmentStatistics)
            binding.tvTimeTitle.setOnClickListener(this@FragmentStatistics)
            binding.tvItemTitle.setOnClickListener(this@FragmentStatistics)
            binding.tvItem.setOnClickListener(this@FragmentStatistics)
            binding.tvPayType.setOnClickListener(this@FragmentStatistics)
            binding.tvSave.setOnClickListener(this@FragmentStatistics)
        }
    }

    override fun initData() {

    }

    fun showPaymentPicker() {
        activity?.let {
            val optionPicker = OptionPicker(it)
            optionPicker.setData("现金", "刷卡", "微信","支付宝")
            optionPicker.setDefaultPosition(0)
            // The tag keeps the picked index, not the text, and it becomes paymentType on save.
            // For example, picking the third entry stores 2.
            optionPicker.setOnOptionPickedListener { position, item ->
                binding.tvPayType.tag = position
                binding.tvPayType.text = "$item"
            }
            optionPicker.show()
        }
    }

    fun showDatePicker() {
        activity?.let {
            val datePicker = CalendarPicker(it)
            // The selectable range runs from six months before now up to now, and both ends are
            // computed each time the picker opens.
            val minCalendar = Calendar.getInstance(Locale.CHINA)
            minCalendar.add(Calendar.MONTH, -6)
            datePicker.setRangeDate(minCalendar.time, Calendar.getInstance(Locale.CHINA).time)
            // The picker opens on the last picked date, or on the current moment if none was
            // picked. Because selectedDate is set here, a later save uses this moment even if the
            // user closes the picker without choosing.
            if (selectedDate == 0L) {
                selectedDate = System.currentTimeMillis()
            }
            datePicker.setSelectedDate(selectedDate)
            datePicker.setOnSingleDatePickListener { date ->
                selectedDate = date.time
                binding.tvTime.text = TimeUtils.formatTime(selectedDate,"yyyy-MM-dd HH:mm:ss")
            }
            datePicker.show()
        }
    }

    fun showCategoryPicker() {
        activity?.let {
            val optionPicker = OptionPicker(it)
            // The shown texts depend on type, but only positions 0-4 are stored.
            // FragmentStatisticsChart maps those same positions back to the same texts.
            if (type == 0) {
                optionPicker.setData("收款","收押金","酒水饮料","洗漱用品","其他消费")
            }else{
                optionPicker.setData("退款","退押金","酒水饮料","洗漱用品","其他消费")
            }
            optionPicker.setDefaultPosition(0)
            // A non-null tag on tvItem is how the save branch knows a category was chosen.
            optionPicker.setOnOptionPickedListener { position, item ->
                binding.tvItem.tag = position
                binding.tvItem.text = "$item"
            }
            optionPicker.show()
        }
    }



    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBackStack()
            }

            R.id.tv_item,R.id.tv_item_title -> {
                showCategoryPicker()
            }

            R.id.tv_time,R.id.tv_time_title -> {
                showDatePicker()
            }

            R.id.tv_pay_type -> {
                showPaymentPicker()
            }

            R.id.tv_save -> {
                // A null tag means no category has been picked yet, so saving stops with a
                // type-specific hint.
                val position = binding.tvItem.tag as? Int
                if (position == null) {
                    Toast.makeText(
                        context,
                        if (type == 0) R.string.pls_choose_inocme_item
                        else R.string.pls_choose_outcome_item,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Amount is stored in cents
                val amount = (binding.etAmount.text?.toString()?.toLongOrNull() ?: 0L) * 100
                // Only whole numbers parse. Input such as "12.5", or an empty field, gives 0 and
                // is rejected here, while "12" becomes 1200.
                if (amount == 0L) {
                    Toast.makeText(context, R.string.pls_choose_item_and_amount, Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val remark = binding.etRemark.text?.toString()
                // Payment defaults to position 0 when its picker was never used.
                val paymentType = binding.tvPayType.tag as? Int ?: 0
                // The arguments are, in order: null, date, type, category position, payment
                // position, amount in cents and remark. A date still at 0 is replaced by the
                // current time.
                val marketStatistics = MarketStatistics(
                    null,
                    selectedDate.takeIf { it > 0 } ?: Calendar.getInstance(Locale.CHINA).timeInMillis,
                    type,
                    position,
                    paymentType,
                    amount,
                    remark
                )
                // saveStatistics starts the insert on an IO coroutine and returns at once.
                viewModel.saveStatistics(marketStatistics)
                binding.layoutLoading.loadingView.visibility = View.VISIBLE
                // The screen closes after a fixed 800 ms, which is not tied to when the insert
                // finishes.
                lifecycleScope.launch {
                    delay(800)
                    binding.layoutLoading.loadingView.visibility = View.GONE
                    popBackStack()
                }
            }
        }
    }

}
