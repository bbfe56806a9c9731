package com.valmerio.kljyds.business.market.order

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.MarketOrder
import com.mivono.utils.TimeUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketSeeOrderBinding
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Orders: today's check-ins, check-outs and stays, or all; opens FragmentAddOrder. Rooms whose check-out has come are freed first. */
class FragmentSeeOrder : VMFragment<FragmentMarketSeeOrderBinding, OrderViewModel>() {
    /**
     * tab holds the id of the last tab clicked and picks the query in load. The screen starts on
     * today's check-ins.
     */
    private val adapter = BaseAdapter<MarketOrder>(R.layout.item_order)
    private var tab = R.id.tab_check_in

    override fun getLayoutId() = R.layout.fragment_market_see_order

    override fun getViewModelClass() = OrderViewModel::class.java

    override fun initView() {
        adapter.setOnBind { holder, o ->
            holder.setText(R.id.title, "${o.customerName} ${o.customerPhone} ${o.room.roomType}-${o.room.roomNum} " +
                "${TimeUtils.format(o.orderCheckInDate, "MM-dd")}~${TimeUtils.format(o.orderCheckOutDate, "MM-dd")} ${o.totalAmount / 100}")
        }
        binding.apply {
            actionBar.tvTitle.text = "订单管理"
            listOf(actionBar.ivBack, tabCheckIn, tabCheckOut, tabStay, tabAll, tvAddOrder).forEach {
                it.setOnClickListener(this@FragmentSeeOrder)
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        // Tied to the view's lifecycle, so a destroyed view stops getting list updates.
        viewModel.orders.observe(viewLifecycleOwner) {
            adapter.setItems(it.toMutableList())
            binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        lifecycleScope.launch {
            val today = Calendar.getInstance(Locale.CHINA).apply { TimeUtils.clearTime(this) }.timeInMillis
            // Room states are updated for today before the first load, so the first list already
            // reflects freed rooms.
            withContext(Dispatchers.IO) { CoreDatabase.database.roomDao().updateRoomState(today) }
            load()
        }
    }

    private fun load() = when (tab) {
        R.id.tab_check_in -> viewModel.loadTodayCheckIns()
        R.id.tab_check_out -> viewModel.loadTodayCheckOuts()
        R.id.tab_stay -> viewModel.loadTodayOrders()
        else -> viewModel.loadOrders()
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_back -> goBack()
            // The callback reloads the current tab when the add screen closes, whether after a
            // save or on back.
            R.id.tv_add_order -> openFragment(FragmentAddOrder::class.java.name) { FragmentAddOrder { load() } }
            else -> {
                // Any other clicked view is treated as a tab. An id that load does not match shows
                // all orders.
                tab = v.id
                load()
            }
        }
    }
}
