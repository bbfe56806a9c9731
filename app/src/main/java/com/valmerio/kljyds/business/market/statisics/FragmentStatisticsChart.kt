/*
 * Shows each category's share of the income or outcome amounts as a chart. initView reads the
 * "type" argument, sets the texts, subscribes to statisticsList and then calls
 * loadStatistics(type). Each emitted list is turned into index-aligned labels, fractions and
 * colors for chartView. Category positions are mapped back to the same names FragmentStatistics
 * offers, and stored cent amounts are shown divided by 100.
 */
package com.valmerio.kljyds.business.market.statisics

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketStatisicsChartBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class FragmentStatisticsChart :
    VMFragment<FragmentMarketStatisicsChartBinding, StatisticsViewModel>() {

    private var type = 0

    override fun getViewModelClass(): Class<StatisticsViewModel> {
        return StatisticsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_statisics_chart
    }

    /**
     * Maps a stored category position to its name for the current type. Positions 0 and 1 differ
     * by type, while 2-4 are shared. Anything outside 0-4 yields an empty name.
     */
    fun getItemTypeName(category: Int): String {
        return when {
            type == 0 -> {
                when (category) {
                    0 -> "收款"
                    1 -> "收押金"
                    2 -> "酒水饮料"
                    3 -> "洗漱用品"
                    4 -> "其他消费"
                    else -> ""
                }
            }

            else -> {
                when (category) {
                    0 -> "退款"
                    1 -> "退押金"
                    2 -> "酒水饮料"
                    3 -> "洗漱用品"
                    4 -> "其他消费"
                    else -> ""
                }
            }
        }
    }

    /**
     * Gives one fixed ARGB color per category position, regardless of type. Any other value gets
     * the fallback color.
     */
    fun getItemColor(category: Int): String {
        return when (category) {
            0 -> "#FFFFD360"
            1 -> "#FFFFA500"
            2 -> "#FFFF6347"
            3 -> "#FF6AC6FF"
            4 -> "#FF404FFF"
            else -> "#FF54C0A2"
        }
    }

    /**
     * Shows up to two decimals and drops trailing zeros, so 1250 cents divided by 100 shows as
     * "12.5".
     */
    val decimalFormat = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    override fun initView() {
        binding.apply {
            activity?.let {
                val params = binding.titleBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                binding.titleBar.ivBack.setLayoutParams(params)
                binding.titleBar.ivBack.setVisibility(View.VISIBLE)
                binding.titleBar.ivBack.setOnClickListener(this@FragmentStatisticsChart)
            }
            type = arguments?.getInt("type", 0) ?: 0
            if (type == 0) {
                binding.titleBar.tvTitle.setText("收入统计")
                binding.tvChartTitle.text = "收入统计"
                binding.tvEmpty.text = "暂无收入"
            } else {
                binding.titleBar.tvTitle.setText("支出统计")
                binding.tvChartTitle.text = "支出统计"
                binding.tvEmpty.text = "暂无支出"
            }

            // Each new list redraws the chart. The fragment is the lifecycle owner, so updates are
            // only delivered while it is active.
            viewModel.statisticsList.observe(this@FragmentStatisticsChart) { list ->
                if (list.isNullOrEmpty()) {
                    Toast.makeText(
                        context,
                        if (type == 0) R.string.no_income
                        else R.string.no_outcome,
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.INVISIBLE
                    // Sums all categories in cents, and this total is the denominator for every
                    // share.
                    var totalAmount = 0L
                    list.forEach {
                        totalAmount += it.totalAmount ?: 0
                    }

                    val labels = ArrayList<String>()
                    val percentList = ArrayList<Float>()
                    val colorList = ArrayList<String>()
                    list.forEach {
                        // Each label is the category name, a colon and the amount in whole units.
                        // For example, 1250 cents in category 2 gives the category-2 name followed
                        // by ":12.5".
                        val itemName =
                            getItemTypeName(it.itemType) + ":"+decimalFormat.format(it.totalAmount!! / 100.0f)
                        labels.add(itemName)
                        // Each share is a fraction of the total. For example, category totals of
                        // 300 and 100 give 0.75 and 0.25.
                        percentList.add((it.totalAmount ?: 0).toFloat() / totalAmount)
                        colorList.add(getItemColor(it.itemType))
                    }
                    // The labels, colors and fractions line up by index, with one entry per
                    // returned item.
                    binding.chartView.setData(labels, colorList, percentList)
                }

            }
            // Requests the totals for this type, and the result arrives through the observer
            // registered above.
            viewModel.loadStatistics(type)
        }
    }

    override fun initData() {

    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBackStack()
            }
        }
    }

}
