/*
 * Chooses the local web asset and server base URLs from the build flavor, and builds the Retrofit
 * clients for the remote APIs. Each client is created once, on first access; the two public ones
 * pick the test or production host at that moment.
 */
package app.core

import app.env.EnvConfig
import com.mivono.data_core.helper.NetHelper
import com.valmerio.kljyds.BuildConfig
import retrofit2.Retrofit

object ApiConfig {
    val assetWebBaseUrl =
        when (BuildConfig.FLAVOR) {
            "oppo" -> "file:////android_asset/web/yy"
            "market" -> "file:////android_asset/web/sc"
            else -> "file:////android_asset/web/"
        }

    val serverBaseUrl =
        when (BuildConfig.FLAVOR) {
            "oppo" -> "https://group5.example/yykljyds"
            "market" -> "https://group5.example/sckljyds"
            else -> "https://group5.example/kljyds"
        }

    private val gankRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(url = "https://gank.io/api/v2/")
    }

    /**
     * Because of lazy, EnvConfig.isTestServer() is read only on first access; switching servers
     * afterwards keeps the host chosen first.
     */
    val userRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(
            url = if (EnvConfig.isTestServer())
                "http://test-api.example/"
            else
                "https://user.example/"
        )
    }

    val shuaRetrofit: Retrofit by lazy {
        NetHelper.newRetrofit(
            url = if (EnvConfig.isTestServer())
                "http://test-api.example/shua-kljyds/"
            else
                "https://api.example/shua-kljyds/"
        )
    }
}
