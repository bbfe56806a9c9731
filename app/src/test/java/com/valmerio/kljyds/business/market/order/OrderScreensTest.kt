package com.valmerio.kljyds.business.market.order

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.MarketOrder
import com.mivono.utils.TimeUtils
import com.valmerio.kljyds.business.market.MarketTestKit.click
import com.valmerio.kljyds.business.market.MarketTestKit.midnight
import com.valmerio.kljyds.business.market.MarketTestKit.onIo
import com.valmerio.kljyds.business.market.MarketTestKit.openHome
import com.valmerio.kljyds.business.market.MarketTestKit.pickDate
import com.valmerio.kljyds.business.market.MarketTestKit.pickOption
import com.valmerio.kljyds.business.market.MarketTestKit.room
import com.valmerio.kljyds.business.market.MarketTestKit.rows
import com.valmerio.kljyds.business.market.MarketTestKit.settle
import com.valmerio.kljyds.business.market.MarketTestKit.toast
import com.valmerio.kljyds.business.market.MarketTestKit.top
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {
    private fun day(c: Calendar) = TimeUtils.format(c.timeInMillis, "yyyy-MM-dd")

    @Test
    fun addOrderOffersIdleRoomsPricesNightsChecksInputAndSaves() {
        val booked = room("102", midnight(-1).timeInMillis).apply {
            roomCheckInDate = midnight(0).timeInMillis; roomCheckOutDate = midnight(1).timeInMillis; isOrdered = true
        }
        val activity = openHome(1, room("101", midnight(-1).timeInMillis), booked)
        val list = activity.top<FragmentSeeOrder>()
        click(list.binding.tabAll)
        click(list.binding.tvAddOrder)
        val add = activity.top<FragmentAddOrder>()
        settle { add.viewModel.rooms.value != null }
        assertEquals(listOf("101"), add.viewModel.rooms.value!!.map { it.roomNum })
        assertEquals(day(midnight(0)) to day(midnight(1)), add.binding.tvCheckInDate.text.toString() to add.binding.tvCheckOutDate.text.toString())

        val thursday = midnight(1).apply { while (get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) add(Calendar.DAY_OF_YEAR, 1) }
        val idle = add.viewModel.rooms.value
        click(add.binding.tvCheckInDate)
        pickDate(thursday)
        pickDate((thursday.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 3) })
        settle { add.viewModel.rooms.value !== idle && add.binding.etRoomFee.text.toString() == "400" }
        assertEquals("住3晚", add.binding.tvNights.text.toString())
        // typed key by key, the fee keeps its point; a deposit with cents keeps every cent
        add.binding.etRoomFee.text.clear()
        "412.5".forEach { add.binding.etRoomFee.text.append(it) }
        add.binding.etDeposit.setText("19.99")
        assertEquals("412.5" to "432.49", add.binding.etRoomFee.text.toString() to add.binding.tvTotal.text.toString())

        click(add.binding.tvSave)
        assertEquals("请输入有效的入住人名称", toast())
        add.binding.etName.setText("张三")
        add.binding.etPhone.setText("12345")
        click(add.binding.tvSave)
        assertEquals("请输入有效的手机号", toast())
        add.binding.etPhone.setText("13800138000")
        click(add.binding.tvCollectionPayType)
        pickOption("微信")
        click(add.binding.tvSave)
        settle { activity.currentFragment is FragmentSeeOrder && list.binding.recyclerView.adapter!!.itemCount == 1 }

        val order = onIo { runBlocking { CoreDatabase.database.orderDao().queryAllOrderByDateAsc() } }.single()
        assertEquals(listOf("张三", "101", 3, 40000L, 2, thursday.timeInMillis, 1999L, 43249L),
            order.run { listOf(customerName, room.roomNum, day, income, incomeType, orderCheckInDate, deposit, totalAmount) })
        val stored = onIo { CoreDatabase.database.roomDao().queryRoomList() }.first { it.roomNum == "101" }
        assertTrue(stored.isOrdered)
        assertEquals(thursday.timeInMillis, stored.roomCheckInDate)
    }

    @Test
    fun orderListsShowTodaysCheckInsCheckOutsStaysAndAllAndFreeRoomsPastCheckOut() {
        fun order(name: String, from: Int, to: Int) = MarketOrder(customerName = name, room = room("1$name", 0),
            orderCheckInDate = midnight(from).timeInMillis, orderCheckOutDate = midnight(to).timeInMillis)
        val left = room("201", midnight(-9).timeInMillis).apply {
            roomCheckInDate = midnight(-3).timeInMillis; roomCheckOutDate = midnight(-1).timeInMillis; isOrdered = true
        }
        val activity = openHome(1, left).also {
            runBlocking { listOf(order("A", 0, 2), order("B", -2, 0), order("C", -5, -3), order("D", 3, 5)).forEach { o -> CoreDatabase.database.orderDao().insert(o) } }
        }
        val list = activity.top<FragmentSeeOrder>()
        fun names() = rows(list.binding.recyclerView).map { it.substringBefore(" ") }
        click(list.binding.tabCheckIn)
        settle { names() == listOf("A") }
        click(list.binding.tabCheckOut)
        settle { names() == listOf("B") }
        click(list.binding.tabStay)
        settle { names() == listOf("A") }
        click(list.binding.tabAll)
        settle { names() == listOf("C", "B", "A", "D") }
        assertFalse(onIo { CoreDatabase.database.roomDao().queryRoomList() }.single().isOrdered)
        click(list.binding.tvAddOrder)
        click(activity.top<FragmentAddOrder>().binding.actionBar.ivBack)
        assertEquals(list, activity.currentFragment)
    }
}
