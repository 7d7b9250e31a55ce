package cn.finderkeeper.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ActionRunner
import unnamed.AiNoteViewModel
import unnamed.AppRoot
import unnamed.AudioFocusController
import unnamed.LocalStore
import unnamed.OnboardingViewModel
import unnamed.PlaybackViewModel
import unnamed.PracticeViewModel
import unnamed.SessionListener
import unnamed.TtsPlayer

/**
 * The program's activity: hosts the root composable and the view models. The view models read the
 * stored session when they are made, so each session gets its own; those of an ended session stay
 * until the activity ends, so the work they started (the logout's request) is not cut off.
 */
class MainActivity : ComponentActivity() {
    /** True while a session is stored. */
    val signedIn = mutableStateOf(false)

    /** Rises with every session change; the root rebuilds what it holds under it. */
    val sessionVersion = mutableIntStateOf(0)

    /** Told by the session holders when the session ended (expired, or signed out). */
    val sessionListener = object : SessionListener {
        override fun onSessionExpired() = sessionChanged()

        override fun onLoggedOut() = sessionChanged()
    }

    val practice: PracticeViewModel get() = viewModel(PracticeViewModel::class.java)
    val signIn: AiNoteViewModel get() = viewModel(AiNoteViewModel::class.java)
    val onboarding: OnboardingViewModel get() = viewModel(OnboardingViewModel::class.java)
    val playback: PlaybackViewModel get() = viewModel(PlaybackViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionVersion.intValue = savedInstanceState?.getInt(SESSION_VERSION) ?: 0
        signedIn.value = LocalStore(application).readSession() != null
        addOnConfigurationChangedListener { configuration -> ActionRunner(21, this, configuration).invoke() }
        // Playback asks the system for audio focus; the device's speech engine starts once.
        AudioFocusController.audioManager = getSystemService(android.media.AudioManager::class.java)
        TtsPlayer.init(this)
        setContent { AppRoot(this) }
    }

    /** The view models are made with this activity's application, one of each type per session. */
    fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))["${sessionVersion.intValue}:${type.name}", type]

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SESSION_VERSION, sessionVersion.intValue)
    }

    /** The stored session changed: the view models are made again from it. */
    fun sessionChanged() {
        runOnUiThread {
            signedIn.value = LocalStore(application).readSession() != null
            sessionVersion.intValue++
        }
    }

    companion object {
        private const val SESSION_VERSION = "session-version"

        @JvmField
        var stability = 0
    }
}
