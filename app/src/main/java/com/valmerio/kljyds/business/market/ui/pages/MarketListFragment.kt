package com.valmerio.kljyds.business.market.ui.pages

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.market.MarketOthersFragment
import com.valmerio.kljyds.business.market.order.FragmentSeeOrder
import com.valmerio.kljyds.business.market.room.FragmentRoomManager
import com.valmerio.kljyds.business.market.ui.pages.adater.MarketListAdapter
import com.valmerio.kljyds.databinding.FgMarketListBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A tab of MarketActivity: the home list ("flag" 0) or the market list (1) of MarketDataSource. */
class MarketListFragment : BaseFragment<FgMarketListBinding>() {
    override fun getLayoutId() = R.layout.fg_market_list

    override fun initView() {
        // A missing "flag" gives 0, which means the home list.
        val flag = arguments?.getInt("flag") ?: 0
        val viewModel = ViewModelProvider(this)[MarKetListViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is attached only after the list arrives. Until then the RecyclerView has no
        // adapter and shows nothing.
        lifecycleScope.launch {
            val items = (if (flag == 0) viewModel.firstItems else viewModel.secondItems).first()
            binding.recyclerView.adapter = MarketListAdapter(items).apply {
                // indexOf returns the first equal item, so duplicate beans map to the first
                // position.
                onItemClick = { open(flag, it, items.indexOf(it)) }
            }
        }
    }

    /** The home list is the hotel manager's: its order item opens the order lists, the others the room dashboard. The market list opens the others lists. */
    private fun open(flag: Int, bean: MListBean, position: Int) = when {
        flag != 0 -> startFragment(MarketOthersFragment::class.java.name) {
            // The position is passed on 1-based, so the first item opens flag 1.
            MarketOthersFragment().apply { arguments = Bundle().apply { putInt("flag", position + 1) } }
        }
        bean.id == 2 -> startFragment(FragmentSeeOrder::class.java.name) { FragmentSeeOrder() }
        else -> startFragment(FragmentRoomManager::class.java.name) { FragmentRoomManager() }
    }
}
