/*
 * Runs a phone-number SMS verification flow. The typed phone and code live in mutable state, while
 * the challenge state is read from AuthPersistence at construction and afterwards changes through
 * saveState, which writes first and then mirrors it in memory. requestCode, verifyCode and
 * refreshStatus all run through sendCode, which launches the work in the given scope inside an
 * analytics session; on failure, recover turns the server error code into a stored status. Server
 * replies pass through applyResponse, and the is-/get- methods derive UI conditions from the
 * stored state and two clocks.
 */
package unnamed

import android.os.SystemClock
import android.provider.Settings
import java.util.regex.Pattern
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State holder for the phone-number SMS verification flow.
 */
class SmsVerifier(
    private val scope: CoroutineScope,
    private val api: PhoneAuthClient,
    @JvmField val store: AuthPersistence,
    private val context: ContextHolder,
    private val analytics: OnboardingVerifier
) {
    private val phoneFlow = createMutableState("")
    @JvmField val draftFlow = createMutableState("")
    /**
     * Mirror of the stored challenge; assigned by restore, by saveState after its write, and
     * cleared by verifyCode.
     */
    private val stateFlow = createMutableState<SmsState?>(null)
    private val sentFlag = createMutableState(false)
    private val errorFlow = createMutableState<String?>(null)
    /**
     * Receives the analytics attempt id whenever an operation fails, next to the error text.
     */
    private val messageFlow = createMutableState<String?>(null)
    /**
     * Set before an operation launches and cleared in its finally block; sendCode ignores calls
     * while it is true.
     */
    private val busyFlag = createMutableState(false)
    /**
     * True after a failed restore; the next sendCode re-reads storage and counts as a retry until
     * a read succeeds.
     */
    private var inRetry = false
    private val lockFlow = createMutableState(false)
    @JvmField var pending: String? = null

    /** Becomes true once a code was verified and the session stored. */
    @JvmField val signedIn = createMutableState(false)
    private companion object {
        // Eleven digits: a 1, then 3 to 9, then nine more; matches() needs the whole string to
        // fit.
        val PHONE_PATTERN = Pattern.compile("1[3-9][0-9]{9}")
        const val RETRY_AFTER_MAX = 60

        const val LIMIT_SCOPE_PHONE_DAY = "phone_day"
        const val ERROR_SEND_RATE_LIMITED = "send_rate_limited"
        const val STATUS_IN_PROGRESS_SEND = "in_progress"
        const val SEND_SUCCESS_TEXT = "sent"
        const val SAFE_ERROR_INVALID_RESPONSE = "invalid_response"
        const val INPUT_FILTER_CHARS = " ()-"
        const val COUNTRY_PREFIX = "+86"

    }

    init {
        val sessionHandle = analytics.startSession("restore")
        val errorMessage = "\u65e0\u6cd5\u83b7\u53d6\u9a8c\u8bc1\u7801"
        try {
            analytics.currentSession?.setStage("pending_read")
            // A read failure is wrapped with its stage name and lands in the outer catch, leaving
            // the state null.
            val state = try {
                store.readPending()
            } catch (e: Exception) {
                throw RequestException(e, "pending_read")
            }
            stateFlow.value = state
            phoneFlow.value = currentState()?.phone ?: ""
            sentFlag.value = currentState()?.sent == true
            sessionHandle.setRequestIds(currentState()?.challengeId, currentState()?.challengeId)
            sessionHandle.setOutcome("ok")
        } catch (e: Exception) {
            // The restore is not repeated here; restorePending repeats it before the next sendCode
            // operation.
            inRetry = true
            sessionHandle.recordError(e)
            sessionHandle.setOutcome("failure")
            setMessage(sessionHandle.attemptId)
            setError(errorMessage)
        } finally {
            analytics.finishSession(sessionHandle)
        }
    }

    fun saveState(state: SmsState) {
        // The in-memory state changes only after the write returns, so a failed write leaves
        // stateFlow on its previous value.
        val apply = SwitchTask(2, this, state)
        analytics.currentSession?.setStage("pending_write")
        try {
            apply.invoke()
        } catch (e: Exception) {
            throw RequestException(e, "pending_write")
        }
        stateFlow.value = state
    }

    // Re-reads the pending state once after a failed restore.
    private fun restorePending() {
        if (!inRetry) return
        analytics.currentSession?.setStage("pending_read")
        val state = try {
            store.readPending()
        } catch (e: Exception) {
            // On failure inRetry stays true, so the next sendCode tries again; this exception ends
            // the current operation in sendCode's catch.
            throw RequestException(e, "pending_read")
        }
        stateFlow.value = state
        inRetry = false
    }

    /**
     * Returns -1 when the setting is absent or reading it throws; getRetryDelay then never trusts
     * elapsed time.
     */
    fun bootCount(): Int = try {
        Settings.Global.getInt(context.appContext.contentResolver, "boot_count", -1)
    } catch (e: Throwable) {
        -1
    }

    /**
     * Stamps a cooldown on both clocks: 30 s at wall time T and elapsed time E passes T+30000 and
     * E+30000 to copyWith, with the current boot count.
     */
    fun withCooldown(state: SmsState, seconds: Long): SmsState {
        // Seconds go through PlanParser.clamp with 0 and one year (31,536,000 s) as bounds before
        // becoming milliseconds.
        val safeSeconds = PlanParser.clamp(seconds, 0, 365L * 24 * 60 * 60)
        val now = System.currentTimeMillis()
        val cooldown = now + safeSeconds * 1000L
        val elapsed = SystemClock.elapsedRealtime()
        return SmsState.copyWith(
            state,
            null, null,
            cooldown,
            elapsed + safeSeconds * 1000L,
            bootCount(),
            0, false, false, 0,
            1935
        )
    }

    /**
     * Busy is set synchronously before launching, so a second call before the coroutine starts
     * returns early.
     */
    fun sendCode(action: String, block: suspend (NetworkErrorReport, Boolean) -> String) {
        if (isBusy() || isLocked()) return
        // Shadows the field: the operation counts as a retry when the stored status is unfinished
        // or the last restore failed.
        val inRetry = isInProgress() || inRetry
        setBusy(true)
        val session = analytics.startSession(action)
        scope.launch {
            try {
                // Inside the try, so a failed re-read is reported like any other failure.
                restorePending()
                val outcome = block(session, inRetry)
                session.setOutcome(outcome)
            } catch (error: Exception) {
                session.recordError(error)
                // recover stores the status the failure implies before the error text is shown.
                recover(error)
                session.setOutcome("failure")
                setMessage(session.attemptId)
                setError(ErrorTexts.describe(error, action) ?: "发送失败")
            } finally {
                setBusy(false)
                analytics.finishSession(session)
            }
        }
    }

    fun onPhoneChange(value: String) {
        phoneFlow.value = value
    }

    fun onCodeChange(value: String) {
        draftFlow.value = value
    }

    /**
     * Sends the typed code for the current challenge. Each attempt has its own request id, kept
     * with the challenge (status "verifying") before the call; on success PhoneAuthClient has
     * stored the session and the challenge is gone.
     */
    fun verifyCode() {
        val state = currentState() ?: return
        val code = draftFlow.value.trim()
        if (code.isEmpty()) return
        sendCode("verify") { session, _ ->
            val requestId = UUID.randomUUID().toString()
            session.setRequestIds(requestId, state.challengeId)
            // Status verifying makes isInProgress true, so if this attempt is interrupted the next
            // sendCode passes retry as true.
            saveState(SmsState.copyWith(state, requestId, "verifying", 0, 0, 0, 0, false, false, 0, 2035))
            api.verifyCode(state.phone, state.challengeId, requestId, code)
            // The client stored the session and dropped the stored challenge with it.
            stateFlow.value = null
            sentFlag.value = false
            draftFlow.value = ""
            signedIn.value = true
            "ok"
        }
    }

    /** Asks the server for the current challenge's status, e.g. after an unknown outcome. */
    fun refreshStatus() {
        val state = currentState() ?: return
        sendCode("status") { _, retry ->
            applyResponse(api.getChallengeStatus(state.phone, state.challengeId), retry)
        }
    }

    // Keeps the status a failed operation implies for the challenge (server code -> status).
    private fun recover(error: Exception) {
        val serverError = error as? AuthException
        val code = serverError?.code
        // Example: challenge_expired stores expired; a non-AuthException has a null code and
        // stores recover, which isInProgress counts as unfinished.
        val status = when (code) {
            "send_unknown", "attempts_exhausted", "verify_unknown", "send_failed", "account_inactive" -> code
            "phone_operation_in_progress" -> "in_progress"
            "challenge_expired" -> "expired"
            "challenge_consumed" -> "consumed"
            "invalid_code" -> "sent"
            "challenge_superseded" -> "superseded"
            "phone_cooldown" -> "limited"
            "challenge_not_found" -> "not_found"
            else -> "recover"
        }
        val state = currentState() ?: return
        // not_found clears the cooldown, a server error applies its retry-after, others keep it.
        val cooldown = if (status == "not_found") 0L else serverError?.retryAfter
        // A failed write does not hide the error being recovered from.
        runCatching {
            // For not_found, withCooldown(state, 0) moves the cooldown deadline to now, so
            // isCoolingDown turns false.
            val base = if (cooldown != null) withCooldown(state, cooldown) else state
            saveState(SmsState.copyWith(base, null, status, 0, 0, 0, 0, false, false, 0, 2039))
        }
    }

    fun requestCode() {
        if (!isBusy()) {
            // An unparseable number sends nothing and sets no error.
            val phone = getPhone().normalizedPhone()
            if (phone != null) {
                sendCode("send") { session, retry ->
                    sendWithRetry(SmsState.pending(phone), currentState(), session, retry)
                }
            }
        }
    }

    /**
     * A null state has a null status and counts as finished.
     */
    fun isInProgress(): Boolean =
        currentState()?.status in setOf("pending", "verifying", "recover", STATUS_IN_PROGRESS_SEND)

    // Drops separators and the country prefix; null unless a mainland mobile number remains.
    private fun String.normalizedPhone(): String? =
        filterNot { it in INPUT_FILTER_CHARS }
            .removePrefix(COUNTRY_PREFIX)
            .takeIf { PHONE_PATTERN.matcher(it).matches() }

    fun setBusy(value: Boolean) {
        busyFlag.value = value
    }

    fun currentState() = stateFlow.value

    fun getPhone() = phoneFlow.value

    fun isSent() = sentFlag.value

    fun isBusy() = busyFlag.value

    fun isLocked() = lockFlow.value

    fun isPhoneValid(): Boolean {
        val state = currentState() ?: return false
        val phone = state.phone
        val expected = getPhone().normalizedPhone()
        // True only when the normalized typed phone equals the stored challenge's phone; no
        // challenge gives false.
        return expected == phone
    }

    /**
     * No state reads as 0, so not cooling down.
     */
    fun isCoolingDown() = (currentState()?.cooldownUntilMs ?: 0L) > System.currentTimeMillis()

    fun isRateLimited() = !isLocked() && !isBusy() && !inRetry &&
        currentState()?.status == "sent" && currentState()!!.limitUntilMs > System.currentTimeMillis()

    fun getRetryDelay(): Long {
        val state = currentState() ?: return 0L
        // Elapsed realtime restarts at boot, so it is used only when the stored boot count is
        // known and matches; otherwise the wall-clock expiry applies.
        val sameBoot = state.bootCount >= 0 && state.bootCount == bootCount()
        val expiry = if (sameBoot) state.expiresAtElapsed else state.expiresAtWall
        val elapsed = if (sameBoot) SystemClock.elapsedRealtime() else System.currentTimeMillis()
        val remainingMs = maxOf(0L, expiry - elapsed)
        // Rounds up: 1500 ms left gives 2 s, 0 ms gives 0.
        val remainingSec = (remainingMs + 999) / 1000
        // More than 60 s, e.g. 61, returns 0 as if no wait applied.
        return if (remainingSec <= RETRY_AFTER_MAX) remainingSec else 0L
    }

    fun setError(value: String?) {
        errorFlow.value = value
    }

    /** The error text the last operation set, null when none. */
    fun getError(): String? = errorFlow.value

    fun setMessage(value: String?) {
        messageFlow.value = value
    }

    suspend fun sendWithRetry(
        state: SmsState,
        token: SmsState?,
        session: NetworkErrorReport,
        retryFlag: Boolean
    ): String {
        // The state from before this send, kept as the throttled state when the limit hits the
        // same phone.
        val retryState = token
        return runCatching {
            // The challenge is stored before it is sent, so applyResponse finds it and an
            // interrupted send is seen as in progress on the next start.
            saveState(state)
            applyResponse(
                api.requestChallenge(state.phone, state.challengeId),
                retryFlag
            )
        }.getOrElse {
            // Only send_rate_limited is handled here; anything else, including a failed save, is
            // rethrown to sendCode's catch and recover.
            if ((it as? AuthException)?.code != ERROR_SEND_RATE_LIMITED) throw it
            session.recordError(it)
            val attemptState = it as AuthException
            // Only the phone_day scope sets a wall-clock deadline: retryAfter 3600 s gives now
            // plus 3,600,000 ms; other scopes pass 0.
            val wallExpiry = if (attemptState.limitScope == LIMIT_SCOPE_PHONE_DAY) {
                val nowWall = System.currentTimeMillis()
                val retryAfter = attemptState.retryAfter ?: 0L
                nowWall + PlanParser.clamp(retryAfter, 0L, 365 * 24 * 60 * 60L) * 1000
            } else {
                0L
            }
            val throttleState = retryState
                ?.takeIf { it.phone == state.phone }
                ?: SmsState.copyWith(state, null, "rate_limited", 0, 0, 0, 0, false, false, 0, 1991)
            saveState(SmsState.copyWith(throttleState, null, null, 0, 0, 0, 0, false, false, wallExpiry, 1023))
            // phone_day shows no error text, other scopes a fixed message; returning failure
            // instead of throwing keeps recover from overwriting this stored state.
            setError(
                if (attemptState.limitScope == LIMIT_SCOPE_PHONE_DAY) {
                    null
                } else {
                    "服务暂不可用"
                }
            )
            "failure"
        }
    }
    fun applyResponse(response: ResponseEnvelope, retry: Boolean): String {
        val state = currentState()
        // A reply for another challenge, or with none stored, throws invalid_response, which
        // recover stores as status recover.
        if (state == null || response.challengeId != state.challengeId) {
            throw AuthException(SAFE_ERROR_INVALID_RESPONSE, null, null, null)
        }
        analytics.currentSession?.setStage("apply_response")
        val updated = withCooldown(state, response.cooldownSeconds)
        // Once set, sent stays true; it becomes true on any response whose status is sent.
        val nextSent = sentFlag.value || response.status == SEND_SUCCESS_TEXT
        // A sent reply clears retryable; other statuses keep the stored value.
        val previousSent = SmsState.copyWith(updated, null, response.status, 0, 0, 0,
            response.expiresAt,
            nextSent,
            if (response.status == SEND_SUCCESS_TEXT) false else state.retryable,
            0,
            1139
        )
        saveState(previousSent)
        // Updated only after the write succeeds, in step with stateFlow.
        sentFlag.value = previousSent.sent
        return if (response.status == SEND_SUCCESS_TEXT) {
            "ok"
        } else {
            analytics.currentSession?.recordError(AuthException(response.status, null, null, null))
            // The error text is set only when ErrorTexts returns a non-null one.
            ErrorTexts.orDefault(response.status, "登录异常")?.let(::setError)
            "failure"
        }
    }
}
