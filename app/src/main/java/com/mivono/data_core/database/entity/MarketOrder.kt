/*
 * Defines one market_order row. The embedded MarketRoom's fields become columns of this same row,
 * so the order keeps its own copy of the room's values, and those column names must not clash with
 * the order's own fields.
 */
package com.mivono.data_core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null orderId lets Room assign a new key on insert.
 */
@Entity(tableName = "market_order")
data class MarketOrder ( //订单实体
    @PrimaryKey(autoGenerate = true)
    var orderId: Long? = null,//订单号
    var customerName: String = "",    //姓名
    var customerPhone: String = "",    //电话
    @Embedded
    var room: MarketRoom,
    var orderCreateDate: Long = 0,    //创建时间 ,根据这个时间统计信息
    var orderCheckInDate: Long = 0,    //入住时间,根据这个筛选是否入住
    var orderCheckOutDate: Long = 0,    //退房时间,根据这个筛选是否结束
    var day: Int = 0,    //入住天数
    var incomeItemType: Int = 0,
    var income: Long = 0L,
    var incomeType: Int = 0,
    var deposit: Long = 0L,
    var depositType: Int = 0,
    var totalAmount: Long = 0L,//订单总额
    var paid: Long = 0L,//已支付金额
    var paymentRequired:  Long = 0L,//待支付
    var mark: String? = ""
)
