package adreport

import com.mivono.data_core.helper.NetHelper
import com.valmerio.kljyds.entity.RewardResult
import t6.ServiceLocator
import usecase.UseCase

/** Claims the reward of a watched video from the server. */
class AdReporter(private val source: String) : UseCase<RewardResult, AdEvents.VideoReward>() {
    override suspend fun run(params: AdEvents.VideoReward): RewardResult = NetHelper.request {
        ServiceLocator.get().videoReward(
            mapOf("source" to source, "position" to params.position, "adInfo" to params.adInfo)
        )
    }
}
