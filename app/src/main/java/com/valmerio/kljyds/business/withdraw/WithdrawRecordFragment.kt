/*
 * Shows a list of withdrawal records and refreshes them from WithdrawViewModel. initView hands the
 * fragment's own records list to a BaseAdapter, ties pull-to-refresh to refreshRecords, starts
 * observing and then asks for the first load. Each emitted list either extends or replaces
 * records, based on the refresh layout's state, and the matching notify call follows. convert
 * fills one row.
 */
package com.valmerio.kljyds.business.withdraw

import app.analytics.AnalyticsEvents
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentWithdrawRecordBinding
import com.valmerio.kljyds.entity.WithdrawRecord
import refresh.RefreshState
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawRecordFragment : VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {

    /**
     * Assigned in initView. convert and the records observer use it after that.
     */
    private lateinit var adapter: BaseAdapter<WithdrawRecord>

    /**
     * Handed to the adapter in initView. Only the observer changes it, and each change is followed
     * by a notify call.
     */
    private val records = mutableListOf<WithdrawRecord>()
    private val numberFormat = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    override fun getLayoutId() = R.layout.fragment_withdraw_record

    override fun getViewModelClass() = WithdrawViewModel::class.java

    override fun bindViewModel() = binding().setViewModel(viewModel())

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Any of these three views closes the page.
            R.id.back,
            R.id.headerBack,
            R.id.icon_image2 -> popFragment()
        }
    }

    override fun initView() {

        AnalyticsEvents.trackPageView("提现记录")

        val binding = binding()

        binding.popModule.tvContent.text = getString(R.string.withdrawal_record)
        // Routes the header icon to onViewClick, where icon_image2 pops the fragment.
        binding.popModule.iconImage2.setOnClickListener(this)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WithdrawRecordFragment.context)
        }

        adapter = BaseAdapter<WithdrawRecord>(R.layout.item_withdraw_record).apply {
            setItems(records)
            // The adapter calls convert to bind each row.
            setOnConvert(this@WithdrawRecordFragment::convert)
        }

        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel().refreshRecords()
        }
        binding.refreshLayout.setEnableLoadMore(false)

        // Observation starts before the first refresh is requested.
        observeRecords()
        viewModel().refreshRecords()

    }

    fun convert(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, bean: WithdrawRecord) {
        val tvPayType = holder.getView(R.id.remark1) as TextView?
        val tvTime = holder.getView(R.id.time) as TextView?
        val tvAmount = holder.getView(R.id.tvCashAmount) as TextView?

        val amount = bean.getAmount()

        amount?.let {
            // The amount is read as cents. For example, 1250 becomes 12.5 before the view model's
            // format is applied, and the row shows "+" and "元" around it.
            val cents = amount.toInt()
            tvAmount?.setText("+" + viewModel().amountFormat().format(cents / 100.0f) + "元")
        }

        bean.getCreateTime()?.let {
            try {
                // Keeps only the text before the first space. If there is no space, the whole
                // string is shown.
                val dateTime = it.split(' ').get(0)
                tvTime?.text = dateTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeRecords() {

        viewModel().records().observe(this) {
            when (binding().refreshLayout.getState()) {
                // In this state the new items are appended. For example, 10 existing records plus
                // 5 new ones notify positions 10 to 14.
                RefreshState.Loading -> {

                    if (it.isNotEmpty()) {
                        val size = records.size
                        records.addAll(it)
                        adapter.notifyItemRangeInserted(size, it.size)
                    }
                    binding().refreshLayout.finishLoadMore(100)
                }
                else -> {

                    // An empty result shows the empty text but leaves the current rows in place.
                    if (it.isNotEmpty()) {
                        binding().emptyText.visibility = View.INVISIBLE
                        records.clear()
                        records.addAll(it)
                        adapter.notifyDataSetChanged()
                    } else {
                        binding().emptyText.visibility = View.VISIBLE
                    }

                    // The first load in initView is not started by a pull, so the refresh is only
                    // finished when one is running.
                    if (binding().refreshLayout.getState() === RefreshState.Refreshing) {
                        binding().refreshLayout.finishRefresh(100)
                    }
                }
            }

        }
    }

}
