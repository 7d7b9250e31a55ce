package unnamed

import android.app.Application
import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/** The stages of the onboarding demo call, in order (PlaybackViewModel steps through them). */
enum class PlaybackState2 {
    STAGE_A, STAGE_B, STAGE_C, STAGE_D, STAGE_E, STAGE_F, STAGE_G, STAGE_H, STAGE_I, STAGE_J, STAGE_K, STAGE_L, STAGE_M,
    STAGE_N, STAGE_O, STAGE_P, STAGE_Q, STAGE_R, STAGE_S, STAGE_T, STAGE_U, STAGE_V, STAGE_W, STAGE_X, STAGE_Y;

    /** The Java callers' names for stages (chosen: a manual step sets the stage it names). */
    companion object {
        @JvmField val INITIAL = STAGE_K
        @JvmField val PREPARING = STAGE_A
        @JvmField val IDLE = STAGE_E
        @JvmField val BUFFERING = STAGE_F
        @JvmField val READY = STAGE_G
        @JvmField val PLAYING = STAGE_H
        @JvmField val FINISHED = STAGE_Y
    }
}

/** Onboarding moments worth recording. */
enum class OnboardingEvent { EVENT_D, EVENT_I }

/** Records onboarding moments (the analytics call is not visible in the app): kept in the "onboarding" preferences. */
class OnboardingEvents(private val application: Application) {
    fun track(event: OnboardingEvent) {
        val prefs = application.getSharedPreferences("onboarding", android.content.Context.MODE_PRIVATE)
        val seen = prefs.getStringSet("events", emptySet()).orEmpty()
        prefs.edit().putStringSet("events", seen + event.name).apply()
    }
}

/**
 * The sounds of the onboarding demo call: a main player for the stage sounds and a secondary one
 * for an overlapping sound, both held while the screen is hidden or paused. [onRunning] hears
 * whether a sound is playing.
 */
class DemoSoundPlayer(
    private val application: Application,
    private val scope: CoroutineScope,
    private val onRunning: (Boolean) -> Unit,
) {
    var mediaPlayer: MediaPlayer? = null
    var secondaryPlayer: MediaPlayer? = null
    var paused = false
    var wasPlayingMain = false
    var wasPlayingSecondary = false
    var fadeJob: Job? = null
    var restartRequested = false
    var restartPending = false
    var isActive = false
    var activeSound: Int? = null
    val playingState = mutableStateOf(false)

    /** Runs when a requested restart happens. */
    var onRestart: (() -> Unit)? = null

    private var pendingJob: Job? = null
    private val warmed = HashMap<Int, MediaPlayer>()

    val secondaryPlaying: Boolean get() = runCatching { secondaryPlayer?.isPlaying == true }.getOrDefault(false)

    fun onActiveChanged(active: Boolean) {
        playingState.value = active
        onRunning(active)
    }

    /** Prepares a resource's player ahead of its stage. */
    fun warmup(resId: Int) {
        if (warmed.containsKey(resId)) return
        MediaPlayer.create(application, resId)?.let { warmed[resId] = it }
    }

    /**
     * Plays [resId] on the main player (the previous main sound moves to the secondary player and
     * fades out when [overlap] is set), and suspends for about [seconds] or until the sound ends.
     */
    suspend fun playResource(resId: Int, seconds: Double, overlap: Boolean) {
        val player = warmed.remove(resId) ?: MediaPlayer.create(application, resId) ?: return
        if (overlap) {
            fadeOut(mediaPlayer)
        } else {
            mediaPlayer?.let { runCatching { it.release() } }
        }
        mediaPlayer = player
        activeSound = resId
        isActive = true
        onActiveChanged(true)
        if (!paused) runCatching { player.start() }
        var left = seconds
        while (left > 0 && coroutineContext.isActive) {
            delay(50L)
            if (!paused) left -= 0.05
        }
        if (activeSound == resId) {
            isActive = false
            onActiveChanged(false)
        }
    }

    private fun fadeOut(player: MediaPlayer?) {
        player ?: return
        secondaryPlayer?.let { runCatching { it.release() } }
        secondaryPlayer = player
        fadeJob?.cancel()
        fadeJob = scope.launch {
            var volume = 1f
            while (volume > 0f) {
                runCatching { player.setVolume(volume, volume) }
                delay(50L)
                volume -= 0.1f
            }
            runCatching { player.pause() }
            fadeJob = null
        }
    }

    /** Stops every sound (players are kept for a resume). */
    fun stopAll() {
        pendingJob?.cancel()
        fadeJob?.cancel()
        fadeJob = null
        runCatching { if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause() }
        runCatching { if (secondaryPlayer?.isPlaying == true) secondaryPlayer?.pause() }
        if (isActive) {
            isActive = false
            onActiveChanged(false)
        }
        activeSound = null
    }

    fun cancelPending() {
        pendingJob?.cancel()
        pendingJob = null
    }

    /** Forgets the stored resume and restart state and the warmed players. */
    fun reset() {
        wasPlayingMain = false
        wasPlayingSecondary = false
        restartPending = false
        warmed.values.forEach { runCatching { it.release() } }
        warmed.clear()
    }

    /** Starts the demo again (after its last stage, once a restart was asked for). */
    fun restart() {
        restartRequested = false
        restartPending = false
        onRestart?.invoke()
    }
}
