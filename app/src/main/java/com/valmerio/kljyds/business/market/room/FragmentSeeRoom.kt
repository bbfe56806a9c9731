package com.valmerio.kljyds.business.market.room

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.database.entity.MarketRoom
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentRoomRecyclerBinding

/** All rooms, newest first (RoomDao.queryRoomList). */
class FragmentSeeRoom : VMFragment<FragmentRoomRecyclerBinding, RoomViewModel>() {
    override fun getLayoutId() = R.layout.fragment_room_recycler

    override fun getViewModelClass() = RoomViewModel::class.java

    override fun initView() {
        val adapter = BaseAdapter<MarketRoom>(R.layout.item_see_room)
        // Each row reads "type-number  normal/holiday", with both prices divided by 100 for
        // display.
        adapter.setOnBind { holder, room ->
            holder.setText(R.id.title, "${room.roomType}-${room.roomNum}  ${room.roomNormalPrice / 100}/${room.roomHolidaysPrice / 100}")
        }
        binding.actionBar.tvTitle.text = "全部房间"
        binding.actionBar.ivBack.setOnClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        viewModel.rooms.observe(viewLifecycleOwner) {
            // The list is copied, so the adapter holds its own list rather than the LiveData
            // value.
            adapter.setItems(it.toMutableList())
            // An empty list shows the placeholder text, and any other list clears it.
            binding.textView.text = if (it.isEmpty()) "暂无房间" else ""
        }
        // Called after observe, so the loaded list reaches the adapter when the query completes.
        viewModel.refreshRooms()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.iv_back) goBack()
    }
}
