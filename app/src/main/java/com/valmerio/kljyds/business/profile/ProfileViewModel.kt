/*
 * Holds the profile screen's display strings as LiveData that start with default values, and
 * refreshes them from a user-message use case. loadUserMessage runs ProfileUseCase in
 * viewModelScope. A failure goes to the base class's handleException, and a success goes to
 * handleUserMessage. handleUserMessage copies the photo URL and anonymous flag onto
 * GlobalInstance's user, then updates the avatar, nickname, invite code, grade and QQ code. Each
 * field keeps its default unless the returned value for it is non-null.
 */
package com.valmerio.kljyds.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.valmerio.kljyds.entity.UserData
import com.valmerio.kljyds.entity.UserMessage
import com.valmerio.kljyds.global.GlobalInstance
import l6.ProfileRepository
import l6.ProfileUseCase

class ProfileViewModel : BaseViewModel() {
    private val avatarData = MutableLiveData<String>().apply {
        value = ""
    }
    val avatarUrl: LiveData<String> = avatarData

    private val nicknameData = MutableLiveData<String>().apply {
        value = ""
    }
    val nickname: LiveData<String> = nicknameData

    private val qqCodeData = MutableLiveData<String>().apply {
        value = ""
    }
    val qqCode: LiveData<String> = qqCodeData

    private val inviteCodeData = MutableLiveData<String>().apply {
        value = "邀请码："
    }
    val inviteCode: LiveData<String> = inviteCodeData

    /**
     * Unlike the other fields, this one is exposed as MutableLiveData, so observers can also write
     * it.
     */
    val grade = MutableLiveData<String>().apply {
        value = "LV.1"
    }

    private val versionData = MutableLiveData<String>().apply {
        value = "V1.0.2"
    }
    val version: LiveData<String> = versionData


    val userData = MutableLiveData<UserData>()

    private val repository: ProfileRepository by lazy { ProfileRepository.get() }
    private val useCase: ProfileUseCase by lazy {
        ProfileUseCase(repository)
    }


    /**
     * If the message carries no userData, nothing changes, not even the global user.
     */
    private fun handleUserMessage(result: UserMessage) {
        val data = result.userData
        if (data != null) {
            GlobalInstance.getUser()?.apply {
                photoUrl = data.photoUrl
            }
            GlobalInstance.getUser()?.apply {
                isAnonymous = data.anonymousUser
            }
            this.userData.value = data
            data.photoUrl?.let {
                avatarData.value = it
            }
            val userName = data.nickName
            // With no nickname, the fallback is the prefix plus userId, so userId 42 gives the
            // prefix followed by 42. A null userId is appended as the text "null".
            this.nicknameData.value = userName ?: ("游客" + data.userId)

            data.userId?.let {
                inviteCodeData.value = ("邀请码：" + it.toInt())
            }
            data.userGrade?.let {
                // For example, a grade of 3 becomes "LV.3".
                this.grade.value = ("LV." + it.toInt())
            }
            data.qqCode?.let {
                qqCodeData.value = it
            }
        }
    }

    fun loadUserMessage() {
        // Passes Unit as input; fold sends the result to exactly one of the two handlers.
        useCase(Unit, viewModelScope) {
            it.fold(::handleException, ::handleUserMessage)
        }
    }

}
