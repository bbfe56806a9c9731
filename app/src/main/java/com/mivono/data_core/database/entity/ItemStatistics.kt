/*
 * Holds one row of the per-item-type sum query, with column names matching that query's aliases.
 */
package com.mivono.data_core.database.entity

import androidx.room.ColumnInfo

data class ItemStatistics(
    @ColumnInfo(name = "itemType")
    var itemType: Int,
    @ColumnInfo(name = "totalAmount")
    var totalAmount: Long?
)
