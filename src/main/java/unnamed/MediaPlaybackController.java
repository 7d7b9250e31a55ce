/*
 * Plays a list of timed segments through a current and a next PlayerSlot, each wrapping a
 * MediaPlayer, and mirrors the outcome into Compose MutableState values and a PlaybackClock.
 * seekToPosition maps a playlist-wide position to a segment: it reuses the current slot when the
 * segment is unchanged, and otherwise releases both slots and prepares a fresh one. tick resumes a
 * prepared slot or falls back to that seek. Failures while starting, preparing or seeking go to
 * onError, which releases everything. Failures while pausing, unlinking players or reading the
 * position are wrapped and dropped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.ListIterator;

// Plays a playlist of segments with two MediaPlayer slots, preparing the next segment ahead of time
public final class MediaPlaybackController {

    /**
     * Segments are chosen by startTime and addressed by PlayerSlot.index, and duration bounds
     * every seek.
     */
    public final Playlist playlist;
    public final Context context;

    // Current playback position
    public final PlaybackClock clock = new PlaybackClock(0L);
    // UI-facing playback state
    public final MutableState playingState = AppHelpers.createMutableState(false);
    /**
     * tick does nothing while this or playingState is true. startPlayback, pauseAll and release
     * clear it.
     */
    public final MutableState bufferingState = AppHelpers.createMutableState(false);
    /**
     * A null value means no error. onError sets the message, and each seek or resume clears it.
     */
    public final MutableState errorMessage = AppHelpers.createMutableState(null);
    public final MutableState readyState = AppHelpers.createMutableState(false);

    // Shared callbacks
    public Action onPlaybackStart = new EasingConfig(7);
    public Action onPlaybackEnd = new EasingConfig(7);

    // Current and next player slots
    public PlayerSlot current;
    /**
     * Only ever holds the slot for current.index + 1, created by prepareNext, and release drops it
     * together with current.
     */
    public PlayerSlot next;

    /**
     * Holds the playlist-wide position from the last seekToPosition, and pauseAndSeek seeks to it.
     * updatePosition writes only the clock, not this field.
     */
    public long position;
    /**
     * True while playback has been asked to start, either by an autoPlay seek or by a tick resume.
     * pauseAndSeek restores buffering from it, and pauseAll and onError clear it.
     */
    public boolean isLoading;
    /**
     * A copy of position taken when a seek inside the current segment begins.
     */
    public long savedPosition;
    /**
     * Set by pauseAndSeek, cleared when the seek completes or by release; while set, updatePosition stops reading the
     * player and tick seeks again instead of resuming.
     */
    public boolean isSeeking;
    public boolean isActive;

    public MediaPlaybackController(Playlist playlist, Context context) {
        this.playlist = playlist;
        this.context = context;
    }

    public final boolean isPlaying() {
        return (Boolean) playingState.getValue();
    }

    public final boolean isBuffering() {
        return (Boolean) bufferingState.getValue();
    }

    // Moves playback to the given position and starts it when autoPlay is set
    public final void seekToPosition(long targetPosition, boolean autoPlay) {
        Playlist p = this.playlist;
        ArrayList segments = p.segments;
        long duration = p.duration;
        // With no segments nothing changes: position, clock, error message and buffering all keep
        // their values.
        if (segments.isEmpty()) return;
        // Clamps into 0..duration-1, floored at 0. With duration 10000, a target of 12000 becomes
        // 9999; with duration 0 the result is 0.
        long clamped = PlanParser.clamp(targetPosition, 0L, Math.max(0L, duration - 1));
        this.position = clamped;
        setPosition(clamped);
        isLoading = autoPlay;
        errorMessage.setValue(null);
        // If onPlaybackStart throws, onError releases everything and no segment is chosen.
        if (autoPlay) {
            setBuffering(true);
            try {
                onPlaybackStart.invoke();
            } catch (Exception e) {
                onError();
                return;
            }
        }
        // Find the last segment starting at or before this position
        long effectivePos = PlanParser.clamp(position, 0L, Math.max(0L, duration - 1));
        int index = -1;
        // Scans backwards. After previous(), nextIndex() is the index of the element just
        // returned. For starts 0, 4000 and 9000 with position 5000, 9000 fails, 4000 matches and
        // the index is 1.
        for (ListIterator it = segments.listIterator(segments.size()); it.hasPrevious(); ) {
            TimedKey key = (TimedKey) it.previous();
            if (key.startTime <= effectivePos) {
                index = it.nextIndex();
                break;
            }
        }
        // Only reached when the first segment starts after the position; playback then begins with
        // segment 0.
        if (index < 0) {
            index = 0;
        }
        PlayerSlot cur = current;
        // A different segment needs new players, so release drops both slots before a fresh
        // current slot is prepared.
        if (cur == null || index != cur.index) {
            release();
            // This runs after release, which clears buffering, so the autoPlay buffering state
            // survives the segment switch.
            setBuffering(autoPlay);
            current = new PlayerSlot(index);
            preparePlayer(current);
        } else {
            setBuffering(autoPlay);
            // An unprepared slot gets no seek here, and a seek that is already running is not
            // restarted.
            if (cur.prepared && !isSeeking) {
                pauseAndSeek(cur);
            }
        }
        onPlaybackEnd.invoke();
    }

    /**
     * Any exception while configuring the player or starting the prepare reaches onError, which
     * tears down both slots, not just this one.
     */
    public final void preparePlayer(PlayerSlot slot) {
        MediaPlayer player = (MediaPlayer) slot.player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());

            // A null context skips the wake lock; startPlayback also passes false for it.
            if (context != null) {
                player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            }

            // slot.index must be a valid segment index. get throws otherwise, and the catch sends
            // that to onError.
            TimedKey segment = (TimedKey) playlist.segments.get(slot.index);
            player.setDataSource(segment.segment.source);

            // Each listener is built with this slot, so its callbacks can tell the current slot
            // from a prepared next one.
            player.setOnPreparedListener(new PlaybackPreparedListener(this, slot));

            player.setOnSeekCompleteListener(new PlaybackSeekListener(this, slot));

            player.setOnCompletionListener(new PlaybackCompletionListener(this, slot));

            player.setOnErrorListener(new SlotErrorListener(this, slot));

            // prepareAsync returns at once, and the work continues in the prepared listener.
            player.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    /**
     * onPlaybackStart runs before the player is touched and onPlaybackEnd after the state changes.
     * Exceptions propagate to the caller; tick turns them into onError.
     */
    public final void startPlayback(PlayerSlot slot) {
        onPlaybackStart.invoke();
        MediaPlayer player = (MediaPlayer) slot.player;

        AudioFocusController.play(player, context != null, true,
            new PlaybackCallback(this, 1));

        player.start();
        // Playing is set and buffering cleared only after start returns without throwing.
        setPlaying(true);
        setBuffering(false);

        player.getDuration();
        onPlaybackEnd.invoke();
    }

    // Prepare the next slot for gapless playback
    public final void prepareNext(PlayerSlot currentSlot) {
        // Only prepare next if we're the current slot and haven't prepared the next yet
        if (current != currentSlot || next != null) return;
        // For example, with three segments and a current slot at index 2, nextIndex is 3, so
        // nothing is prepared.
        int nextIndex = currentSlot.index + 1;
        if (nextIndex >= playlist.segments.size()) return;

        PlayerSlot nextSlot = new PlayerSlot(nextIndex);
        next = nextSlot;
        preparePlayer(nextSlot);
    }

    public final void pauseAll() {
        // This has to run first, because updatePosition reads the player only while playingState
        // is still true.
        updatePosition();
        isLoading = false;

        // Current and next are paused in separate try blocks, so a failure on one still lets the
        // other pause.
        try {
            PlayerSlot cur = current;
            if (cur != null) {
                boolean prepared = cur.prepared;
                // The player is used only when its slot is prepared; an unprepared slot is
                // skipped.
                MediaPlayer p = (prepared ? cur : null) != null ? (MediaPlayer) cur.player : null;

                if (p != null && p.isPlaying()) {
                    p.pause();
                }
            }
        } catch (Throwable t) {
            AppHelpers.wrapAsFailure(t);
        }

        try {
            PlayerSlot nt = next;
            if (nt != null) {
                boolean prepared = nt.prepared;
                MediaPlayer p = (prepared ? nt : null) != null ? (MediaPlayer) nt.player : null;

                if (p != null && p.isPlaying()) {
                    p.pause();
                }
            }
        } catch (Throwable t) {
            AppHelpers.wrapAsFailure(t);
        }

        setPlaying(false);
        setBuffering(false);
        onPlaybackEnd.invoke();
    }

    public final void pauseAndSeek(PlayerSlot slot) {
        // This is set before pausing, so updatePosition stops reading the player for the whole
        // seek.
        isSeeking = true;
        savedPosition = position;
        Object result;
        try {
            MediaPlayer player = (MediaPlayer) slot.player;
            if (player.isPlaying()) {
                player.pause();
            }
            setPlaying(false);
            // Buffering follows isLoading, so a seek that should resume play shows as buffering.
            setBuffering(isLoading);

            // Seek to the requested position within the current player's segment
            TimedKey segment = (TimedKey) playlist.segments.get(slot.index);
            // Converts to segment-local time: position 5000 in a segment starting at 4000 seeks to
            // 1000. A negative result becomes 0.
            long segmentTime = savedPosition - segment.startTime;
            player.seekTo(segmentTime < 0 ? 0 : segmentTime, 3);

            result = VoidResult.INSTANCE;
        } catch (Throwable t) {
            result = AppHelpers.wrapAsFailure(t);
        }
        // Any failure while pausing or seeking goes to onError.
        if (ResultUtils.exceptionOrNull(result) != null) onError();
    }

    public final void release() {
        PlayerSlot cur = current;
        PlayerSlot nt = next;
        // The fields are cleared before the players are released, so the current-slot check in
        // prepareNext no longer matches the released slots.
        current = null;
        next = null;
        isActive = false;

        if (cur != null) {
            MediaPlayer player = (MediaPlayer) cur.player;
            // Detach next player before releasing current
            if (cur.prepared) {
                try {
                    player.setNextMediaPlayer(null);
                } catch (Throwable t) {
                    AppHelpers.wrapAsFailure(t);
                }
            }
            AudioFocusController.releasePlayer(player);
        }

        if (nt != null) {
            AudioFocusController.releasePlayer((MediaPlayer) nt.player);
        }

        setPlaying(false);
        setBuffering(false);
        // Cleared last, so a seek cut short by release does not block later position reads or
        // resumes.
        isSeeking = false;
    }

    // Starts or resumes playback from the current position
    public final void tick() {
        // Does nothing while playing, or while a start or seek is pending.
        if (isPlaying() || isBuffering()) return;
        PlaybackClock c = clock;
        long pos = c.getLongValue();
        Playlist p = playlist;
        long duration = p.duration;
        // A negative duration counts as 0.
        long safeDuration = duration >= 0L ? duration : 0L;
        long coerced = PlanParser.clamp(pos, 0L, safeDuration);
        // Within 150 ms of the end, start over from the beginning
        long seekLimit = safeDuration - 150L;
        // Within 150 ms of the end, playback restarts at 0: with duration 10000, a clock of 9900
        // gives 0, while a clock of 5000 stays 5000. For a duration under 150 the limit is 0, so
        // the result is always 0.
        long currentPos = coerced < (seekLimit < 0L ? 0L : seekLimit) ? coerced : 0L;
        PlayerSlot current = this.current;
        // If prepared and not seeking, and position hasn't changed, resume playback
        if (current == null || !current.prepared || isSeeking || currentPos != c.getLongValue()) {
            // This full autoPlay seek also runs when clamping or the restart moved the position
            // away from the clock value.
            seekToPosition(currentPos, true);
            return;
        }
        // Marks playback as wanted before starting, so a later pauseAndSeek shows buffering.
        isLoading = true;
        errorMessage.setValue(null);
        Object result;
        try {
            startPlayback(current);
            result = VoidResult.INSTANCE;
        } catch (Throwable t) {
            result = AppHelpers.wrapAsFailure(t);
        }
        if (ResultUtils.exceptionOrNull(result) != null) onError();
    }

    public final void updatePosition() {
        Playlist p = playlist;
        PlayerSlot determineCurrentSlot = current;
        int index = determineCurrentSlot != null ? determineCurrentSlot.index : -1;
        boolean prepared = determineCurrentSlot != null && determineCurrentSlot.prepared;
        PlayerSlot cs = determineCurrentSlot;
        // The player is read only for a prepared, playing current slot outside a seek. In every
        // other case the clock keeps its last value.
        if (cs != null && prepared && !isSeeking && isPlaying()) {
            try {
                TimedKey segment = (TimedKey) p.segments.get(index);
                long segmentOffset = segment.startTime;
                // The global position is the segment's start plus the player's position within
                // that segment.
                long pos = segmentOffset + (long) ((MediaPlayer) cs.player).getCurrentPosition();

                // Clamp to segment end
                TimedKey segEntry = (TimedKey) p.segments.get(index);
                long segStart = segEntry.startTime;
                long segEnd = segEntry.segment.duration() + segStart;
                // Capped at start plus the segment's duration: with start 4000, duration 5000 and
                // a player position of 5200, the result is 9000, not 9200.
                if (pos > segEnd) pos = segEnd;

                // Only the clock is written here; the position field is left unchanged.
                setPosition(pos);
            } catch (Throwable t) {
                AppHelpers.wrapAsFailure(t);
            }
        }
    }

    /**
     * After this runs no slot exists, so playing again needs seekToPosition, called directly or
     * through tick.
     */
    public final void onError() {
        errorMessage.setValue("暂无法播放");
        isLoading = false;
        release();
        onPlaybackEnd.invoke();
    }

    // Clock delegation
    public final void setPosition(long pos) {
        clock.setLongValue(pos);
    }

    public final void setPlaying(boolean playing) {
        playingState.setValue(playing);
    }

    public final void setBuffering(boolean buffering) {
        bufferingState.setValue(buffering);
    }

    /** Set once the prepared next player is chained after the current one (it then starts by itself). */
    public boolean nextReady;
    /** Playback reached the end of the playlist. */
    public boolean ended;
    /** Whether playback starts over at the end. */
    public final MutableState looping = AppHelpers.createMutableState(false);

    public final boolean isActive() {
        return isActive;
    }

    /**
     * Same as startPlayback, with the same call order and the same exception behaviour.
     */
    public final void start(PlayerSlot slot) {
        startPlayback(slot);
    }

    /**
     * Sets only the buffering state; isLoading is not touched.
     */
    public final void setLoading(boolean loading) {
        setBuffering(loading);
    }

    // A slot became current: the segment after it is prepared ahead.
    public final void onSlotActivated(PlayerSlot slot) {
        prepareNext(slot);
    }

    public final void handleFailure() {
        onError();
    }

    /**
     * Pauses without releasing the players, so tick can later resume a prepared slot directly.
     */
    public final void stop() {
        pauseAll();
    }

    /**
     * Same clamping and segment choice as seekToPosition.
     */
    public final void seekTo(long targetPosition, boolean autoPlay) {
        seekToPosition(targetPosition, autoPlay);
    }
}
