package com.valmerio.kljyds.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.util.FormatUtils
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.helper.NetHelper
import com.mivono.data_core.model.ApiResponse
import com.valmerio.kljyds.entity.InviteDataModel
import kotlinx.coroutines.launch
import t6.ApiService
import t6.ServiceLocator

/** Invite earnings, the share URL and the condition that makes a friend count. */
class InviteMoneyViewModel : BaseViewModel() {
    private val inviteData = MutableLiveData<InviteDataModel>()
    private val shareUrl = MutableLiveData<String>()
    /**
     * Nullable, because the condition may come back null and is passed on to FriendsFragment as it
     * stands.
     */
    private val friendCondition = MutableLiveData<String?>()

    /**
     * A null or short avatars list gives "" for that slot. Example: two avatars leave
     * avatarThreeUrl as "".
     */
    val avatarOneUrl: LiveData<String> = inviteData.map { it.avatars?.getOrNull(0).orEmpty() }
    val avatarTwoUrl: LiveData<String> = inviteData.map { it.avatars?.getOrNull(1).orEmpty() }
    val avatarThreeUrl: LiveData<String> = inviteData.map { it.avatars?.getOrNull(2).orEmpty() }
    val avatarUrl: LiveData<String> = inviteData.map { it.avatarUrl.orEmpty() }
    /**
     * Example: 3 becomes "3人".
     */
    val invitedCount: LiveData<String> = inviteData.map { "${it.invitedCount}人" }
    val income: LiveData<String> = inviteData.map { "${FormatUtils.formatFloatPrice(it.income)}元" }
    val inviteReward: LiveData<String> = inviteData.map { "${FormatUtils.formatIntPrice(it.inviteReward)}元" }

    fun getInviteData(): LiveData<InviteDataModel> = inviteData

    fun getShareUrl(): LiveData<String> = shareUrl

    fun getValidFriendCondition(): LiveData<String?> = friendCondition

    fun loadInviteData() = load(inviteData) { it.inviteData() }

    fun loadShareUrl() = load(shareUrl) { it.shareUrl() }

    fun loadFriendCondition() = load(friendCondition) { it.friendCondition() }

    /**
     * Each call starts a coroutine in viewModelScope, which is cancelled when the view model is
     * cleared. A failure keeps the last value and goes to handleException. When calls overlap, the
     * last one to finish wins.
     */
    private fun <T> load(target: MutableLiveData<T>, call: suspend (ApiService) -> ApiResponse<T>) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so setting value directly is allowed.
                target.value = NetHelper.request { call(ServiceLocator.get()) }
            } catch (e: Exception) {
                handleException(NetHelper.toException(e))
            }
        }
    }
}
