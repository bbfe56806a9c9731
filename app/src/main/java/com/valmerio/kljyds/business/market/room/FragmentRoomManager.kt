/*
 * Shows a room-count dashboard: a header with today's date and weekday, three counts from the
 * shared view model, and four cards that open other screens. initView offsets the header, fills
 * the date, registers the card clicks, subscribes to the view model's LiveData and only then asks
 * for fresh counts. Each count update redraws its text view as a large number above a smaller
 * label, so the values on screen always follow the view model.
 */
package com.valmerio.kljyds.business.market.room

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.utils.SpanUtils
import com.mivono.utils.TimeUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.market.statisics.FragmentStatistics
import com.valmerio.kljyds.business.market.statisics.FragmentStatisticsChart
import com.valmerio.kljyds.databinding.FragmentMarketRoomManagerBinding
import java.util.Calendar

class FragmentRoomManager : VMFragment<FragmentMarketRoomManagerBinding, RoomViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_market_room_manager

    override fun getViewModelClass(): Class<RoomViewModel> = RoomViewModel::class.java

    // Always requests the view model with type 1, whatever the caller passes
    override fun createViewModel(scope: Int): RoomViewModel = super.createViewModel(SCOPE_PARENT)

    override fun initData() {
    }

    override fun initView() {
        getBinding().let { binding ->
            activity?.let {
                // Sets the header's top margin to the status bar height so the header sits below
                // the status bar.
                val params = binding.includeHead.viewFix.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                binding.includeHead.viewFix.layoutParams = params
            }
            binding.includeHead.textTitle.setText(R.string.app_name)
            val calendar = Calendar.getInstance()
            // Calendar numbers days from 1 (Sunday) to 7 (Saturday), so a value of 3 maps to the
            // Tuesday name.
            val weekday = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                1 -> "星期日"
                2 -> "星期一"
                3 -> "星期二"
                4 -> "星期三"
                5 -> "星期四"
                6 -> "星期五"
                7 -> "星期六"
                else -> ""
            }
            // Produces the date in yyyy.MM.dd form, a space, then the weekday name from the match
            // above.
            binding.includeHead.textDate.text =
                TimeUtils.formatMillis(calendar.timeInMillis, "yyyy.MM.dd") + " " + weekday
            binding.cardHistoryRooms.setOnClickListener(this)
            binding.cardTotalRooms.setOnClickListener(this)
            binding.cardThisWeekRooms.setOnClickListener(this)
            binding.cardTodayNewRooms.setOnClickListener(this)
            // Observers are registered before loadData so that counts produced by the refresh
            // calls are rendered.
            observerViewModel()
            loadData()
        }
    }

    /**
     * Refreshes the total, today-new and history counts; the this-week card gets no count here.
     */
    private fun loadData() {
        getViewModel().refreshTotalCount()
        getViewModel().refreshTodayNewCount()
        getViewModel().refreshHistoryCount()
    }

    /**
     * Observes with the fragment as lifecycle owner, so updates stop when the fragment is
     * destroyed.
     */
    fun observerViewModel() {
        getBinding().let { binding ->
            getViewModel().totalCount.observe(this) {
                showTotalRooms(binding, it)
            }
            getViewModel().todayNewCount.observe(this) {
                showTodayNewRooms(binding, it)
            }
            getViewModel().historyCount.observe(this) {
                showHistoryRooms(binding, it)
            }
        }
    }

    /**
     * A null count appends the text "null", because toString on a null Int gives that string.
     */
    private fun showTotalRooms(binding: FragmentMarketRoomManagerBinding, totalCount: Int?) {
        SpanUtils.with(binding.textTotalRoomCount)
            .setFontSize(28, true)
            .append(totalCount.toString())
            .setFontSize(14, true)
            .append("\n总房间数")
            .create()
    }

    /**
     * The history count is drawn into the textMonthNewCount view.
     */
    private fun showHistoryRooms(binding: FragmentMarketRoomManagerBinding, historyCount: Int?) {
        SpanUtils.with(binding.textMonthNewCount)
            .setFontSize(28, true)
            .append(
                historyCount.toString()
            )
            .setFontSize(14, true)
            .append("\n历史房间数")
            .create()
    }

    private fun showTodayNewRooms(binding: FragmentMarketRoomManagerBinding, todayNewCount: Int?) {
        SpanUtils.with(binding.textTodayNewCount)
            .setFontSize(28, true)
            .append(todayNewCount.toString())
            .setFontSize(14, true)
            .append("\n今日新增房间")
            .create()
    }

    /**
     * Branches on the clicked view's id; ids not listed here do nothing.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.cardTotalRooms -> openFragment(FragmentSeeRoom::class.java.name) { FragmentSeeRoom() }
            // The add-room screen gets a callback that reruns loadData, so the counts refresh
            // after it calls back.
            R.id.cardTodayNewRooms -> openFragment(FragmentAddRoom::class.java.name) {
                FragmentAddRoom {
                    loadData()
                }
            }
            R.id.cardThisWeekRooms -> {
                // Both statistics screens are opened with "type" set to 0 in their arguments.
                val bundle = Bundle().apply {
                    putInt("type", 0)
                }
                openFragment(FragmentStatisticsChart::class.java.name, { FragmentStatisticsChart() }, bundle)
            }
            R.id.cardHistoryRooms -> {
                val bundle = Bundle().apply {
                    putInt("type", 0)
                }
                openFragment(FragmentStatistics::class.java.name, { FragmentStatistics() }, bundle)
            }
        }
    }

}
