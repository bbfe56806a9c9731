/*
 * Exposes order and room data from the shared CoreDatabase to the UI as LiveData fields. Each load
 * method starts a coroutine in viewModelScope, runs the repository query on the IO dispatcher, and
 * sets the matching field with the result. The orders field is shared: loadOrders, both today
 * check-in/check-out loads and loadTodayOrders all write it, so whichever finishes last is what
 * observers see. The save methods report nothing back, so callers must reload to see their
 * changes.
 */
package com.valmerio.kljyds.business.market.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.OrderRepository
import app.repository.RoomRepository
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.MarketOrder
import com.mivono.data_core.database.entity.MarketRoom
import com.mivono.utils.TimeUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderViewModel : BaseViewModel() {

    /**
     * Both repositories are built lazily, so the database is not touched until the first load or
     * save runs.
     */
    private val orderRepo by lazy { OrderRepository(CoreDatabase.database.orderDao()) }
    private val roomRepo by lazy { RoomRepository(CoreDatabase.database.roomDao()) }
    val orders = MutableLiveData<List<MarketOrder>>()

    /**
     * These start at zero so observers get a number before any load completes.
     */
    val totalAmount = MutableLiveData<Long>().apply { value = 0 }
    val price = MutableLiveData<Long>().apply { value = 0 }
    val count = MutableLiveData<Int>().apply { value = 0 }
    val rooms = MutableLiveData<List<MarketRoom>>()

    fun saveOrder(order: MarketOrder) {
        viewModelScope.launch(Dispatchers.IO) {
            orderRepo.insertOrder(order)
        }
    }

    fun loadOrders() {
        viewModelScope.launch {
            orders.value = withContext(Dispatchers.IO) {
                orderRepo.getAllOrders()
            }
        }
    }

    fun loadPrice(date: Long) {
        viewModelScope.launch {
            price.value = withContext(Dispatchers.IO) {
                // A null average, such as for a date with no orders, is published as 0.
                orderRepo.getAvgAmount(date) ?: 0L
            }
        }
    }

    fun loadRooms(checkInDate: Long, checkOutDate: Long) {
        viewModelScope.launch {
            rooms.value = withContext(Dispatchers.IO) {
                roomRepo.getIdleRoomList(checkInDate, checkOutDate)
            }
        }
    }

    fun loadTodayCheckIns() {
        viewModelScope.launch {
            orders.value = withContext(Dispatchers.IO) {
                val now = Calendar.getInstance(Locale.CHINA)
                // The returned value is discarded, so the query relies on startOfDay moving now
                // itself to the start of the day.
                TimeUtils.startOfDay(now)
                orderRepo.getTodayCheckInList(now.timeInMillis)
            }
        }
    }

    fun loadTodayCheckOuts() {
        viewModelScope.launch {
            orders.value = withContext(Dispatchers.IO) {
                val now = Calendar.getInstance(Locale.CHINA)
                TimeUtils.startOfDay(now)
                orderRepo.getTodayCheckOutList(now.timeInMillis)
            }
        }
    }

    fun loadTodayOrders() {
        viewModelScope.launch(Dispatchers.IO) {
            val now = Calendar.getInstance(Locale.CHINA)
            TimeUtils.startOfDay(now)
            // This whole coroutine runs on IO, so postValue is needed here; setting value off the
            // main thread throws.
            orders.postValue(orderRepo.getTodayList(now.timeInMillis))
        }
    }

    fun loadCountByDate(date: Long) {
        viewModelScope.launch {
            count.value = withContext(Dispatchers.IO) {
                // A null count is published as 0.
                orderRepo.getOrderCount(date) ?: 0
            }
        }
    }

    fun loadPriceByDate(date: Long) {
        viewModelScope.launch {
            totalAmount.value = withContext(Dispatchers.IO) {
                orderRepo.getTotalAmount(date) ?: 0L
            }
        }
    }

    /**
     * Updates the stored room only; rooms keeps its old list until loadRooms runs again.
     */
    fun saveRoom(room: MarketRoom){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                roomRepo.updateRoom(room)
            }
        }
    }
}
