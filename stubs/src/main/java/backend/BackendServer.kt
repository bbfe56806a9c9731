/*
 * Stand-in for the app's backend (the user server and the "shua" game server), which can't be had here: one small
 * HTTP server on loopback over the JDK's HttpServer, keeping its state in memory. It answers what the app's Retrofit
 * services (t6.UserService, t6.ApiService) ask, wrapped as {"code":0,"msg":"ok","data":...}.
 * A request without a known access key where one is needed gets HTTP 401.
 *
 * Start: mvn -o -q -pl stubs exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args="8080 game"
 * (the second word chooses the config served: "game" opens the game shell, "market" the market mode).
 * The app reaches it with -Dkljyds.backend=http://127.0.0.1:8080 (read by NetHelper).
 */
package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class BackendServer(port: Int = 0, var mode: String = "game") {

    class HttpError(val status: Int, message: String) : Exception(message)

    class User(val id: Int, val key: String) {
        var anonymous = true
        var nickName: String? = null
        var photoUrl: String? = null
        var inviteCode = (100000 + id).toString()
        var balance = 0           // in 1/10000 yuan
        var income = 0            // everything ever earned, same unit
        var invitedBy: Int? = null
        val invitees = mutableListOf<Int>()
        val records = mutableListOf<Map<String, Any?>>()
        var rewardsToday = 0
        var onlineReports = 0
        var adult: Boolean? = null
        var realNameAsked = false  // the server asks this user for the real-name form
        val reports = mutableMapOf<String, Any?>()
    }

    private val gson = Gson()
    val users = mutableMapOf<String, User>()
    private val usedCodes = mutableSetOf<String>()
    private var lastId = 0
    val events = mutableListOf<Map<String, Any?>>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val products = listOf(3000, 10000, 50000, 100000).mapIndexed { i, gold -> mapOf("id" to i + 1, "gold" to gold) }
    private val market get() = mode == "market"

    val port: Int get() = server.address.port

    /** Paths that answer with an HTTP error (path to status), as a server that is down or refuses would. */
    val failPaths = mutableMapOf<String, Int>()

    /** The newest app version served, and whether it is a must. */
    var latestVersion = "1.0.2"
    var forceUpgrade = false

    /** The config puts the app under review (the start then asks for permissions and shows the splash ad). */
    var review = false

    /** The package's ads are on (the config's splash slot is then loaded). */
    var adsOn = false

    /** The config's splash slot (its type code picks the splash loader); null: the config names none. */
    var splashSlot: String? = "1001"

    /** The config forces the location permission (asked again, or sent to the settings, when denied). */
    var forceLocation = false

    init {
        server.createContext("/") { ex -> serve(ex) }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serve(ex: HttpExchange) {
        val (status, body) = try {
            200 to mapOf("code" to 0, "msg" to "ok", "data" to synchronized(this) { route(ex) })
        } catch (e: HttpError) {
            e.status to mapOf("code" to e.status, "msg" to e.message)
        } catch (e: Exception) {
            500 to mapOf("code" to 500, "msg" to e.toString())
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange): Any? {
        // The game server's paths sit under /shua-kljyds/, the user server's at the root.
        val path = ex.requestURI.path.removePrefix("/shua-kljyds").trim('/')
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body: Map<String, Any?> = if (text.isBlank()) emptyMap()
            else gson.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val key = ex.requestHeaders.getFirst("accessKey")
        fun user() = users[key] ?: throw HttpError(401, "登录已过期")
        failPaths[path]?.let { throw HttpError(it, "服务暂不可用") }
        return when (path) {
            "user/visitor" -> signIn(users[body["accessKey"] as? String] ?: newUser())
            "user/wechat" -> wechat(body["code"] as? String, body["accessKey"] as? String)
            "user/pkgConfig" -> pkgConfig()
            "user/info" -> userMessage(user())
            "user/realName" -> user().let { mapOf("isShow" to it.realNameAsked, "adultSymbol" to it.adult, "isChannelMatch" to (it.adult == true)) }
            "config" -> commonConfig()
            "app/version" -> mapOf("version" to latestVersion, "force" to forceUpgrade, "url" to "http://127.0.0.1:$port/app.apk",
                "notes" to "修复已知问题")
            "video/list" -> listOf(mapOf("id" to 1, "title" to "video 1"), mapOf("id" to 2, "title" to "video 2"))
            "user/delete" -> users.remove(user().key).let { null }
            "report/location", "report/device", "report/recentPkgs" -> user().reports.put(path, body).let { null }
            "report/online" -> user().onlineReports++
            "report/events" -> events.addAll(list(body["events"])).let { events.size }
            "withdraw/info" -> user().let { mapOf("amount" to it.balance, "itemList" to products) }
            "withdraw" -> withdraw(user(), (body["id"] as? Number)?.toInt())
            "withdraw/records" -> user().records.reversed()
            "invite/data" -> inviteData(user())
            "invite/shareUrl" -> "http://127.0.0.1:$port/share?code=${user().inviteCode}"
            "invite/friendCondition" -> "好友完成3次视频任务即为有效好友"
            "invite/fill" -> fillCode(user(), body["code"]?.toString())
            "video/reward" -> reward(user(), (body["adInfo"] as? Map<*, *>)?.get("ecpm") as? Number)
            else -> throw HttpError(404, "no such path: $path")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun list(v: Any?) = (v as? List<Map<String, Any?>>).orEmpty()

    private fun newUser() = User(++lastId, UUID.randomUUID().toString()).also { users[it.key] = it }

    private fun signIn(u: User) = mapOf(
        "accessKey" to u.key, "userId" to u.id.toString(), "anonymous" to u.anonymous, "nickName" to u.nickName,
        "photoUrl" to u.photoUrl, "inviteCode" to u.inviteCode, "cityCode" to "110100",
        // market mode: every user stands in the locked group that the review shell is meant for
        "locked" to market, "inLockArea" to false, "overseas" to false, "pass" to !market
    )

    private fun wechat(code: String?, key: String?): Any? {
        // An auth code can be used once; it binds the current visitor account (or a new one) to WeChat.
        if (code.isNullOrEmpty() || !usedCodes.add(code)) throw HttpError(400, "授权码无效")
        val u = users[key] ?: newUser()
        u.anonymous = false
        u.nickName = u.nickName ?: "微信用户${u.id}"
        return signIn(u)
    }

    private fun pkgConfig() = mapOf(
        "marketMode" to market, "lockCheck" to market, "needLogin" to !market, "adDisabled" to !adsOn,
        "privacyRequired" to false, "checkboxHidden" to false, "reviewChannel" to market, "debugEntry" to false,
        "restricted" to market, "gameProxy" to false, "vivoLock" to false, "oppoLock" to false, "marketLock" to market
    )

    private fun commonConfig() = mapOf(
        "marketReview" to (market || review), "onlineReport" to true, "showStaticAd" to false, "staticSkipTimes" to 3,
        "ads" to listOf(mapOf("channel" to "all", "splash" to splashSlot, "rewardVideo" to "1003")),
        "agreements" to listOf(mapOf("channel" to "all", "version" to "1.0.0")),
        "permissions" to listOf(mapOf("channel" to "all", "version" to "1.0.0",
            "phone" to mapOf("apply" to false, "force" to false),
            "location" to mapOf("apply" to true, "force" to forceLocation),
            "storage" to mapOf("apply" to false, "force" to false)))
    )

    private fun userMessage(u: User) = mapOf("userData" to mapOf(
        "photoUrl" to u.photoUrl, "anonymousUser" to u.anonymous, "nickName" to u.nickName,
        "userId" to u.id.toString(), "userGrade" to 1 + u.income / 100000, "qqCode" to "123456789"))

    private fun withdraw(u: User, id: Int?): Any {
        val gold = products.find { it["id"] == id }?.get("gold") as? Int ?: throw HttpError(400, "没有这个商品")
        if (u.balance < gold) throw HttpError(400, "余额不足")
        u.balance -= gold
        // records carry cents
        u.records += mapOf("amount" to gold / 100, "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        return mapOf("amount" to u.balance, "itemList" to products)
    }

    private fun inviteData(u: User): Any {
        val friends = u.invitees.mapNotNull { id -> users.values.find { it.id == id } }
        return mapOf("income" to u.income, "amount" to u.balance, "invitedCount" to friends.size,
            "inviteReward" to INVITE_REWARD, "avatarUrl" to u.photoUrl,
            "avatars" to friends.takeLast(3).map { it.photoUrl.orEmpty() })
    }

    private fun fillCode(u: User, code: String?): Any? {
        val inviter = users.values.find { it.inviteCode == code } ?: throw HttpError(400, "邀请码不存在")
        if (inviter === u) throw HttpError(400, "不能填写自己的邀请码")
        if (u.invitedBy != null) throw HttpError(400, "已填写过邀请码")
        u.invitedBy = inviter.id
        inviter.invitees += u.id
        inviter.balance += INVITE_REWARD
        inviter.income += INVITE_REWARD
        return null
    }

    private fun reward(u: User, ecpm: Number?): Any {
        val reward = 100 + (ecpm?.toInt() ?: 0).coerceIn(0, 10000) / 10
        u.balance += reward
        u.income += reward
        u.rewardsToday++
        return mapOf("reward" to reward, "gold" to u.balance, "saving" to u.income)
    }

    companion object {
        const val INVITE_REWARD = 3000

        @JvmStatic
        fun main(args: Array<String>) {
            val s = BackendServer(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1) ?: "game").start()
            println("backend stand-in on http://127.0.0.1:${s.port} (${args.getOrNull(1) ?: "game"})")
        }
    }
}
