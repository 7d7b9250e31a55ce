/*
 * Drives playback of a list of ReferenceLine entries through a MediaPlayer and exposes title,
 * playing, loading and paused as observable state. updatePlaylist is the entry point: it either
 * toggles pause for the current title or resets and calls playCurrent, which launches an
 * AudioPlayTask with a snapshot of generation. onPrepared starts the player and triggers
 * prefetchNext for the following line. onError, and running past the end of the list, both fall
 * back to reset, which cancels both jobs, releases the player and clears the state.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;

/**
 * 音频播放控制器，管理播放列表和播放状态。
 */
public final class AudioPlayerController {
    public final CoroutineScope scope;
    public final SpeechAudioSource repository;
    public final Logger logger;
    public final ErrorReporter errorReporter;
    public final MutableState title;
    public final MutableState playing = AppHelpers.createMutableState(Boolean.FALSE);
    public final MutableState loading = AppHelpers.createMutableState(Boolean.FALSE);
    public final MutableState paused = AppHelpers.createMutableState(Boolean.FALSE);

    /**
     * Bumped by every reset. playCurrent hands its current value to the launched task, so a value
     * captured before a later reset no longer matches this field.
     */
    public int generation = 0;
    /**
     * Current lines; reset replaces the list with the shared empty list.
     */
    public List playlist = EmptyLists.EMPTY;
    /**
     * Position in playlist of the line being played. reset leaves it unchanged, and updatePlaylist
     * sets it for a new list.
     */
    public int index = 0; // 从0开始
    public Job playbackJob;
    /**
     * Key and job of the recorded look-ahead fetch, or null.
     */
    public PrefetchState prefetch;
    public MediaPlayer player;
    /**
     * Cleared whenever playback restarts or resets. Resume and pause only touch the player while
     * it is true.
     */
    public boolean prepared = false;

    public AudioPlayerController(CoroutineScope coroutineScope, SpeechAudioSource suspendTask2, Logger logger, ErrorReporter errorReporter) {
        this.scope = coroutineScope;
        this.repository = suspendTask2;
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.title = AppHelpers.createMutableState("");
    }

    /**
     * Starts fetching the line after index in the background. It does nothing when there is no
     * such line or when the recorded prefetch already has that same text, so repeated calls for an
     * unchanged next line launch no second fetch.
     */
    public final void prefetchNext() {
        ReferenceLine next = (ReferenceLine) ListUtils.getOrNull(index + 1, this.playlist);
        if (next == null) {
            return;
        }
        String playlistKey = next.text;
        PrefetchState prefetchState = this.prefetch;
        if (ComposeHelpers.safeEquals(prefetchState != null ? prefetchState.key : null, playlistKey)) {
            return;
        }
        AudioPrefetchTask spokenTextOrThrow = new AudioPrefetchTask(this, next, null, 25);
        Deferred job = CoroutineBuilders.launchTask(this.scope, null, spokenTextOrThrow, 3);
        this.prefetch = new PrefetchState(playlistKey, job);
    }

    public final void setLoading(boolean loading) {
        this.loading.setValue(Boolean.valueOf(loading));
    }

    public final void setPlaying(boolean playing) {
        this.playing.setValue(Boolean.valueOf(playing));
    }

    /**
     * Starts the player and copies its actual isPlaying into playing, and the next line is
     * prefetched only if playback really began. Any failure, including one from start, is captured
     * as a result and sent to onError.
     */
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object result;
        try {
            mediaPlayer.start();
            setPlaying(mediaPlayer.isPlaying());
            if (((Boolean) this.playing.getValue()).booleanValue()) {
                prefetchNext();
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = AppHelpers.wrapAsFailure(t);
        }

        Throwable e = ResultUtils.exceptionOrNull(result);
        if (e != null) {
            onError(e);
        }
    }

