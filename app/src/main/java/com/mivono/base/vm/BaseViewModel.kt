/*
 * Gives view models two observable streams, one for exceptions and one for messages, each exposed
 * read-only while a private mutable holder is set through the post methods. It also resolves
 * string resources through the application instance rather than a view context.
 */
package com.mivono.base.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivono.base.ui.BaseApplication

/**
 * ViewModel基类，提供一些通用的能力
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * 异常集合
     */
    private val mutableExceptions = MutableLiveData<Exception>()
    @Suppress("MemberVisibilityCanPrivate")
    val exceptions: LiveData<Exception> = mutableExceptions
    /**
     * 提示信息集合
     */
    private val mutableMessages = MutableLiveData<String>()
    @Suppress("MemberVisibilityCanPrivate", "unused")
    val messages: LiveData<String> = mutableMessages

    /**
     * 发射异常
     */
    open fun postException(exception: Exception) {
        // The value is set synchronously, so this must run on the main thread. LiveData keeps only
        // the latest value, so two posts made before an observer becomes active deliver only the
        // second.
        mutableExceptions.value = exception
    }

    /**
     * 处理失败的请求：发射其异常
     */
    fun handleException(exception: Exception) = postException(exception)

    /**
     * 获取字符串
     */
    fun getString2(@StringRes id: Int): String {
        return BaseApplication.instance.getString(id)
    }
    /**
     * 获取字符串
     */
    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String {
        // formatArgs are spread into the resource's format string. A placeholder without a
        // matching argument, or with one of the wrong type, throws when this is called.
        return BaseApplication.instance.getString(id, *formatArgs)
    }

    /**
     * 发射提示信息
     */
    @Suppress("MemberVisibilityCanPrivate")
    open fun postMessage(msg: String) {
        mutableMessages.value = msg
    }
}
