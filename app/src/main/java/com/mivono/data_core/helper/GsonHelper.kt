package com.mivono.data_core.helper

import com.google.gson.Gson

/**
 * The one shared Gson; NetHelper also hands it to Retrofit's converter.
 */
object GsonHelper {
    val gson: Gson = Gson()

    fun toJson(any: Any?): String? = gson.toJson(any)

    fun <T> toEntity(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
