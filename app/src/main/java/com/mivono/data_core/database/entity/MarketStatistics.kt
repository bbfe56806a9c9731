/*
 * Room table row for one statistics record: time, type codes, amount and optional mark.
 */
package com.mivono.data_core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * incomeType has no default, so every construction must pass it.
 */
@Entity(tableName = "market_statistics")
data class MarketStatistics(

    @PrimaryKey(autoGenerate = true) var id: Long? = null,

    // 记录时间
    var date: Long = 0,

    // 记录类型
    var statisticsType: Int = 0,

    // 子项目类型
    var itemType: Int = 0,

    // 收支类型
    var incomeType: Int,

    // 当前数量
    var amount: Long = 0,

    // 标记
    var mark: String? = ""
)
