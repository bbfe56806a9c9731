/*
 * Passes each order query and insert straight to the injected OrderDao, with no caching or
 * mapping. Every call is suspend, so it must run inside a coroutine.
 */
package app.repository

import androidx.annotation.WorkerThread
import com.mivono.data_core.database.dao.OrderDao
import com.mivono.data_core.database.entity.MarketOrder

class OrderRepository(private val orderDao: OrderDao) {
	suspend fun getAllOrders() = orderDao.queryAllOrderByDateAsc()

	/**
	 * The annotation lets lint flag calls made from the main thread.
	 */
	@WorkerThread
	suspend fun insertOrder(order: MarketOrder) {
		orderDao.insert(order)
	}

	suspend fun getAvgAmount(time: Long) = orderDao.queryAvgAmount(time)

	suspend fun getOrderCount(time: Long) = orderDao.queryOrderCount(time)

	suspend fun getTodayCheckInList(time: Long) = orderDao.queryTodayCheckInList(time)

	suspend fun getTodayCheckOutList(time: Long) = orderDao.queryTodayCheckOutList(time)

	suspend fun getTodayList(time: Long) = orderDao.queryTodayList(time)

	suspend fun getTotalAmount(time: Long) = orderDao.queryTotalAmount(time)
}
