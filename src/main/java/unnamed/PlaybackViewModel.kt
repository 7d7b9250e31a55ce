/*
 * Runs a timed demo as a chain of stages with sound. setState cancels the running stage coroutine,
 * stores the new stage and launches runSequence, which waits a stage-specific time through
 * delayScaled and then calls setState with the next stage, so each stage schedules its successor.
 * delayScaled counts time only while isPlaybackActive is false. updatePlayback sets that flag and
 * pauses or resumes the player's two media players; setVisible calls it, and it must be called
 * after isPaused changes. A tail job started in STAGE_M warms up later sounds.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import androidx.lifecycle.AndroidViewModel as AppViewModel
import unnamed.DemoSoundPlayer as AudioPlayer
import unnamed.OnboardingEvent as TrackedEvent
import unnamed.OnboardingEvents as EventTracker

class PlaybackViewModel(
    application: Application
) : AppViewModel(application) {

    internal val player = AudioPlayer(application, viewModelScope) { isRunning = it }
    private val tracker = EventTracker(application)
    private var visible = false
    /**
     * Changing isPaused has no effect until updatePlayback is called.
     */
    var isPaused = false
    /**
     * Written only by updatePlayback and read by delayScaled on every 50 ms step.
     */
    @JvmField var isPlaybackActive = false
    private var fastMode = false
    private val trackEvents = true

    /**
     * The setter is renamed on the JVM because its generated setState would clash with the public
     * setState(PlaybackState2) method.
     */
    var state by mutableStateOf(PlaybackState2.STAGE_A)
        @JvmName("assignState") private set

    var isRunning by mutableStateOf(false)
        private set

    var isReady by mutableStateOf(false)
        private set

    private var speakJob: Job? = null
    private var tailJob: Job? = null
    private var isStarted = false

    /**
     * Both jobs are cancelled before the players are stopped and released, and each player
     * reference is set to null after its release.
     */
    override fun onCleared() {
        speakJob?.cancel()
        speakJob = null
        tailJob?.cancel()
        tailJob = null
        player.stopAll()
        player.stopAll()
        player.mediaPlayer?.release()
        player.mediaPlayer = null
        player.secondaryPlayer?.release()
        player.secondaryPlayer = null
        player.restartRequested = false
        player.reset()
    }

    fun setState(v: PlaybackState2) {
        // When runSequence calls setState, this cancels the coroutine making the call; setState
        // never suspends, so it still completes, and the old coroutine ends once runSequence
        // returns.
        speakJob?.cancel()

        // Every transition except STAGE_M to STAGE_N cancels the tail job and stops all sounds, so
        // the warmup from STAGE_M lives on only through STAGE_N.
        if (state == PlaybackState2.STAGE_M && v == PlaybackState2.STAGE_N) {
            // Keep the tail job running across this transition.
        } else {
            tailJob?.cancel()
            tailJob = null
            player.stopAll()
        }
        state = v

        if (trackEvents) {
            if (v == PlaybackState2.STAGE_X) {
                tracker.track(TrackedEvent.EVENT_D)
            }
            if (v == PlaybackState2.STAGE_Y) {
                tracker.track(TrackedEvent.EVENT_I)
            }
        }

        // Launched after state is assigned, in viewModelScope, so the new stage's timer is
        // cancelled along with the view model.
        speakJob = viewModelScope.launch {
            runSequence(this@PlaybackViewModel, v)
        }
    }

    // Waits the given number of seconds in 50 ms steps; time does not advance while paused.
    private suspend fun delayScaled(seconds: Double): Boolean {
        var remaining = seconds
        while (remaining > 0.0) {
            delay(50L)
            // Each 50 ms step counts as 0.05 s only while isPlaybackActive is false, so 1.0 takes
            // about 20 counted steps, and any steps taken while it is true add to the real wait.
            if (!isPlaybackActive) {
                remaining -= 0.05
            }
        }
        return coroutineContext.isActive
    }

    /**
     * Hiding while the player is active clears its active state before updatePlayback re-evaluates
     * pausing.
     */
    fun setVisible(value: Boolean) {
        visible = value
        if (!value && player.isActive) {
            player.reset()
            player.cancelPending()
            if (player.activeSound != null) {
                player.isActive = false
                player.onActiveChanged(false)
            }
        }
        updatePlayback()
    }

    fun updatePlayback() {
        // shouldPause is true when visible or isPaused is; for example visible = true and isPaused
        // = false give shouldPause true and visibleAndRunning true, so the player is paused and
        // also reset.
        val shouldPause = visible || isPaused
        isPlaybackActive = shouldPause
        val visibleAndRunning = visible && !isPaused
        // When the player is already in the target state nothing is toggled, though a visible,
        // unpaused view still resets the player.
        if (player.paused == shouldPause) {
            if (shouldPause && visibleAndRunning) {
                player.reset()
            }
            return
        }
        player.paused = shouldPause
        if (shouldPause) {
            // Records what was playing so resuming restarts only that; a secondary player mid-fade
            // counts as not playing. Each player call sits in runCatching so one throwing call
            // does not skip the rest.
            player.wasPlayingMain = player.mediaPlayer?.let { mediaPlayer ->
                runCatching { mediaPlayer.isPlaying }.getOrDefault(false)
            } ?: false
            player.wasPlayingSecondary = player.secondaryPlaying && player.fadeJob == null
            player.fadeJob?.cancel()
            player.fadeJob = null
            runCatching {
                player.mediaPlayer?.pause()
            }
            runCatching {
                if (player.secondaryPlayer?.isPlaying == true) {
                    player.secondaryPlayer?.pause()
                }
            }
            if (visibleAndRunning) {
                player.reset()
            }
        } else if (player.wasPlayingMain || player.wasPlayingSecondary) {
            player.cancelPending()
            if (player.wasPlayingSecondary) {
                runCatching {
                    player.secondaryPlayer?.setVolume(1f, 1f)
                    player.secondaryPlayer?.start()
                }
            }
            if (player.wasPlayingMain) {
                val ok = runCatching {
                    player.mediaPlayer?.start()
                    true
                }.getOrDefault(false)
                // False only when start() threw.
                player.playingState.value = ok
            }
        }
    }

    companion object {
        /**
         * Each branch waits its stage's time and, if still active, moves on. One chain runs A, C,
         * D, I, J and stops at K; another runs M, N, O through W to X; stages without a branch, X
         * among them, end the chain.
         */
        private suspend fun runSequence(
            v: PlaybackViewModel,
            state: PlaybackState2,
        ) {
            when (state) {
                    PlaybackState2.STAGE_A -> {
                        val startDelay = if (v.fastMode) {
                            0.15
                        } else {
                            0.9
                        }
                        if (!v.delayScaled(startDelay)) return
                        v.setState(PlaybackState2.STAGE_C)
                    }
                    PlaybackState2.STAGE_C -> {
                        if (!v.delayScaled(1.4)) return
                        v.setState(PlaybackState2.STAGE_D)
                    }
                    PlaybackState2.STAGE_D -> {
                        if (!v.delayScaled(1.3)) return
                        v.setState(PlaybackState2.STAGE_I)
                    }
                    PlaybackState2.STAGE_I -> {
                        if (!v.delayScaled(2.2)) return
                        v.setState(PlaybackState2.STAGE_J)
                    }
                    PlaybackState2.STAGE_J -> {
                        if (!v.delayScaled(1.0)) return
                        v.setState(PlaybackState2.STAGE_K)
                    }
                    // STAGE_K ends its chain: it stops sounds and marks a restart pending,
                    // restarting at once only if one was already requested.
                    PlaybackState2.STAGE_K -> {
                        if (!v.delayScaled(1.0)) return
                        v.player.stopAll()
                        v.player.restartPending = true
                        if (v.player.restartRequested) {
                            v.player.restart()
                        }
                    }
                    PlaybackState2.STAGE_M -> {
                        // Launched before the wait so the warmup runs alongside this stage; its
                        // plain 1 s delay is not frozen by pausing, so with the 1.1 s wait
                        // unpaused it begins just before STAGE_N.
                        v.tailJob = v.viewModelScope.launch {
                            prefetchPlaybackWarmup(v)
                        }
                        if (!v.delayScaled(1.1)) return
                        v.setState(PlaybackState2.STAGE_N)
                    }
                    PlaybackState2.STAGE_N -> {
                        if (!v.delayScaled(4.199999999999999)) return
                        v.setState(PlaybackState2.STAGE_O)
                    }
                    PlaybackState2.STAGE_O -> {
                        if (!v.delayScaled(2.0)) return
                        v.player.playResource(R.raw.sound_b, 4.7, true)
                        // Checked because a setState from elsewhere may have cancelled this run
                        // while playResource was running.
                        if (coroutineContext.isActive) {
                            v.setState(PlaybackState2.STAGE_P)
                        }
                    }
                    PlaybackState2.STAGE_P -> {
                        if (!v.delayScaled(8.0)) return
                        v.setState(PlaybackState2.STAGE_Q)
                    }
                    PlaybackState2.STAGE_Q -> {
                        v.player.playResource(R.raw.sound_c, 2.0, true)
                        if (coroutineContext.isActive) {
                            v.setState(PlaybackState2.STAGE_R)
                        }
                    }
                    PlaybackState2.STAGE_R -> {
                        if (!v.delayScaled(1.5)) return
                        v.setState(PlaybackState2.STAGE_S)
                    }
                    PlaybackState2.STAGE_S -> {
                        v.player.playResource(R.raw.sound_bs, 3.4, true)
                        if (!v.delayScaled(0.45)) return
                        v.setState(PlaybackState2.STAGE_T)
                    }
                    PlaybackState2.STAGE_T -> {
                        v.player.playResource(R.raw.sound_cs, 2.3, true)
                        if (coroutineContext.isActive) {
                            v.setState(PlaybackState2.STAGE_U)
                        }
                    }
                    PlaybackState2.STAGE_U -> {
                        if (!v.delayScaled(1.5)) return
                        v.setState(PlaybackState2.STAGE_V)
                    }
                    PlaybackState2.STAGE_V -> {
                        if (!v.delayScaled(0.9)) return
                        v.setState(PlaybackState2.STAGE_W)
                    }
                    PlaybackState2.STAGE_W -> {
                        if (!v.delayScaled(0.45)) return
                        v.setState(PlaybackState2.STAGE_X)
                    }
                    else -> Unit
                }
        }

        /**
         * Warms up sound_b and sound_c, which STAGE_O and STAGE_Q later play, after 1 s of
         * unscaled time; the job is cancelled when STAGE_N moves on.
         */
        private suspend fun prefetchPlaybackWarmup(v: PlaybackViewModel) {
            delay(1000L)
            v.player.warmup(R.raw.sound_b)
            v.player.warmup(R.raw.sound_c)
        }
    }

    init {
        // A requested restart begins the demo again from its first stage.
        player.onRestart = { setState(PlaybackState2.STAGE_A) }
    }
}
