package com.valmerio.kljyds.business.withdraw

import app.analytics.AnalyticsEvents
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentFakeWithdrawBinding
import app.util.FormatUtils

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {


    private lateinit var adapter: BaseAdapter<Int>
    private val selectedAmounts = mutableListOf<Int>()
    private val grayColor = Color.parseColor("#FF9B9B9B")

    override fun getLayoutId() = R.layout.fragment_fake_withdraw

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.back,
            R.id.headerBack -> popFragment()
            R.id.record -> openFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() })
        }
    }

    override fun initView() {

        // Both withdraw pages log this page-view name, so the two screens are counted together.
        AnalyticsEvents.trackPageView("邀请提现")

        val binding = binding()

        arguments?.let {
            // "keyAmount" holds comma-separated integers. A piece that does not parse, including
            // an empty one, becomes 0. A missing key yields one 0 entry, and only null arguments
            // leave the list empty.
            val amounts = it.getString("keyAmount", "")
            if (amounts != null) {
                for (piece in amounts.split(',')) {
                    selectedAmounts.add(piece.toIntOrNull() ?: 0)
                }
            }
        }

        binding.actionButton.setOnClickListener(this)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FakeWithdrawFragment.context)
        }

        adapter = BaseAdapter<Int>(R.layout.item_fake_withdraw).apply {
            setItems(selectedAmounts)
            setOnConvert(this@FakeWithdrawFragment::convert)
        }
        binding.recyclerView.adapter = adapter
        // Brings the last parsed amount into view. With no arguments the list is empty and the
        // position is -1.
        binding.recyclerView.scrollToPosition(selectedAmounts.size - 1)

        loadData()
    }

    private fun convert(holder: BaseAdapter.BaseViewHolder<Int>, amount: Int) {
        val v = holder.itemView
        if (v is RelativeLayout) {
        }

        val tvAmount = holder.getView(R.id.tvCashAmount) as TextView?
        val tvAccount = holder.getView(R.id.tvAccount) as TextView?
        val tvRemark = holder.getView(R.id.tvRemark) as TextView?

        val amountBuilder = SpanUtils.with(tvAmount)
        amountBuilder.append("￥")
        amountBuilder.setFontSize(26, true)

        val formatCashRate = FormatUtils.formatCashRate(amount)

        amountBuilder.append(formatCashRate)
        amountBuilder.setFontSize(40, true)
        amountBuilder.create()

        val accountBuilder = SpanUtils.with(tvAccount)
        accountBuilder.append("收款账户   ")
        accountBuilder.append("零钱")
        accountBuilder.setForegroundColor(Color.BLACK)
        accountBuilder.create()

        val remarkBuilder = SpanUtils.with(tvRemark)
        remarkBuilder.append("转账备注   ")
        remarkBuilder.append("感谢对欢乐农场的支持")
        remarkBuilder.setForegroundColor(Color.BLACK)
        remarkBuilder.create()
    }

    private fun loadData() {

    }

    override fun onResume() {
        super.onResume()
    }

}
