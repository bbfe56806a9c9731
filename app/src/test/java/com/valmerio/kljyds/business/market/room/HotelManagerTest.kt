package com.valmerio.kljyds.business.market.room

import android.widget.TextView
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.MarketRoom
import com.valmerio.kljyds.R
import com.valmerio.kljyds.business.market.MarketTestKit.click
import com.valmerio.kljyds.business.market.MarketTestKit.home
import com.valmerio.kljyds.business.market.MarketTestKit.openHome
import com.valmerio.kljyds.business.market.MarketTestKit.midnight
import com.valmerio.kljyds.business.market.MarketTestKit.onIo
import com.valmerio.kljyds.business.market.MarketTestKit.room
import com.valmerio.kljyds.business.market.MarketTestKit.row
import com.valmerio.kljyds.business.market.MarketTestKit.rows
import com.valmerio.kljyds.business.market.MarketTestKit.settle
import com.valmerio.kljyds.business.market.MarketTestKit.start
import com.valmerio.kljyds.business.market.MarketTestKit.toast
import com.valmerio.kljyds.business.market.MarketTestKit.top
import com.valmerio.kljyds.business.market.order.FragmentAddOrder
import com.valmerio.kljyds.business.market.order.FragmentSeeOrder
import com.valmerio.kljyds.business.market.statisics.FragmentStatistics
import com.valmerio.kljyds.business.market.statisics.FragmentStatisticsChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotelManagerTest {
    private fun dashboard(vararg rooms: MarketRoom) = openHome(0, *rooms).let { it to it.top<FragmentRoomManager>() }

    private fun fill(add: FragmentAddRoom, i: Int, vararg values: String) = row(add.binding.roomList, i).let { r ->
        listOf(R.id.et_room_num, R.id.et_room_type, R.id.et_normal_price, R.id.et_holiday_price)
            .forEachIndexed { k, id -> r.findViewById<TextView>(id)!!.text = values[k] }
    }

    private fun counts(f: FragmentRoomManager) = f.binding.run {
        listOf(textTotalRoomCount, textTodayNewCount, textMonthNewCount).map { it.text.toString().substringBefore("\n") }
    }

    @Test
    fun dashboardShowsNameDateAndCountsAndOpensEachCard() {
        val (activity, f) = dashboard(room("101", midnight(0).timeInMillis), room("102", midnight(-3).timeInMillis), room("103", midnight(-1).timeInMillis))
        settle { counts(f) == listOf("3", "1", "2") }
        assertEquals(activity.getString(R.string.app_name), f.binding.includeHead.textTitle.text.toString())
        assertTrue(f.binding.includeHead.textDate.text.matches(Regex("\\d{4}\\.\\d{2}\\.\\d{2} 星期[一二三四五六日]")))
        mapOf(f.binding.cardTotalRooms to FragmentSeeRoom::class.java, f.binding.cardTodayNewRooms to FragmentAddRoom::class.java,
            f.binding.cardThisWeekRooms to FragmentStatisticsChart::class.java, f.binding.cardHistoryRooms to FragmentStatistics::class.java
        ).forEach { (card, screen) ->
            click(card)
            assertEquals(screen, activity.currentFragment!!.javaClass)
            activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    @Test
    fun addRoomsStoresThemAtMidnightRefusesDuplicatesAndUpdatesTheDashboard() {
        val (activity, f) = dashboard(room("101", midnight(-2).timeInMillis))
        click(f.binding.cardTodayNewRooms)
        val add = activity.top<FragmentAddRoom>()
        settle { add.viewModel.rooms.value != null }
        fill(add, 0, "101", "标间", "100", "150")
        click(add.binding.emptyText)
        assertEquals("房间号101已存在", toast())
        fill(add, 0, "201", "标间", "100", "150")
        click(add.binding.backImage)
        fill(add, 1, "202", "套房", "200", "300")
        click(add.binding.emptyText)
        settle { activity.currentFragment is FragmentRoomManager && counts(f) == listOf("3", "2", "1") }
        val stored = onIo { CoreDatabase.database.roomDao().queryRoomList() }.filter { it.roomNum != "101" }
        assertEquals(setOf(midnight(0).timeInMillis), stored.map { it.roomCreateDate }.toSet())
        assertEquals(listOf(10000L to 15000L, 20000L to 30000L), stored.sortedBy { it.roomNum }.map { it.roomNormalPrice to it.roomHolidaysPrice })
    }

    @Test
    fun seeRoomsListsNewestFirst() {
        val (activity, f) = dashboard(room("301", midnight(-5).timeInMillis), room("302", midnight(0).timeInMillis), room("303", midnight(-1).timeInMillis))
        click(f.binding.cardTotalRooms)
        val see = activity.top<FragmentSeeRoom>()
        settle { see.binding.recyclerView.adapter!!.itemCount == 3 }
        assertEquals(listOf("302", "303", "301"), rows(see.binding.recyclerView).map { it.substringAfter("-").substringBefore(" ") })
    }

    @Test
    fun anAddedRoomAndItsOrderAgreeOnTheDashboardAndTheLists() {
        val (activity, f) = dashboard()
        click(f.binding.cardTodayNewRooms)
        val add = activity.top<FragmentAddRoom>()
        settle { add.viewModel.rooms.value != null }
        fill(add, 0, "501", "标间", "100", "150")
        click(add.binding.emptyText)
        settle { activity.currentFragment is FragmentRoomManager && counts(f) == listOf("1", "1", "0") }
        activity.supportFragmentManager.popBackStackImmediate()
        home(activity, 1)
        val orders = activity.top<FragmentSeeOrder>()
        click(orders.binding.tvAddOrder)
        val order = activity.top<FragmentAddOrder>()
        settle { order.binding.tvRoom.text.toString() == "标间-501" }
        order.binding.etName.setText("李四")
        order.binding.etPhone.setText("13900139000")
        click(order.binding.tvSave)
        settle { activity.currentFragment is FragmentSeeOrder && rows(orders.binding.recyclerView).size == 1 }
        assertTrue(rows(orders.binding.recyclerView).single().startsWith("李四 13900139000 标间-501"))
        activity.supportFragmentManager.popBackStackImmediate()
        home(activity, 0)
        val again = activity.top<FragmentRoomManager>()
        settle { counts(again) == listOf("1", "1", "0") }
        click(again.binding.cardTotalRooms)
        val see = activity.top<FragmentSeeRoom>()
        settle { rows(see.binding.recyclerView) == listOf("标间-501  100/150") }
    }
}
