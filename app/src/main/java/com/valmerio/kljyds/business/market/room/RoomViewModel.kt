/*
 * Keeps market room data for the UI. Each refresh method runs one repository call on the IO
 * dispatcher and then assigns the result to its LiveData on the viewModelScope's main dispatcher.
 * Count queries turn a null result into 0. Saving inserts the given rooms and then posts how many
 * were inserted.
 */
package com.valmerio.kljyds.business.market.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.RoomRepository
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.MarketRoom
import com.mivono.utils.TimeUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomViewModel:BaseViewModel() {

    /**
     * Built on first access to repository.value, which happens only inside the IO blocks, so the
     * database is first opened off the main thread.
     */
    private val repository = lazy {
        RoomRepository(CoreDatabase.database.roomDao())
    }

    // 已加载的房间列表
    val rooms = MutableLiveData<List<MarketRoom>>()

    // saveRooms 返回的结果
    val loadResult = MutableLiveData<Int>()

    /**
     * 在 IO 线程中插入房间
     * @param roomList 要插入的房间
     */
    fun saveRooms(roomList: ArrayList<MarketRoom>): LiveData<Int> {
        // toTypedArray copies the list up front, so later changes to the caller's list do not
        // change what gets inserted.
        val rooms = roomList.toTypedArray()
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                repository.value.insertRooms(rooms)
            }
            // Runs only after the insert returns, back on the main dispatcher, so setting value
            // directly is allowed; if the insert throws, loadResult is left unchanged.
            loadResult.value = rooms.size
        }
        // Returned at once, before the insert finishes, and every call returns this same shared
        // LiveData; for example, saving three rooms later posts 3 to it.
        return loadResult
    }

    /**
     * 刷新数据
     */
    fun refreshRooms() {
        viewModelScope.launch {
            rooms.value = withContext(Dispatchers.IO){
                repository.value.getRoomList()
            }
        }
    }

    // 总计数
    val totalCount = MutableLiveData(0)
    fun refreshTotalCount() {
        viewModelScope.launch {
            totalCount.value = withContext(Dispatchers.IO){
                // A null count from the repository shows as 0.
                repository.value.getAllRoomCount() ?: 0
            }
        }
    }

    // 今日新增计数
    val todayNewCount = MutableLiveData(0)
    fun refreshTodayNewCount() {
        viewModelScope.launch {
            todayNewCount.value = withContext(Dispatchers.IO){
                val calendar = Calendar.getInstance(Locale.CHINA)
                // The calendar is normalized before its millis become the cutoff passed to the
                // query.
                TimeUtils.instance.normalize(calendar)
                repository.value.getTodayRoomCount(calendar.timeInMillis) ?: 0
            }
        }
    }

    // 历史计数
    val historyCount = MutableLiveData(0)
    fun refreshHistoryCount() {
        viewModelScope.launch {
            historyCount.value = withContext(Dispatchers.IO){
                val calendar = Calendar.getInstance(Locale.CHINA)
                TimeUtils.instance.normalize(calendar)
                // Built the same way as in refreshTodayNewCount, so the history query and the
                // today query use the same kind of cutoff.
                repository.value.getHistoryRoomCount(calendar.timeInMillis) ?: 0
            }
        }
    }
}
