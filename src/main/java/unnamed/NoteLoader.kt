package unnamed

import android.app.Application

/**
 * The pending-challenge storage of the sign-in flow. Writes go through [localStore] directly
 * (SwitchTask kind 2), failures of which are recorded on [verifier]'s current session.
 */
class NoteLoader(application: Application, @JvmField val verifier: OnboardingVerifier) : AuthPersistence {
    @JvmField
    val localStore = LocalStore(application)

    override fun readPending(): SmsState? = localStore.readPending()?.let { SmsState.fromJson(it) }
}
