package usecase

import com.mivono.data_core.helper.NetHelper
import com.valmerio.kljyds.entity.ShowRealName
import t6.UserService

/** Asks the server for the user's real-name status. */
class ShowRealNameUseCase(private val service: UserService) : UseCase<ShowRealName, HashMap<String, String?>>() {
    /**
     * Null values in params are sent as they are; the keys are up to the caller.
     */
    override suspend fun run(params: HashMap<String, String?>): ShowRealName =
        NetHelper.request { service.realName(params) }
}
