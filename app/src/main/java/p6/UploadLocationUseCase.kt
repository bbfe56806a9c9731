package p6

import com.mivono.data_core.helper.NetHelper
import t6.ApiService
import usecase.UseCase

/** Reports the user's location (province, city, codes). */
class UploadLocationUseCase(private val service: ApiService) : UseCase<Any?, HashMap<String, Any?>>() {
    /**
     * params goes as the body of POST report/location; its keys are left to the caller.
     */
    override suspend fun run(params: HashMap<String, Any?>): Any? =
        NetHelper.request { service.report("location", params) }
}
