package cn.finderkeeper.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID
import unnamed.MediaSource
import unnamed.PlaybackUriCallback
import unnamed.StateCounter
import unnamed.StatefulLambda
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

    /** The toasts of the app root. */
    val messenger = StateCounter()

    /** The camera photo being taken (StatefulLambda kind 10 reads and clears it). */
    val photoPath: MutableState<String?> = mutableStateOf(null)

    // The pickers of the add-material sheet; their results go to the app's callbacks.
    private val pickPhotos = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
        PlaybackUriCallback(practice, messenger, this, 0).g(uris)
    }
    private val pickVideo = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        PlaybackUriCallback(practice, messenger, this, 1).g(uri)
    }
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        StatefulLambda(practice, messenger, photoPath, this, 10).g(taken)
    }

    /** Opens the picker (or the camera) for [source]. */
    fun pickMedia(source: MediaSource) {
        when (source) {
            MediaSource.CAMERA -> {
                val file = File(cacheDir, "camera/photo-${UUID.randomUUID()}.jpg").also { it.parentFile?.mkdirs() }
                photoPath.value = file.path
                takePhoto.launch(FileProvider.getUriForFile(this, "$packageName.files", file))
            }
            MediaSource.ALBUM_VIDEO -> pickVideo.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
            else -> pickPhotos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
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
