package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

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
            // Account deletion: its request is not in the code, so only the flag set by the
            // caller is cleared.
            1 -> viewModel.setSyncing(false)
            else -> throw IllegalStateException("ProfileCoroutine kind $kind")
        }
    }
}
