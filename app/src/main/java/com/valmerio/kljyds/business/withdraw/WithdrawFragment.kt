package com.valmerio.kljyds.business.withdraw

import app.analytics.AnalyticsEvents
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentWithdrawBinding
import com.valmerio.kljyds.entity.Product
import com.valmerio.kljyds.entity.WithdrawData
import app.util.ClickTriggerHelper
import app.util.FormatUtils
import app.util.PriceFormatter

/**
 * Shows the balance and a grid of products. The user selects one product before asking to withdraw
 * it.
 */
class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {

    private lateinit var adapter: BaseAdapter<Product>
    private val products = mutableListOf<Product>()
    private val selectedTextColor = Color.parseColor("#F82222")
    private val unselectedTextColor = Color.parseColor("#462B15")

    /**
     * Whole-number balance from the last load. It stays 0 until data arrives, so any positive
     * price counts as unaffordable before then.
     */
    private var balance = 0
    /**
     * -1 means nothing is selected. A reload replaces the product list with unselected items, so it
     * goes back to -1 then.
     */
    private var selectedIndex = -1

    override fun getLayoutId() = R.layout.fragment_withdraw

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    override fun initView() {
        AnalyticsEvents.trackPageView("邀请提现")

        val binding = binding()

        binding.popModule.tvContent.text = getString(R.string.withdrawal)
        ClickTriggerHelper.clickWithTrigger(binding.popModule.iconImage2) { popFragment() }

        binding.headerText.paint.flags = binding.headerText.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        binding.headerText.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)

        binding.recyclerView.apply {
            val layoutManager = GridLayoutManager(this@WithdrawFragment.context, 3)
            setLayoutManager(layoutManager)
        }

        adapter = BaseAdapter<Product>(R.layout.item_withdraw).apply {
            setItems(products)
            setOnConvert(this@WithdrawFragment::convert)
            setOnItemClick(this@WithdrawFragment::onItemClicked)
        }
        binding.recyclerView.adapter = adapter
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the record page.
        viewModel().refreshData()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.back,
            R.id.headerBack -> popFragment()
            R.id.action_button -> {
                // Catches both "nothing selected" and an index beyond a product list that has
                // since shrunk.
                if (selectedIndex in (0..(products.size - 1))) {
                    withdraw(selectedIndex)
                } else {
                    Toast.showText("请先选择提现金额")
                }
            }
            R.id.header_text,
            R.id.record -> openFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() }, null)
        }
    }

    private fun onDataLoaded(data: WithdrawData) {

        val amount = data.getAmount()
        val itemList = data.getItemList()

        // A null amount leaves the previous balance and its text unchanged.
        amount?.let {
            val value = it.toInt()
            balance = value
            val text = PriceFormatter.formatBalance(value)
            binding().emptyText.text = PriceFormatter.buildYuanSpannable(text, 16)
        }

        // The list is refilled in place because it is the same list handed to the adapter.
        itemList?.let {
            products.clear()
            products.addAll(it)
            selectedIndex = -1
            adapter.notifyDataSetChanged()
        }
    }

    private fun convert(holder: BaseAdapter.BaseViewHolder<Product>, bean: Product) {
        val v = holder.itemView
        if (v is RelativeLayout) {

        }
        val tvPrice = holder.getView(R.id.tvCashAmount) as TextView?
        val gold = bean.getGold()
        gold?.let {
            val price = it.toInt()
            SpanUtils.with(tvPrice).append(FormatUtils.formatIntPrice(price))
                .append("元")
                .setFontSize(16, true)
                .create()
        }

        // Both branches set the background and the colour, so a reused item view never keeps the
        // other state.
        if (bean.getSelected()) {
            tvPrice?.setBackgroundResource(R.drawable.bg_item_product_selected)
            tvPrice?.setTextColor(selectedTextColor)
        } else {
            tvPrice?.setBackgroundResource(R.drawable.bg_item_product)
            tvPrice?.setTextColor(unselectedTextColor)
        }
    }

    private fun observeData() {

        viewModel().withdrawData().observe(this) {
            onDataLoaded(it)
        }
    }

    private fun onItemClicked(i: Int, v: View, bean: Product) {
        // Rapid repeat taps are dropped before they change the selection.
        if (ClickUtils.isFastClick()) {
            return
        }

        if (i >= 0 && i <= products.size - 1) {
            // Tapping the selected item again does nothing. Otherwise only the old and new items
            // are redrawn.
            if (i != selectedIndex) {
                if (selectedIndex in (0..(products.size - 1))) {
                    products[selectedIndex].setSelected(false)
                    adapter.notifyItemChanged(selectedIndex)
                }
                products[i].setSelected(true)
                adapter.notifyItemChanged(i)
                selectedIndex = i
            }
        }
    }

    private fun withdraw(i: Int) {
        // A product without gold cannot be withdrawn, and no message is shown.
        products[i].gold?.let {
            val price = it.toInt()
            // Both values are compared after toInt, and a balance equal to the price is enough.
            if (balance < price) {
                Toast.showText("余额不足")
                return
            }
            val id = products[i].id
            viewModel().withdraw(id)
        }
    }

    override fun bindViewModel() = binding().setViewModel(viewModel())
}
