package com.mivono.data_core.database

import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import app.repository.OrderRepository
import app.repository.RoomRepository
import app.repository.StatisticsRepository
import com.mivono.data_core.database.entity.ItemStatistics
import com.mivono.data_core.database.entity.MarketOrder
import com.mivono.data_core.database.entity.MarketRoom
import com.mivono.data_core.database.entity.MarketStatistics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreDatabaseTest {
    private lateinit var rooms: RoomRepository
    private lateinit var orders: OrderRepository

    // Blocking DAO calls are refused on the main thread, as in the app.
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Before
    fun openAsTheAppDoes() {
        CoreDatabase.init(RuntimeEnvironment.getApplication())
        // The database is shared across tests, so every table is emptied first.
        io { CoreDatabase.database.clearAllTables() }
        rooms = RoomRepository(CoreDatabase.database.roomDao())
        orders = OrderRepository(CoreDatabase.database.orderDao())
    }

    @Test
    fun aRoomIsIdleWhenTheRequestDoesNotOverlapItsBooking() {
        io {
            // Room 101 is booked from 3 to 5. Room 102 has no booking dates.
            rooms.insertRooms(arrayOf(MarketRoom(roomNum = "101", roomCheckInDate = 3, roomCheckOutDate = 5),
                MarketRoom(roomNum = "102")))
        }
        // A stay from 5 to 7 starts on 101's check-out day, so it does not overlap.
        assertEquals(listOf("101", "102"), io { rooms.getIdleRoomList(5, 7) }.map { it.roomNum }.sorted())
        // 4 to 6 overlaps 3 to 5, so only 102 is free.
        assertEquals(listOf("102"), io { rooms.getIdleRoomList(4, 6) }.map { it.roomNum })

        io { CoreDatabase.database.roomDao().updateRoomState(5) }
        // After updateRoomState(5), room 101 counts as idle for 4 to 6 as well.
        assertEquals(2, io { rooms.getIdleRoomList(4, 6) }.size)
    }

    @Test
    fun aDuplicateRoomNumberIsRefusedAndCountsFollowTheCreateDate() {
        io { rooms.insertRooms(arrayOf(MarketRoom(roomNum = "201", roomCreateDate = 10), MarketRoom(roomNum = "202", roomCreateDate = 20))) }
        try {
            // The duplicate 201 fails the whole batch. The list below shows that 203 was not
            // stored either.
            io { rooms.insertRooms(arrayOf(MarketRoom(roomNum = "203", roomCreateDate = 20), MarketRoom(roomNum = "201", roomCreateDate = 20))) }
            fail("a second room 201 was stored")
        } catch (expected: SQLiteConstraintException) {
        }
        val renamed = io { rooms.getRoomList() }.first { it.roomNum == "202" }.apply { roomNum = "201" }
        try {
            // Changing a room to a number that is already taken is refused, and the row keeps 202.
            io { rooms.updateRoom(renamed) }
            fail("room 202 took the number 201")
        } catch (expected: SQLiteConstraintException) {
        }
        // The newest create date comes first: 202 (20) before 201 (10).
        assertEquals(listOf("202", "201"), io { rooms.getRoomList() }.map { it.roomNum })
        assertEquals(2, io { rooms.getAllRoomCount() })
        // Only 202 was created on day 20. Only 201 was created before it.
        assertEquals(1, io { rooms.getTodayRoomCount(20) })
        assertEquals(1, io { rooms.getHistoryRoomCount(20) })
    }

    @Test
    fun anOrderWithAnExistingIdReplacesTheRowAndDayTotalsFollow() {
        val room = MarketRoom(roomId = 1, roomNum = "301")
        io {
            orders.insertOrder(MarketOrder(orderId = 7, customerName = "A", room = room, orderCreateDate = 100, totalAmount = 100))
            // The same orderId 7 replaces customer A's row. Order C gets a generated id.
            orders.insertOrder(MarketOrder(orderId = 7, customerName = "B", room = room, orderCreateDate = 100, totalAmount = 300))
            orders.insertOrder(MarketOrder(customerName = "C", room = room, orderCreateDate = 100, totalAmount = 101))
        }
        assertEquals(listOf("B", "C"), io { orders.getAllOrders() }.map { it.customerName })
        assertEquals(2, io { orders.getOrderCount(100) })
        // The total is 300 + 101 = 401. The average is 401 / 2 = 200.5, returned as 200.
        assertEquals(401L, io { orders.getTotalAmount(100) })
        assertEquals(200L, io { orders.getAvgAmount(100) })

        assertEquals(0, io { orders.getOrderCount(200) })
        // With no orders that day, the count is 0 while the total and average are null, not 0.
        assertNull(io { orders.getTotalAmount(200) })
        assertNull(io { orders.getAvgAmount(200) })
    }

    @Test
    fun incomeIsTotalledPerItemForOneStatisticsType() {
        val statistics = StatisticsRepository()
        io {
            statistics.insertStatistics(MarketStatistics(statisticsType = 1, itemType = 2, incomeType = 0, amount = 50))
            statistics.insertStatistics(MarketStatistics(statisticsType = 1, itemType = 0, incomeType = 1, amount = 5))
            statistics.insertStatistics(MarketStatistics(statisticsType = 1, itemType = 2, incomeType = 1, amount = 25))
            statistics.insertStatistics(MarketStatistics(statisticsType = 2, itemType = 2, incomeType = 0, amount = 1000))
        }
        // Only statistics type 1 counts, grouped by item and ordered by item. Item 0 is 5 and item
        // 2 is 50 + 25 = 75, whatever the income type. The 1000 belongs to type 2.
        assertEquals(listOf(ItemStatistics(0, 5), ItemStatistics(2, 75)), io { statistics.getItemAmountList(1) })
        // A type with no rows gives an empty list.
        assertEquals(emptyList<ItemStatistics>(), io { statistics.getItemAmountList(3) })
    }
}
