/*
 * Manages market_room rows: listing rooms newest first, finding rooms free for a stay, counting
 * rooms, and clearing booking state once stays end. The methods without suspend block the caller.
 * The builder does not allow main-thread queries, so Room throws if they run on the main thread.
 */
package com.mivono.data_core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivono.data_core.database.entity.MarketRoom

@Dao
interface RoomDao {
    @Query("SELECT * FROM market_room ORDER BY roomCreateDate DESC")
    fun queryRoomList(): List<MarketRoom>

    /**
     * A room is idle if it has no check-in date (0), or if its booking ends at or before the
     * requested check-in or starts at or after the requested check-out. For a room booked 10–12, a
     * 12–14 request finds it idle and an 11–13 request does not.
     */
    @Query(
        """
        SELECT * 
        FROM market_room 
        WHERE roomCheckInDate = 0 OR roomCheckOutDate <= :checkInDate OR roomCheckInDate >= :checkOutDate 
        ORDER BY roomCreateDate DESC
        """
    )
    fun queryIdleRoomList(checkInDate: Long, checkOutDate: Long): List<MarketRoom>

    @Query("SELECT COUNT(*) FROM market_room")
    fun queryAllRoomCount(): Int?

    @Query("SELECT COUNT(*) FROM market_room WHERE roomCreateDate = :date")
    fun queryTodayRoomCount(date: Long): Int?

    @Query("SELECT COUNT(*) FROM market_room WHERE roomCreateDate < :date")
    fun queryHistoryRoomCount(date: Long): Int?

    @Query(
        "UPDATE market_room SET isOrdered=0, roomCheckInDate=0, isCheckIn=0 WHERE roomCheckOutDate<=:date"
    )
    /**
     * Clears the booking flags for each room whose check-out is at or before date, leaving
     * roomCheckOutDate itself unchanged.
     */
    fun updateRoomState(date: Long)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(room: MarketRoom)

    /**
     * The array is inserted in one transaction, so a single conflicting room aborts and rolls back
     * the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertList(rooms: Array<MarketRoom>)

    /**
     * A number already taken by another room throws instead of deleting that room.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(room: MarketRoom)

    @Query("DELETE FROM market_room")
    suspend fun deleteAll()
}
