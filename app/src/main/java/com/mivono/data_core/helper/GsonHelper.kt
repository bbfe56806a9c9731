package com.mivono.data_core.helper

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import json.JsonKey

object GsonHelper {
    /** Field names follow `@JsonKey` where one is given. */
    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(FieldNamingStrategy { f -> f.getAnnotation(JsonKey::class.java)?.value ?: f.name })
        .create()

    fun toJson(any: Any?): String? = gson.toJson(any)

    fun <T> toEntity(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