    /**
     * Reports with the title before reset clears it. The order matters, because reset sets the
     * title to an empty string.
     */
    public final void onError(Throwable throwable) {
        this.errorReporter.report(this.getTitle(), throwable);
        this.reset();
        this.logger.log("暂无法播放");
    }

    /**
     * Tears down the current playlist: cancels the playback and prefetch jobs, releases the player
     * through AudioFocusController and returns every observable flag to idle.
     */
    public final void reset() {
        ++this.generation;
        Job playbackJob = this.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }

        this.playbackJob = null;
        PrefetchState prefetch = this.prefetch;
        if (prefetch != null) {
            prefetch.job.cancel(null);
        }

        this.prefetch = null;
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            AudioFocusController controller = AudioFocusController.INSTANCE;
            AudioFocusController.releasePlayer(mediaPlayer);
        }

        this.player = null;
        this.title.setValue("");
        this.setPlaying(false);
        this.setLoading(false);
        this.paused.setValue(Boolean.FALSE);
        this.prepared = false;
        this.playlist = EmptyLists.EMPTY;
    }

    public final String getTitle() {
        return (String) this.title.getValue();
    }

    /**
     * When index has run past the end, including for an empty playlist, the controller resets
     * instead. Otherwise it shows the line's text as the title, marks loading and launches
     * playback with a snapshot of generation.
     */
    public final void playCurrent() {
        if (this.index >= this.playlist.size()) {
            this.reset();
        } else {
            int gen = this.generation;
            String currentTitle = ((ReferenceLine) this.playlist.get(this.index)).text;
            this.title.setValue(currentTitle);
            setPlaying(false);
            setLoading(true);
            this.prepared = false;
            AudioPlayTask block = new AudioPlayTask(this, gen, null);
            this.playbackJob = CoroutineBuilders.launch(this.scope, null, null, block, 3);
        }
    }

    // 标题相同则切换暂停/继续；不同则从头播放新列表
    public final void updatePlaylist(List newPlaylist) {
        // An empty list is ignored, so current playback keeps running.
        if (newPlaylist.isEmpty()) return;

        boolean isSameTitle = false;
        // Match rule: with several lines, any line whose text equals the current title counts;
        // with one line, only that line is compared. Example: title A and new list [B, A] toggles
        // pause rather than restarting.
        if (this.getTitle().length() > 0) {
            if (newPlaylist.size() > 1 && !newPlaylist.isEmpty()) {
                Iterator iterator = newPlaylist.iterator();
                while (iterator.hasNext()) {
                    if (ComposeHelpers.safeEquals(((ReferenceLine) iterator.next()).text, this.getTitle())) {
                        isSameTitle = true;
                        break;
                    }
                }
            }
            if (!isSameTitle) {
                ReferenceLine single = (ReferenceLine) (newPlaylist.size() == 1 ? newPlaylist.get(0) : null);
                isSameTitle = ComposeHelpers.safeEquals(single != null ? single.text : null, this.getTitle());
            }
        }

        // A different list replaces the current one completely and starts at its first line.
        if (!isSameTitle) {
            this.reset();
            this.playlist = newPlaylist;
            this.index = 0;
            this.playCurrent();
        } else {
            if ((Boolean) paused.getValue()) {
                // 当前是暂停状态，视为继续播放
                paused.setValue(Boolean.FALSE);
                // Resuming reuses onPrepared, which calls start again and checks prefetch again.
                // If the player isn't prepared yet, only the flag changes.
                if (prepared && player != null) {
                    onPrepared(player);
                }
            } else if (!TextChecks.isBlank(this.getTitle())) {
                // 当前未暂停，视为暂停
                paused.setValue(Boolean.TRUE);
                this.setPlaying(false);
                if (prepared && player != null) {
                    // A failure while pausing is captured and dropped, so the paused flag stays
                    // set.
                    try {
                        player.pause();
                    } catch (Throwable t) {
                        AppHelpers.wrapAsFailure(t);
                    }
                }
            }
        }
    }
}
