package p6

import com.mivono.data_core.helper.NetHelper
import t6.ApiService
import usecase.UseCase

/** Deletes the signed-in account on the server. */
class LogoutUseCase(private val service: ApiService) : UseCase<Any?, Unit>() {
    /**
     * Posts user/delete on the game server, so the account itself is removed.
     */
    override suspend fun run(params: Unit): Any? = NetHelper.request { service.deleteAccount() }
}
