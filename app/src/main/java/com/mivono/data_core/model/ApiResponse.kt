package com.mivono.data_core.model

/** The envelope every backend answer comes in: code 0 means success and data holds the answer. */
class ApiResponse<out T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
