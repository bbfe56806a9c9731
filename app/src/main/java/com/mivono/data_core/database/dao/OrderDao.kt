/*
 * Reads and writes market_order rows for order entry, day lists and daily sales figures. Apart
 * from queryTodayList, each date parameter is matched by exact equality, so callers must pass
 * dates in the same form they were stored.
 */
package com.mivono.data_core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivono.data_core.database.entity.MarketOrder

@Dao
interface OrderDao {
    /**
     * An order whose orderId already exists overwrites that row. A null orderId gets a newly
     * generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: MarketOrder)

    @Query("DELETE FROM market_order WHERE orderId = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM market_order")
    suspend fun deleteAll()

    @Query("SELECT * FROM market_order ORDER BY orderCheckInDate ASC")
    suspend fun queryAllOrderByDateAsc(): List<MarketOrder>

    @Query("SELECT * FROM market_order WHERE orderCheckInDate = :date ORDER BY day ASC")
    suspend fun queryTodayCheckInList(date: Long): List<MarketOrder>

    @Query("SELECT * FROM market_order WHERE orderCheckOutDate = :date ORDER BY day ASC")
    suspend fun queryTodayCheckOutList(date: Long): List<MarketOrder>

    /**
     * A stay is half-open. An order with check-in 10 and check-out 12 matches dates 10 and 11 but
     * not 12, its check-out day.
     */
    @Query("SELECT * FROM market_order WHERE orderCheckInDate <= :date AND orderCheckOutDate > :date ORDER BY day ASC")
    suspend fun queryTodayList(date: Long): List<MarketOrder>

    /**
     * COUNT always yields a row, so this returns 0, not null, when no orders were created on date.
     * AVG and SUM below return null in that case.
     */
    @Query("SELECT COUNT(*) FROM market_order WHERE orderCreateDate = :date")
    suspend fun queryOrderCount(date: Long): Int?

    @Query("SELECT AVG(totalAmount) FROM market_order WHERE orderCreateDate = :date")
    suspend fun queryAvgAmount(date: Long): Long?

    @Query("SELECT SUM(totalAmount) FROM market_order WHERE orderCreateDate = :date")
    suspend fun queryTotalAmount(date: Long): Long?
}
