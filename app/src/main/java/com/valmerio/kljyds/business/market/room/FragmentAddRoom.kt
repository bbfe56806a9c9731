package com.valmerio.kljyds.business.market.room

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.call.Call
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.database.entity.MarketRoom
import com.mivono.utils.TimeUtils
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketAddRoomBinding
import java.util.Calendar
import java.util.Locale

/**
 * Enters rooms, one row each (number, type, weekday and holiday price in yuan, kept in cents); iv_add adds a row.
 * Save stores them dated today at midnight; a number already taken is refused. The callback runs on close.
 */
class FragmentAddRoom @JvmOverloads constructor(private val callback: Call? = null) :
    VMFragment<FragmentMarketAddRoomBinding, RoomViewModel>() {
    /**
     * The screen opens with one empty row. The adapter is given this same list, so a row added
     * here shows after notifyItemInserted.
     */
    private val rooms = mutableListOf(MarketRoom())
    private val adapter = BaseAdapter<MarketRoom>(R.layout.item_add_room)
    private val fields = intArrayOf(R.id.et_room_num, R.id.et_room_type, R.id.et_normal_price, R.id.et_holiday_price)

    override fun getLayoutId() = R.layout.fragment_market_add_room

    override fun getViewModelClass() = RoomViewModel::class.java

    override fun initView() {
        adapter.setOnBind { holder, room ->
            val views = fields.map { holder.getView(it) as EditText }
            // The tag is cleared before the fields are filled. setText fires the watchers, and
            // with a recycled holder they would otherwise copy this row's text into the room bound
            // before.
            holder.itemView.tag = null
            views[0].setText(room.roomNum)
            views[1].setText(room.roomType)
            // Prices show in whole yuan, so 15050 cents shows as "150". A price of 0 shows an
            // empty field.
            views[2].setText(if (room.roomNormalPrice > 0) "${room.roomNormalPrice / 100}" else "")
            views[3].setText(if (room.roomHolidaysPrice > 0) "${room.roomHolidaysPrice / 100}" else "")
            // From here on, edits in this row go to the room just bound.
            holder.itemView.tag = room
            // A tag on the first field marks that watchers are attached, so a recycled holder does
            // not get a second set.
            if (views[0].tag == null) views.forEach { view ->
                view.tag = true
                // A change in any field rereads all four into the room.
                view.doAfterTextChanged { (holder.itemView.tag as? MarketRoom)?.let { read(it, views) } }
            }
        }
        adapter.setItems(rooms)
        binding.actionBar.tvTitle.text = "添加房间"
        binding.emptyText.text = "保存"
        binding.roomList.layoutManager = LinearLayoutManager(context)
        binding.roomList.adapter = adapter
        listOf(binding.actionBar.ivBack, binding.backImage, binding.emptyText).forEach { it.setOnClickListener(this) }
        // Loads the stored rooms that save checks new numbers against.
        viewModel.refreshRooms()
    }

    private fun read(room: MarketRoom, views: List<EditText>) {
        room.roomNum = views[0].text.toString().trim()
        room.roomType = views[1].text.toString().trim()
        // Only whole yuan parse. "150.5" or an empty field becomes 0.
        room.roomNormalPrice = (views[2].text.toString().toLongOrNull() ?: 0) * 100
        room.roomHolidaysPrice = (views[3].text.toString().toLongOrNull() ?: 0) * 100
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_back -> cancelAndClose()
            R.id.iv_add -> {
                rooms.add(MarketRoom())
                adapter.notifyItemInserted(rooms.size - 1)
            }
            R.id.empty_text -> save()
        }
    }

    private fun save() {
        if (rooms.any { it.roomNum.isEmpty() || it.roomType.isEmpty() }) {
            Toast.showText("请填写房间号和房型")
            return
        }
        val taken = viewModel.rooms.value.orEmpty().map { it.roomNum }
        val nums = rooms.map { it.roomNum }
        // A number is refused if it is already stored or appears twice in this batch, such as two
        // rows of "101".
        nums.firstOrNull { it in taken || nums.count { n -> n == it } > 1 }?.let {
            Toast.showText("房间号${it}已存在")
            return
        }
        val today = Calendar.getInstance(Locale.CHINA).apply { TimeUtils.clearTime(this) }.timeInMillis
        rooms.forEach { it.roomCreateDate = today }
        // A copy of the list is saved. The screen closes once the save result is observed.
        viewModel.saveRooms(ArrayList(rooms)).observe(viewLifecycleOwner) { cancelAndClose() }
    }

    override fun cancelAndClose(): Boolean {
        callback?.call()
        return super.cancelAndClose()
    }
}
