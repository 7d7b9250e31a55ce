package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

/** The profile view model's page: the offers (Login = top-up, Signup = membership) are pages too. */
enum class ProfileState { Idle, Page, Subpage, Login, Signup, Reset }

/** Where a purchase offer was opened from. */
enum class LoginSource {
    None, Login, PROMPT, SPEAKING, MEDIA_PICKER, DEFAULT;

    companion object {
        /** The speaking control's source, as the Java callers name it. */
        @JvmField
        val k = SPEAKING
    }
}

fun Mutex3(): Mutex = Mutex()

/** Counts avatar changes; [inProgress] while one is being stored. */
class ProgressCounter {
    @Volatile
    var count = 0

    @Volatile
    var inProgress = false
}

/** Reloads the profile and the quota of the current user while online. */
class RetryPolicy(
    private val isValid: () -> Boolean,
    private val isOffline: () -> Boolean,
    private val reloadProfile: suspend () -> Unit,
    private val reloadQuota: suspend () -> Unit,
) {
    suspend fun run() {
        if (!isValid() || isOffline()) return
        reloadProfile()
        reloadQuota()
    }
}

/** ProfileViewModel's coroutine bodies, chosen by [kind]. */
class ProfileCoroutine(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Account deletion (DELETE /api/auth/me); the outcome is shown by ProfileEffects kind
            // 0, which ends the session once the account is gone.
            1 -> try {
                viewModel.apiClient("/api/auth/me", null, "DELETE")
                viewModel.avatarState.value = AccountDialogState("账号已注销", true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.avatarState.value = AccountDialogState(e.toUserMessage("注销失败，请稍后重试"), false)
            } finally {
                viewModel.setSyncing(false)
            }
            else -> throw IllegalStateException("ProfileCoroutine kind $kind")
        }
    }
}

/** ProfileViewModel.apiClient called as request(path, body, method) (SessionRefreshCoroutine.kt). */
suspend fun (suspend (String, JSONObject?, String) -> JSONObject).request(path: String, body: JSONObject?, method: String): JSONObject =
    this(path, body, method)

/** ProfileViewModel.cacheWriter called as write(key, value). */
suspend fun (suspend (String, JSONObject) -> Unit).write(key: String, value: JSONObject) = this(key, value)

/** Waits for the quota sync (a running one, else a new one). */
suspend fun ProfileViewModel.ensureSynced(force: Boolean) = startSync(force).join()
