package t6

import app.core.ApiConfig

/** Hands out the app's Retrofit services. */
object ServiceLocator {
    val user: UserService by lazy { ApiConfig.userRetrofit.create(UserService::class.java) }

    fun get(): ApiService = Holder.getService()

    object Holder {
        // Created on the first get(), so ApiConfig.shuaRetrofit must be ready by then.
        private val api: ApiService by lazy { ApiConfig.shuaRetrofit.create(ApiService::class.java) }

        fun getService(): ApiService = api
    }
}
