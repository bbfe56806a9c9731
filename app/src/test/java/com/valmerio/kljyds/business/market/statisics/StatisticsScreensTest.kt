package com.valmerio.kljyds.business.market.statisics

import android.view.View
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.MarketStatistics
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.market.MarketTestKit.click
import com.valmerio.kljyds.business.market.MarketTestKit.midnight
import com.valmerio.kljyds.business.market.MarketTestKit.onIo
import com.valmerio.kljyds.business.market.MarketTestKit.openHome
import com.valmerio.kljyds.business.market.MarketTestKit.pickDate
import com.valmerio.kljyds.business.market.MarketTestKit.pickOption
import com.valmerio.kljyds.business.market.MarketTestKit.settle
import com.valmerio.kljyds.business.market.MarketTestKit.toast
import com.valmerio.kljyds.business.market.MarketTestKit.top
import com.valmerio.kljyds.business.market.room.FragmentRoomManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest {
    @Test
    fun recordIncomeStoresThePickedItemDatePayTypeAndAmountAndCloses() {
        val activity = openHome(0)
        click(activity.top<FragmentRoomManager>().binding.cardHistoryRooms)
        val f = activity.top<FragmentStatistics>()
        click(f.binding.tvSave)
        assertEquals(activity.getString(R.string.pls_choose_inocme_item), toast())
        click(f.binding.tvItem)
        pickOption("酒水饮料")
        click(f.binding.tvTime)
        pickDate(midnight(-2))
        click(f.binding.tvPayType)
        pickOption("微信")
        f.binding.etAmount.setText("35")
        f.binding.etRemark.setText("两瓶")
        click(f.binding.tvSave)
        settle { activity.currentFragment is FragmentRoomManager }
        val row = onIo { runBlocking { CoreDatabase.database.statisticsDao().queryAll(0) } }.single()
        assertEquals(listOf(2, 2, 3500L, midnight(-2).timeInMillis, "两瓶"), row.run { listOf(itemType, incomeType, amount, date, mark) })
        click(activity.top<FragmentRoomManager>().binding.cardHistoryRooms)
        click(activity.top<FragmentStatistics>().binding.actionBar.ivBack)
        assertEquals(FragmentRoomManager::class.java, activity.currentFragment!!.javaClass)
    }

    @Test
    fun chartShowsTotalsPerItemOrTheEmptyText() {
        val activity = openHome(0)
        click(activity.top<FragmentRoomManager>().binding.cardThisWeekRooms)
        settle { activity.top<FragmentStatisticsChart>().binding.tvEmpty.visibility == View.VISIBLE }
        activity.supportFragmentManager.popBackStackImmediate()
        runBlocking {
            listOf(0 to 1000L, 2 to 1000L, 2 to 2050L, 1 to 500L).forEach { (item, amount) ->
                CoreDatabase.database.statisticsDao().insert(MarketStatistics(null, 0, 0, item, 0, amount, null))
            }
        }
        click(activity.top<FragmentRoomManager>().binding.cardThisWeekRooms)
        val chart = activity.top<FragmentStatisticsChart>()
        settle { chart.binding.chartView.labels.isNotEmpty() }
        assertEquals(setOf("收款:10", "收押金:5", "酒水饮料:30.5"), chart.binding.chartView.labels.toSet())
        assertEquals(View.INVISIBLE, chart.binding.tvEmpty.visibility)
    }
}
