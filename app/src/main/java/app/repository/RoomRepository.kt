package app.repository

import androidx.annotation.WorkerThread
import com.mivono.data_core.database.dao.RoomDao
import com.mivono.data_core.database.entity.MarketRoom

/**
 * Every call goes straight to the DAO, with no caching or mapping in between.
 */
class RoomRepository(private val roomDao: RoomDao) {
	/**
	 * The array goes to the DAO in one insert, so an empty array inserts no rows.
	 */
	suspend fun insertRooms(room: Array<MarketRoom>) {
		roomDao.insertList(room)
	}

	fun getRoomList() = roomDao.queryRoomList()

	/**
	 * start and end reach the DAO unchanged; its query decides what they bound.
	 */
	fun getIdleRoomList(start: Long, end: Long) = roomDao.queryIdleRoomList(start, end)

	fun getAllRoomCount() = roomDao.queryAllRoomCount()

	fun getHistoryRoomCount(time: Long) = roomDao.queryHistoryRoomCount(time)

	fun getTodayRoomCount(time: Long) = roomDao.queryTodayRoomCount(time)

	/**
	 * This is a lint hint only, as in the other repositories.
	 */
	@WorkerThread
	suspend fun updateRoom(room: MarketRoom) {
		roomDao.update(room)
	}
}
