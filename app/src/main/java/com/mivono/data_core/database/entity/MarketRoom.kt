/*
 * Room table row for one room: number, type, two prices, check-in and booking flags, stay dates.
 */
package com.mivono.data_core.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unique index: inserting a second row with the same roomNum conflicts.
 */
@Entity(
    tableName = "market_room",
    indices = [Index(value = ["roomNum"], unique = true)]
)
data class MarketRoom(

    @PrimaryKey(autoGenerate = true) var roomId: Long? = null,

    // 房间添加时的时间
    var roomCreateDate: Long = 0,

    // 房间号
    var roomNum: String = "",

    // 房间类型
    var roomType: String = "",

    // 平日房价
    var roomNormalPrice: Long = 0,

    // 节假日房价
    var roomHolidaysPrice: Long = 0,

    // 是否被登记
    var isCheckIn: Boolean = false,

    // 是否被预约
    var isOrdered: Boolean = false,

    var roomCheckInDate: Long = 0,
    var roomCheckOutDate: Long = 0,

    @Ignore
    var isDiffPrice: Boolean = false

)
