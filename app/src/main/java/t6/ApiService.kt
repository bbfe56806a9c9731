package t6

import com.mivono.data_core.model.ApiResponse
import com.valmerio.kljyds.entity.AppVersion
import com.valmerio.kljyds.entity.CommonConfig
import com.valmerio.kljyds.entity.InviteDataModel
import com.valmerio.kljyds.entity.RewardResult
import com.valmerio.kljyds.entity.WithdrawData
import com.valmerio.kljyds.entity.WithdrawRecord
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.Call
import retrofit2.http.Path

/** The game server (ApiConfig.shuaRetrofit). */
interface ApiService {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path.
     */
    @GET("config")
    suspend fun commonConfig(): ApiResponse<CommonConfig>

    @GET("app/version")
    suspend fun appVersion(): ApiResponse<AppVersion>

    /**
     * Each item is a loose map; its keys are set by the server.
     */
    @GET("video/list")
    suspend fun videoList(): ApiResponse<List<Map<String, @JvmSuppressWildcards Any?>>>

    /**
     * Called by LogoutUseCase.
     */
    @POST("user/delete")
    suspend fun deleteAccount(): ApiResponse<Any?>

    /** path: location, device or recentPkgs */
    @POST("report/{type}")
    suspend fun report(@Path("type") type: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    /** The online report, run synchronously from a timer thread. */
    @POST("report/online")
    fun getTask(): Call<ApiResponse<Any?>>

    /**
     * Body is {"events": [...]}, as built by FlushHelper.flush.
     */
    @POST("report/events")
    suspend fun events(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    @GET("withdraw/info")
    suspend fun withdrawInfo(): ApiResponse<WithdrawData>

    @POST("withdraw")
    suspend fun withdraw(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<WithdrawData>

    @GET("withdraw/records")
    suspend fun withdrawRecords(): ApiResponse<List<WithdrawRecord>>

    @GET("invite/data")
    suspend fun inviteData(): ApiResponse<InviteDataModel>

    @GET("invite/shareUrl")
    suspend fun shareUrl(): ApiResponse<String>

    @GET("invite/friendCondition")
    suspend fun friendCondition(): ApiResponse<String>

    /**
     * Body keys are set by the caller; nothing here checks them.
     */
    @POST("invite/fill")
    suspend fun fillInviteCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    @POST("video/reward")
    suspend fun videoReward(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<RewardResult>
}
