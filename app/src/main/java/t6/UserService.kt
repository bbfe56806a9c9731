package t6

import com.mivono.data_core.model.ApiResponse
import com.valmerio.kljyds.entity.AccessKey
import com.valmerio.kljyds.entity.PkgConfig
import com.valmerio.kljyds.entity.ShowRealName
import com.valmerio.kljyds.entity.UserMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The user server (ApiConfig.userRetrofit). */
interface UserService {
    /**
     * Both sign-ins answer with an AccessKey.
     */
    @POST("user/visitor")
    suspend fun visitorLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<AccessKey>

    @POST("user/wechat")
    suspend fun wechatLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<AccessKey>

    /**
     * channel may be null; Retrofit then leaves that query parameter out.
     */
    @GET("user/pkgConfig")
    suspend fun pkgConfig(@Query("pkg") pkg: String, @Query("channel") channel: String?): ApiResponse<PkgConfig>

    @GET("user/info")
    suspend fun userInfo(): ApiResponse<UserMessage>

    /**
     * Unlike the other bodies, this one allows only String values.
     */
    @POST("user/realName")
    suspend fun realName(@Body body: Map<String, @JvmSuppressWildcards String?>): ApiResponse<ShowRealName>
}
