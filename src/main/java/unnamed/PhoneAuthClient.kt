/*
 * Talks to a phone-number sign-in service. requestChallenge asks for a code to be sent,
 * getChallengeStatus polls a challenge, and verifyCode submits the code and saves the returned
 * session through LocalStore. All three run the blocking OkHttp call on Dispatchers.IO through the
 * private request extension, which turns non-2xx answers into AuthException. Challenge answers
 * then pass through parseChallengeResponse, which rejects any malformed field with
 * AuthException("invalid_response"). The attempt in config.currentSession, when present, is
 * attached to each request and told each stage reached.
 */
package unnamed

import android.app.Application
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PhoneAuthClient(
    application: Application,
    private val config: OnboardingVerifier
) {
    companion object {
        /**
         * These are the only codes let through from an error body's detail.code; request maps any
         * other value to "unknown".
         */
        val KNOWN_ERROR_CODES = setOf(
            "invalid_code",
            "phone_auth_unavailable",
            "phone_cooldown",
            "send_rate_limited",
            "phone_operation_in_progress",
            "challenge_not_found",
            "challenge_expired",
            "challenge_superseded",
            "challenge_consumed",
            "attempts_exhausted",
            "send_unknown",
            "send_failed",
            "verify_unknown",
            "account_inactive",
            "request_id_conflict",
            "invalid_request",
            "invalid_phone"
        )
    }

    private val store = LocalStore(application)

    /**
     * Redirects and connection retries are off, so each call is a single POST to exactly the built
     * URL; the timeouts are 15 s connect, 20 s read and 30 s write.
     */
    private val client: HttpClient = OkHttpClient.Builder().apply {
        followRedirects(false)
        retryOnConnectionFailure(false)
        followSslRedirects(false)
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(20, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        // Each call gets its own MetricsEventListener, built from the NetworkErrorReport tag that
        // request attaches, or from null when no attempt is active.
        eventListenerFactory { call -> MetricsEventListener(call.request().tag(NetworkErrorReport::class.java)) }
    }.build()

    /**
     * Any failed check, missing key or unparsable timestamp below is caught and rethrown as
     * AuthException("invalid_response") with the original as cause, so callers see one error type.
     */
    fun parseChallengeResponse(response: JSONObject): TextMeasureKey {
        try {
            config.currentSession?.setStage("response_validate")
            val status = response.getString("status")
            // An unrecognised status counts as a malformed response rather than being passed on.
            check(
                status in setOf(
                    "sent",
                    "send_failed",
                    "send_unknown",
                    "verify_unknown",
                    "superseded",
                    "expired",
                    "attempts_exhausted",
                    "account_inactive",
                    "consumed"
                )
            )
            val retryAfter = response.getLong("retry_after_seconds")
            // The retry value is required and must be 0 to 31,536,000 seconds (365 days); for
            // example, 60 passes and -1 fails.
            check(retryAfter in 0L..31_536_000L)
            val expiresAtValue = response.optString("expires_at", "")
                .takeUnless { it.isBlank() }
            // A missing or blank expires_at becomes 0; any other value must be an ISO-8601 instant
            // for Instant.parse and is stored as epoch milliseconds.
            val expiresAt = expiresAtValue?.let { Instant.parse(it).toEpochMilli() } ?: 0L
            // Only a "sent" challenge must carry an expiry; the other statuses may report 0.
            check(status != "sent" || expiresAt > 0L)
            return TextMeasureKey(
                response.getString("challenge_id"),
                status,
                retryAfter,
                expiresAt
            )
        } catch (error: Exception) {
            throw AuthException("invalid_response", null, null, null).apply {
                initCause(error)
            }
        }
    }

    suspend fun requestChallenge(phone: String, requestId: String): TextMeasureKey {
        val response = withContext(Dispatchers.IO) {
            // "+86" is prepended to phone, so phone is expected without a country code.
            client.request(
                path = "challenges",
                body = JSONObject(
                    mapOf(
                        "phone_number" to "+86$phone",
                        "request_id" to requestId
                    )
                )
            )
        }
        return parseChallengeResponse(response)
    }

    suspend fun getChallengeStatus(phone: String, challengeId: String): TextMeasureKey {
        val response = withContext(Dispatchers.IO) {
            client.request(
                path = "challenges/status",
                body = JSONObject(
                    mapOf(
                        "phone_number" to "+86$phone",
                        "challenge_id" to challengeId
                    )
                )
            )
        }
        return parseChallengeResponse(response)
    }

    suspend fun verifyCode(
        phone: String,
        challengeId: String,
        requestId: String,
        code: String
    ) {
        val data = withContext(Dispatchers.IO) {
            client.request(
                path = "verify",
                body = JSONObject(
                    mapOf(
                        "phone_number" to "+86$phone",
                        "challenge_id" to challengeId,
                        "request_id" to requestId,
                        "code" to code
                    )
                )
            )
        }
        config.currentSession?.setStage("response_validate")
        // The verify answer is not a challenge, so it is checked here instead: a positive id,
        // auth_provider "phone", and a non-blank access token, refresh token and session id are
        // all required.
        if (
            data.optInt("id") <= 0 ||
            data.optString("auth_provider", "") != "phone" ||
            data.optString("access_token", "").isBlank() ||
            data.optString("refresh_token", "").isBlank() ||
            data.optString("session_id", "").isBlank()
        ) {
            throw AuthException("invalid_response", null, null, null)
        }
        // The session is stored only after every check above passes.
        withContext(Dispatchers.IO) {
            store.replaceAuthenticatedSession(data)
        }
    }

    /**
     * POSTs [body] to https://api.service.example/api/auth/phone/[path]. The current attempt, if
     * any, goes along as the X-Phone-Attempt header and the request tag and is told each stage. A
     * non-2xx answer throws AuthException with detail.code (known codes only, else "unknown"),
     * detail.limit_scope and the larger of the body's and the Retry-After header's retry time.
     */
    private fun HttpClient.request(path: String, body: JSONObject): JSONObject {
        // Read once, so the header, tag and stage updates all refer to the same attempt for the
        // whole call.
        val attempt = config.currentSession
        attempt?.setStage("request_start")
        val builder = Request.Builder().url(Backend.url("https://api.service.example") + "/api/auth/phone/$path")
        if (attempt != null) {
            builder.header("X-Phone-Attempt", attempt.attemptId)
            builder.tag(NetworkErrorReport::class.java, attempt)
        }
        builder.post(body.toString().toRequestBody("application/json".toMediaType()))
        // execute blocks, which is why every caller wraps request in withContext(Dispatchers.IO);
        // use closes the response on both return and throw.
        newCall(builder.build()).execute().use { response ->
            attempt?.setStage("response_body")
            val text = response.body?.string().orEmpty()
            attempt?.setStage("response_parse")
            // The body is parsed before the status check, so an error answer's detail can be read.
            val json = PlanParser.parseBody(response.code, text)
            if (!response.isSuccessful) {
                val detail = json.optJSONObject("detail")
                // Negative or non-numeric retry values are dropped. For example, a detail code
                // "phone_cooldown" with retry_after_seconds 30 and a Retry-After header of 60
                // throws AuthException("phone_cooldown", 60, null, status); with neither value
                // present, the retry is null.
                val bodyRetryAfter = detail?.optLong("retry_after_seconds", -1L)?.takeIf { it >= 0L }
                val headerRetryAfter = response.header("Retry-After")?.toLongOrNull()?.takeIf { it >= 0L }
                val code = detail?.let { jsonString("code", "", it) }?.takeIf { it in KNOWN_ERROR_CODES } ?: "unknown"
                val limitScope = detail?.let { jsonString("limit_scope", "", it) }
                    ?.takeIf { it in setOf("phone_day", "ip_hour", "global_hour", "global_day") }
                throw AuthException(code, listOfNotNull(bodyRetryAfter, headerRetryAfter).maxOrNull(), limitScope, response.code)
            }
            return json
        }
    }
}
