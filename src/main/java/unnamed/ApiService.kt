/*
 * Keeps the signed-in session as a JSON object mirrored in tokenStore, sends JSON requests through
 * clients derived from two base configurations, and caches responses in per-user files.
 * Authenticated calls go through requestQueue.call, which hands each request builder its token.
 * refreshToken renews the session under requestQueue.settings, so only one refresh runs at a time.
 * sessionLock orders refresh against logout: logout sets loggedOut, and a refresh that finishes
 * afterwards drops its result instead of restoring the session. Listeners are told only after that
 * lock is released.
 */
package unnamed

import android.app.Application
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ApiSession(application: Application) {
    /**
     * Set by logout. refreshTokenNow reads it under sessionLock, so a refresh whose network call
     * overlaps a logout does not write the old session back.
     */
    @Volatile
    var loggedOut = false

    private val sessionLock = Any()

    @JvmField var sessionListener: SessionListener? = null
    var notifier: Notifier? = null
    val tokenStore = LocalStore(application)
    val requestQueue = ApiClient(
        AccessTokenSupplier(this, 0),
        SwitchTask3(
            0,
            this,
            ApiService::class.java,
            "r356599f31db5ef99ac18f68464014c2475ec4ac51898504b2c3c2fc132d04dda",
            "r1ef61aba57edf3070d528d2ef14c5400bc072c58f14e0e05121f2feaa9867a74",
            0,
            0,
            1,
        ),
        SwitchTask3(
            0,
            this,
            ApiService::class.java,
            "r91b87382b3ea0973f4153df0fb7bccd43a7d920044e1900d762955b32b0fd524",
            "r5f8aeca44915c4aa6f462f1fb2b5dcdd74ba94b08a3d8328959203805f213981",
            0,
            0,
            2,
        ),
        SwitchTask3(
            0,
            this,
            ApiService::class.java,
            "r0b1a12c6947d6f4886ea9550440bc841c7435126955be3fe459ffed21670e85d",
            "r2ce43e02f0c245c6bd999ed7190f6d197a3ff95daa8c0df16f09e182ad1a50cc",
            0,
            0,
            3,
        ),
    )

    // Timeouts are given in seconds.
    val defaultClient: x22 = x22(
        w22().apply {
            b(15L)
            c(30L)
            a(30L)
            followRedirects(false)
        },
    )
    val longTimeoutClient: x22 = x22(
        defaultClient.a().apply {
            a(0L)
            c(150L)
        },
    )
    /**
     * Created at construction. Each cache entry here is named "<userId>-<cacheKey>.json", so with
     * no session (id 0) a key "feed" maps to "0-feed.json".
     */
    val cacheDir: File = File(application.getNoBackupFilesDir(), "cache").apply { mkdirs() }

    // Reading the stored session is tried a second time before giving up.
    @Volatile @JvmField
    var sessionJson: JSONObject? = try {
        tokenStore.readSession()
    } catch (e: Exception) {
        // If the second read also throws, the session starts as null, which isLoggedIn treats as
        // signed out.
        runCatching { tokenStore.readSession() }.getOrNull()
    }

    // Set by ProfileViewModel: told after a refresh stored a new session, and when signing out.
    var sessionChangeListener: (() -> Unit)? = null
    var loginStateListener: ((Boolean) -> Unit)? = null

    fun isLoggedIn(): Boolean = sessionJson != null

    /**
     * optInt gives 0 both when there is no session and when "id" is missing, so 0 stands for no
     * user.
     */
    fun getUserId(): Int = sessionJson?.optInt("id") ?: 0

    fun userId(): Int = getUserId()

    /** Same as getUserId() (Java callers: ScreenContentLambda). */
    fun currentUserId(): Int = getUserId()

    /**
     * One refresh at a time, under the lock that requestQueue checks and refreshes under, so a call
     * that got a 401 while another refresh runs sees the renewed token instead of spending the
     * rotated refresh token again.
     */
    fun refreshToken(): Boolean = synchronized(requestQueue.settings) { refreshTokenNow() }

    /**
     * Posts the stored refresh_token with no bearer token. A 2xx reply is merged over a copy of
     * the session, so a reply holding only access_token and refresh_token replaces those two keys
     * and keeps "id" and the rest. A 401 signs out and reports expiry. Any other status throws
     * HttpError, with a timeout message for 408 or 504 and a service-unavailable message
     * otherwise.
     */
    private fun refreshTokenNow(): Boolean {
        val session = sessionJson ?: return false
        val payload = jsonObjectOf("refresh_token" to stringOrDefault("refresh_token", "", session))
        val response = postJson("/api/auth/refresh-token", null, payload)
        val status = response.first
        if (status in 200..299) {
            // Copied through its text so the live sessionJson stays unchanged until the write
            // below succeeds.
            val merged = JSONObject(session.toString())
            val keys = response.second.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                merged.put(key, response.second.get(key))
            }
            synchronized(sessionLock) {
                // logout ran during the network call; returning here keeps the signed-out state.
                if (loggedOut) return false
                tokenStore.writeSession(merged)
                sessionJson = merged
            }
            sessionChangeListener?.invoke()
            return true
        }
        if (status == 401) {
            logout()
            sessionListener?.onSessionExpired()
            return false
        }
        throw HttpError(
            status,
            if (status == 408 || status == 504) "请求超时" else "服务暂不可用",
            null,
        )
    }

    /**
     * request throws on a non-2xx status, so the cache is only overwritten with a successful
     * response.
     */
    suspend fun syncCache(cacheKey: String, path: String): JSONObject {
        val payload = request(path)
        saveToCache(cacheKey, payload)
        return payload
    }

    suspend fun getSubmissionByClientRequest(clientRequestId: String): JSONObject? {
        // Only letters, digits and hyphens are allowed, so the id stays a single path segment;
        // anything else throws IllegalArgumentException.
        require(clientRequestId.matches("[a-zA-Z0-9-]+".toRegex()))
        return try {
            request("/submissions/by-client-request/$clientRequestId")
        } catch (error: HttpError) {
            // A 404 means there is no submission for this id and becomes null; other HTTP errors
            // propagate.
            if (error.statusCode == 404) null else throw error
        }
    }

    /**
     * A missing file or invalid JSON yields null. The name uses the current user id, so entries
     * written under another user are not read.
     */
    fun readCachedJson(cacheKey: String): JSONObject? {
        return runCatching { JSONObject(File(cacheDir, "${getUserId()}-$cacheKey.json").readText()) }.getOrNull()
    }

    /**
     * The shared stores are cleared first. The session, loggedOut and tokenStore then change
     * together under sessionLock, so a concurrent refresh sees either the old session or
     * loggedOut.
     */
    fun logout() {
        PersistentStore.clear()
        SessionCache.clear()
        synchronized(sessionLock) {
            sessionJson = null
            loggedOut = true
            tokenStore.clear()
        }
        loginStateListener?.invoke(false)
    }

    /**
     * The method defaults to GET without a body and POST with one, and a GET passes true as
     * clientFor's longTimeout flag. The body is parsed before the status check, so a non-2xx
     * HttpError carries the server's JSON, with the status number as its message.
     */
    suspend fun request(
        path: String,
        body: JSONObject? = null,
        method: String = if (body == null) "GET" else "POST",
    ): JSONObject {
        val timeout = CallUiUtils.getEndpointTimeout(path, method)
        return withContext(Dispatchers.IO) {
            requestQueue.call(clientFor(timeout, method == "GET")) { buildRequest(path, body, method, it) }.use { response ->
                val json = PlanParser.parseBody(response.d, response.k?.n().orEmpty())
                if (response.d !in 200..299) {
                    throw HttpError(response.d, response.d.toString(), json)
                }
                json
            }
        }
    }

    /**
     * The caller builds and runs the call on the client it is given. timeout defaults to 0, and
     * the response is closed once parse returns.
     */
    suspend fun <T> runCall(
        call: (x22) -> bt2,
        longTimeout: Boolean = false,
        timeout: Long? = null,
        parse: (Int, String) -> T,
    ): T {
        return withContext(Dispatchers.IO) {
            call(clientFor(timeout ?: 0L, longTimeout)).use { response ->
                parse(response.d, response.k?.n().orEmpty())
            }
        }
    }

    /**
     * Blocks the calling thread and does not throw on a non-2xx status; the caller reads the
     * status from the pair, as refreshTokenNow does.
     */
    fun postJson(
        path: String,
        token: String?,
        body: JSONObject?,
    ): Pair<Int, JSONObject> {
        val response = clientFor(CallUiUtils.getEndpointTimeout(path, "POST"), false).b(buildRequest(path, body, "POST", token)).f()
        return response.use { Pair(it.d, PlanParser.parseBody(it.d, it.k?.n().orEmpty())) }
    }

    /**
     * The value is applied through both a and c, except that a long-timeout client given 0 keeps
     * 150 for c. For example, (0, true) sets 0 and 150, while (20, false) sets 20 and 20.
     */
    fun clientFor(absolutePath: Long, longTimeout: Boolean): x22 {
        val builder = (if (longTimeout) longTimeoutClient else defaultClient).a()
        builder.a(absolutePath)
        builder.c(if (longTimeout && absolutePath == 0L) 150L else absolutePath)
        return x22(builder)
    }

    /** Writes [body] as the signed-in user's cache file for [cacheKey] (see [readCachedJson]). */
    suspend fun writeCachedJson(cacheKey: String, body: JSONObject) = saveToCache(cacheKey, body)

    /**
     * The user id is read before switching threads, so the file is named for whoever was signed in
     * at the call.
     */
    suspend fun saveToCache(cacheKey: String, body: JSONObject) {
        val userId = getUserId()
        withContext(Dispatchers.IO) {
            File(cacheDir, "$userId-$cacheKey.json").writeText(body.toString())
        }
    }

    companion object {
        @JvmStatic
        fun parseTimestamp(value: String): Instant? {
            val text = value.trim()
            if (text.isEmpty()) return null
            return runCatching { Instant.parse(text) }.getOrNull()
                ?: runCatching { OffsetDateTime.parse(text).toInstant() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }.getOrNull()
        }

        @JvmStatic
        fun buildRequest(
            path: String,
            body: JSONObject?,
            method: String,
            token: String?,
        ): ez2 {
            // The path must start with a single slash so that appending it keeps the request on
            // the base URL's host.
            require(path.startsWith("/") && !path.startsWith("//"))
            return hs2().apply {
                f(Backend.url("https://api.service.example") + path)
                // A null or blank token sends no Authorization header, as in the refresh call,
                // which passes null.
                if (!token.isNullOrBlank()) {
                    c("Authorization", "Bearer $token")
                }
                if (method != "GET") {
                    // Every method other than GET sends a JSON body, "{}" when body is null.
                    d(method, y54.o(body?.toString() ?: "{}", u64.D("application/json")))
                }
            }.a()
        }
    }
}
