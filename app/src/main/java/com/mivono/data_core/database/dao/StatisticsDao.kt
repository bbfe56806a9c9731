/*
 * Stores statistics rows and, for one statistics type, sums their amounts per item type into
 * ItemStatistics rows ordered by item type.
 */
package com.mivono.data_core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivono.data_core.database.entity.ItemStatistics
import com.mivono.data_core.database.entity.MarketStatistics

@Dao
interface StatisticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statistics: MarketStatistics)

    /**
     * The aliases totalAmount and itemType match the column names of ItemStatistics so Room can
     * map each result row. A type with no rows returns an empty list.
     */
    @Query(
        """
        SELECT SUM(amount) AS totalAmount,itemType 
        FROM market_statistics 
        WHERE statisticsType =:type  
        GROUP BY itemType 
        ORDER BY itemType ASC
    """
    )
    suspend fun queryItemAmountList(type: Int): List<ItemStatistics>

    @Query("SELECT * FROM market_statistics WHERE statisticsType = :statisticsType")
    suspend fun queryAll(statisticsType: Int): List<MarketStatistics>

    @Query("DELETE FROM market_statistics")
    suspend fun deleteAll()
}
