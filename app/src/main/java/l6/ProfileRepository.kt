package l6

import com.mivono.data_core.helper.NetHelper
import com.valmerio.kljyds.entity.UserMessage
import t6.ServiceLocator
import t6.UserService

class ProfileRepository(private val service: UserService) {
    suspend fun userMessage(): UserMessage = NetHelper.request { service.userInfo() }

    companion object {
        private val instance by lazy { ProfileRepository(ServiceLocator.user) }

        fun get(): ProfileRepository = instance
    }
}
