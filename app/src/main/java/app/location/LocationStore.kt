package app.location

import com.mivono.data_core.interceptor.Common
import com.valmerio.kljyds.global.GlobalInstance

/** The city code of the last located city (see PermissionBootstrap.onLocation), else the one the sign-in gave. */
object LocationStore {
    /**
     * Computed on every read, so a city set later in the headers wins at once.
     */
    val cityCode: String?
        get() = Common.headers["cityCode"] ?: GlobalInstance.getCityCode()
}
