/*
 * Holds the signed-in user's profile and quota as observable state seeded from cached JSON, and
 * tracks connectivity through a default network callback. It loads the profile from /api/auth/me
 * and refreshes the quota at most every five minutes unless forced. fetchProfile uses a version
 * counter and a mutex so only the newest result for the still-current user is stored and cached.
 * The daily check-in, the retry policy, the purchase controller and the session listener all feed
 * back into fetchProfile, smartSync or startSync. Screen flow is a ProfileState moved by
 * setLoginSource, updateState, resolveNextState and closeOffer.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.concurrent.CancellationException
import unnamed.AlipayPurchaseManager as PaymentController
import unnamed.ImageLoaderState as CacheLock

class ProfileViewModel(val application: Application, private val settings: ApiService, @JvmField val scope: CoroutineScope) {
    /**
     * Captured once at construction; isCurrentUser compares against it, so after a sign-out or
     * account switch this model stops fetching and storing.
     */
    private val userId: Int = settings.getUserId()
    private val profileState = mutableStateOf(settings.readCachedJson("profile"))
    @JvmField val quotaState = mutableStateOf(settings.readCachedJson("quota"))
    private val headerVisibleState = mutableStateOf(false)
    private val loadState = mutableStateOf<ProfileState>(ProfileState.Idle)
    val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
    /**
     * Starts offline only when a manager exists and reports no active network; a missing manager
     * counts as online.
     */
    internal val offlineState = mutableStateOf(connectivityManager != null && connectivityManager.activeNetwork == null)
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            offlineState.value = false
        }

        override fun onLost(network: Network) {
            offlineState.value = true
        }
    }
    // true when the default network callback could be registered
    private val networkAvailable: Boolean = runCatching {
        // A null manager or an exception from registration both give false.
        connectivityManager?.registerDefaultNetworkCallback(networkCallback) != null
    }.getOrDefault(false)
    private var loginSource = LoginSource.None
    private var authChanged = false
    private val errorState = mutableStateOf<String?>(null)
    private val refreshingState = mutableStateOf(false)
    private val reloadingState = mutableStateOf(false)
    private val requestMutex = Mutex3()
    @JvmField val cacheLock = CacheLock()

    /** The voice input state and quota gates that PracticeViewModel asks of this model (ProfileVoiceExt.kt). */
    val voiceControl = VoiceControl()
    private val syncer = Notifier(application, userId)
    /**
     * Passes lambdas rather than values, so each check reads the user and offline state at the
     * moment the policy runs it.
     */
    private val retryPolicy = RetryPolicy(
        { isCurrentUser() },
        { isOffline() },
        { fetchProfile(null) },
        { smartSync(false) }
    )
    internal val apiClient: suspend (String, JSONObject?, String) -> JSONObject = { path, body, method ->
        settings.request(path, body, method)
    }
    internal val cacheWriter: suspend (String, JSONObject) -> Unit = { key, value ->
        settings.writeCachedJson(key, value)
    }
    /**
     * The purchase controller reuses apiClient for its requests and forces a quota sync through
     * startSync(true).
     */
    private val syncManager = PaymentController(
        PreferenceStore.PAYMENT.open(application, userId),
        scope,
        { path: String, body: JSONObject?, method: String -> apiClient(path, body, method) },
        { startSync(true) }
    )
    private val progressCounter = ProgressCounter()
    private val profileMutex = Mutex()
    /**
     * Shared so that concurrent smartSync callers await one quota refresh instead of starting
     * several.
     */
    private var refreshJob: Deferred<Unit>? = null
    internal var lastRefreshTime: Long = 0L
    private var pendingJob: Job? = null

    /** The running avatar-thumbnail load of a picked photo (NoteActionHandler kind 9 cancels it before a new one). */
    @JvmField
    var thumbnailJob: Job? = null
    @JvmField val syncingState = mutableStateOf(false)
    private var lastUserId: String? = null
    private val profileStateHolder = mutableStateOf<Any?>(null)
    private val errorMessageState = mutableStateOf<String?>(null)
    /**
     * Bumped by each fetchProfile; a request stores results, errors or the end of refreshing only
     * while its captured value is still the newest.
     */
    private var loadVersion = 0
    private var pendingWaiter: Long = 0L
    @JvmField var sessionCounter = 0
    private val prefs: SharedPreferences = PreferenceStore.USER.open(application, userId)
    private var dailyLoginPending = false

    init {
        // A session change forces a quota sync, and the login-state flag drives reloadingState.
        settings.sessionChangeListener = { startSync(true) }
        settings.loginStateListener = { loggedIn -> setLoading(loggedIn) }
    }

    fun isCurrentUser(): Boolean = settings.isLoggedIn() && settings.getUserId() == userId

    fun getPracticeDays(userId: String): Int? {
        // Gives practice_days only when the last successful fetchProfile recorded this same key,
        // and only if it is positive; 0 or a missing value give null.
        return if (lastUserId == userId) {
            getProfile()?.optInt("practice_days")?.takeIf { it > 0 }
        } else null
    }

    fun updatePracticeCount(count: Int, onlyIfHigher: Boolean) {
        val current = getProfile()
        // No profile, another user or a negative count do nothing. Example: with 12 stored and
        // onlyIfHigher, count 10 leaves 12 but count 15 stores 15; sessionCounter rises in both
        // cases.
        if (current != null && isCurrentUser() && count >= 0) {
            sessionCounter++
            // with onlyIfHigher, keep a stored count that is already at least as high
            if (onlyIfHigher && current.optInt("practice_sentence_count") >= count) return
            // Copies through toString so the JSONObject already held in state is not mutated and
            // the state receives a new instance.
            val updated = JSONObject(current.toString()).put("practice_sentence_count", count)
            profileState.value = updated
            scope.launch {
                cacheWriter("profile", updated)
            }
        }
    }

    fun checkDailyLogin() {
        // dailyLoginPending blocks a second launch until loadProfile's finally clears it.
        if (isCurrentUser() && !dailyLoginPending) {
            val today = DateUtils.today()
            val lastLoggedIn = prefs.getString("daily-login-day", null)
            // One check-in per stored day, for example a stored day earlier than today triggers
            // it.
            if (lastLoggedIn != today) {
                dailyLoginPending = true
                scope.launch {
                    loadProfile(today)
                }
            }
        }
    }

    fun isOffline(): Boolean = offlineState.value
    fun getLoadState(): ProfileState = loadState.value
    fun getProfile(): JSONObject? = profileState.value
    fun getStats(): JSONObject? = quotaState.value
    fun createSnapshot(): QuotaStatus = QuotaStatus(getStats(), isOffline())
    fun isLoading(): Boolean = headerVisibleState.value

    fun setLoginSource(loginType: LoginType, source: LoginSource) {
        loginSource = source
        // True when no offer was already showing; resolveNextState then keeps Login and Signup
        // open by returning null.
        authChanged = isLoading() == false
        val type = if (loginType == TierType.SUBSCRIPTION) ProfileState.Signup else ProfileState.Login
        setState(type)
        headerVisibleState.value = true
    }

    fun updateState(state: ProfileState) {
        if (state == ProfileState.Login) {
            loginSource = LoginSource.Login
        }
        if (state == ProfileState.Reset) {
            cacheLock.reset()
        }
        setState(state)
    }

    fun resolveNextState(): ProfileState? {
        return if (authChanged) {
            // With authChanged: Login or Signup gives null, Subpage gives Page, Idle gives null,
            // and any other state gives Idle. Without it, Login and Signup also give Idle.
            when (getLoadState()) {
                ProfileState.Login, ProfileState.Signup -> null
                else -> when (getLoadState()) {
                    ProfileState.Subpage -> ProfileState.Page
                    else -> when (getLoadState()) {
                        ProfileState.Idle -> null
                        else -> ProfileState.Idle
                    }
                }
            }
        } else when {
            getLoadState() == ProfileState.Subpage -> ProfileState.Page
            else -> when (getLoadState()) {
                ProfileState.Idle -> null
                else -> ProfileState.Idle
            }
        }
    }

    /** The daily check-in of [userId] (the day, yyyy-MM-dd): told to the server once, then the profile is read again. */
    suspend fun loadProfile(userId: String) {
        try {
            requestDailyLogin()
            // The day is saved only after the request succeeds, so a failure leaves the check-in
            // due.
            prefs.edit().putString("daily-login-day", userId).apply()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Tried again by the next checkDailyLogin.
        } finally {
            dailyLoginPending = false
        }
        // Runs even when the check-in failed, with the day passed as the key later stored in
        // lastUserId.
        coroutineScope { fetchProfile(userId) }
    }

    suspend fun fetchProfile(userId: String?) {
        if (!isCurrentUser()) return
        sessionCounter++
        val version = ++loadVersion
        // Snapshot of the avatar-progress count; a different count after the request means the
        // avatar changed meanwhile.
        val progressMark = progressCounter.count
        refreshingState.value = true
        errorState.value = null
        try {
            val result = apiClient("/api/auth/me", null, "GET")
            // Rejects a response whose success field exists and is not true, or whose id differs.
            // Example: {"success":false} throws, and id 7 for user 8 throws.
            val contains = result.has("success") && result.opt("success") != true
            if (contains || result.optInt("id") != this.userId) {
                throw IllegalStateException("个人资料响应不完整")
            }
            val statsKeys = listOf("practice_days", "practice_sentence_count")
            statsKeys.forEach { key ->
                if (!(result.opt(key) is Number && result.getInt(key) >= 0)) {
                    throw IllegalStateException("练习统计响应不完整")
                }
            }
            profileMutex.withLock {
                // only the newest request for the current user may store its result
                if (isCurrentUser() && version == loadVersion) {
                    // keep the local avatar if it may have changed while the request ran
                    if (progressCounter.inProgress || progressMark != progressCounter.count) {
                        val current = getProfile()
                        result.put("avatar_url", current?.opt("avatar_url") ?: JSONObject.NULL)
                    }
                    profileState.value = result
                    cacheWriter("profile", result)
                    if (userId != null) {
                        lastUserId = userId
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the newest request for the current user shows its error; failures of superseded
            // requests are dropped.
            if (isCurrentUser() && version == loadVersion) {
                errorState.value = e.toUserMessage("加载失败，请稍后重试")
            }
        } finally {
            // Only the newest request clears refreshing, so an older one finishing does not hide a
            // newer one's progress.
            if (isCurrentUser() && version == loadVersion) {
                refreshingState.value = false
            }
        }
    }

    suspend fun smartSync(force: Boolean) {
        // Refreshes when forced, when no stats are held, or when 300000 ms (five minutes) have
        // passed since the last refresh.
        if (isCurrentUser() && (force || getStats() == null || System.currentTimeMillis() - lastRefreshTime >= 300000L)) {
            // Elvis operator: use right side when left is null (?:)
            val job = refreshJob?.takeIf { it.isActive }
                ?: scope.async {
                    refreshQuota()
                    // Set only after refreshQuota returns; if it throws, the exception reaches
                    // every awaiting caller and the next call refreshes again.
                    lastRefreshTime = System.currentTimeMillis()
                }.also { refreshJob = it }
            job.await()
        }
    }

    fun setLoading(loading: Boolean) {
        reloadingState.value = loading
    }

    fun setSyncing(syncing: Boolean) {
        syncingState.value = syncing
    }

    fun setState(state: ProfileState) {
        loadState.value = state
    }

    fun startSync(force: Boolean): Job {
        // Use pendingJob if active, otherwise launch new job with smartSync
        val existing = pendingJob
        // While a previous job is still active it is returned and force is ignored, so
        // startSync(true) during a non-forced run does not force a refresh.
        return existing?.takeIf { it.isActive }
            ?: scope.launch { smartSync(force) }.also { pendingJob = it }
    }

    // The names other files reach these by.
    /** True while the account is being deleted (SwitchTask3 kind 16). */
    @JvmField val deleting = syncingState
    /** The outcome of the last account deletion; null while none is pending. */
    @JvmField val avatarState = profileStateHolder
    internal val _statsData get() = quotaState
    val callbackRegistered get() = networkAvailable

    /** The signed-in user: the loaded profile, else the stored session. */
    fun currentUser(): JSONObject? = getProfile() ?: settings.sessionJson

    fun quotaStatus(): QuotaStatus = createSnapshot()

    fun getJson(): JSONObject? = getProfile()

    /** The profile tab's page state, which holds the avatar (set by ProfilePageModel). */
    @JvmField var page: ProfilePageModel? = null

    /** ActionCallable kind 24, "确定" with a picked photo (false): uploads the crop; true goes back to the default avatar. */
    fun setEnabled(useDefault: Boolean) {
        // Without a page model, nothing happens.
        val page = page ?: return
        if (useDefault) page.useDefaultAvatar() else page.saveAvatar()
    }

    fun requestQuota(loginType: LoginType, source: LoginSource) = setLoginSource(loginType, source)

    fun submitEvent(loginType: LoginType, source: LoginSource) = setLoginSource(loginType, source)

    fun update(count: Int, onlyIfHigher: Boolean) = updatePracticeCount(count, onlyIfHigher)

    /** Back from the offer setLoginSource showed: the state resolveNextState gives (Idle for none), and no offer is shown. */
    fun closeOffer() {
        // Example: from Subpage this goes to Page; from Idle the null result falls back to Idle.
        updateState(resolveNextState() ?: ProfileState.Idle)
        headerVisibleState.value = false
    }

    /** The purchases of the membership and top-up pages. */
    val purchases: PaymentController get() = syncManager
}
