/*
 * Coordinates one app-wide audio focus holder through static state: either a MediaPlayer started
 * by play or a session opened by requestFocus. play releases the shared audio track, runs every
 * registered callback, stops the current holder, then requests focus with a newly incremented
 * request id. It records the player, callback and flags only when focus is granted. requestFocus
 * does the same for a pending callback but does not run the registered callbacks. stopCurrent ends
 * whichever holder exists and runs its callback, and releaseFocus clears all state and abandons
 * the stored request.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AudioFocusController {
    public static final AudioFocusController INSTANCE = new AudioFocusController();

    public static AudioManager audioManager;
    public static final LinkedHashSet<Action> callbacks = new LinkedHashSet<>();
    public static int focusRequestId;
    public static Action currentCallback;
    public static Action pendingCallback;
    public static MediaPlayer currentPlayer;
    public static boolean exclusive;
    public static boolean looping;
    public static AudioFocusRequest focusRequest;

    public static void play(MediaPlayer player, boolean looping, boolean exclusive, Action callback) {
        AudioPlayerHelper.releaseAudioTrack();

        // Asking again for the player that already holds focus does nothing beyond the audio track
        // release above, and the registered callbacks are not run again.
        if (currentPlayer == player) {
            return;
        }

        Iterator iterator = CollectionUtils.toList(callbacks).iterator();
        while (iterator.hasNext()) {
            ((Action) iterator.next()).invoke();
        }

        // Ends the previous holder and runs its callback before the new request is made, so a
        // refused request leaves nothing holding focus.
        stopCurrent();

        int requestId = ++focusRequestId;
        // Gain 1 is AUDIOFOCUS_GAIN for looping playback and 2 is AUDIOFOCUS_GAIN_TRANSIENT
        // otherwise; usage 1 is media and content type 1 is speech.
        AudioFocusRequest request = new AudioFocusRequest.Builder(looping ? 1 : 2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(1)
                        .setContentType(1)
                        .build())
                .setOnAudioFocusChangeListener(new FocusChangeListener(requestId, 0))
                .build();

        AudioManager manager = audioManager;
        int result = 0;
        if (manager != null) {
            result = manager.requestAudioFocus(request);
        }
        // 1 is AUDIOFOCUS_REQUEST_GRANTED; any other result, including the 0 left when
        // audioManager is null, throws and stores nothing.
        if (result == 1) {
            focusRequest = request;
            currentPlayer = player;
            currentCallback = callback;
            AudioFocusController.looping = looping;
            AudioFocusController.exclusive = exclusive;
        } else {
            throw new IllegalStateException("音频暂被其他应用占用，请重试");
        }
    }

    /**
     * Plays without looping; the player is released when stopped unless bit 4
     * of the flags is set.
     */
    public static void playWithFlags(MediaPlayer player, Action callback, int flags) {
        // For example flags 6 gives 6 & 4 = 4, so exclusive is true and stopCurrent will only
        // release focus, leaving the player unreleased.
        play(player, false, (flags & 4) != 0, callback);
    }

    public static FocusSession requestFocus(Action callback) {
        String message = "麦克风启动失败，请稍后重试";
        stopCurrent();

        int requestId = ++focusRequestId;
        AudioFocusRequest request = new AudioFocusRequest.Builder(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(1)
                        .setContentType(1)
                        .build())
                .setOnAudioFocusChangeListener(new FocusChangeListener(requestId, 1))
                .build();

        AudioManager manager = audioManager;
        int result = 0;
        if (manager != null) {
            result = manager.requestAudioFocus(request);
        }
        if (result != 1) {
            throw new IllegalStateException(message);
        }

        pendingCallback = callback;
        focusRequest = request;
        return new FocusSession(requestId, 0);
    }

    public static void stopCurrent() {
        // A session opened by requestFocus is ended first and the method returns, since
        // releaseFocus has already cleared any player state.
        Action callback = pendingCallback;
        if (callback != null) {
            releaseFocus();
            callback.invoke();
            return;
        }

        MediaPlayer player = currentPlayer;
        if (player != null) {
            // Read before releasing because releaseFocus sets currentCallback to null; exclusive
            // players keep their MediaPlayer, others are released.
            Action active = currentCallback;
            if (exclusive) {
                releaseFocus();
            } else {
                releasePlayer(player);
            }
            if (active != null) {
                active.invoke();
            }
        }
    }

    public static void releaseFocus() {
        focusRequestId++;
        pendingCallback = null;
        currentPlayer = null;
        currentCallback = null;
        looping = false;
        exclusive = false;

        AudioFocusRequest request = focusRequest;
        if (request != null) {
            AudioManager manager = audioManager;
            if (manager != null) {
                manager.abandonAudioFocusRequest(request);
            }
        }
        focusRequest = null;
    }

    /**
     * Drops focus only when player is the current holder, but releases the given player in every
     * case; a failure from release is passed to ResultUtils.wrapAsFailure and not rethrown.
     */
    public static void releasePlayer(MediaPlayer player) {
        if (currentPlayer == player) {
            releaseFocus();
        }

        try {
            player.release();
        } catch (Throwable throwable) {
            ResultUtils.wrapAsFailure(throwable);
        }
    }

    /**
     * Gives player the focus for one-shot playback (not looping, released when stopped); onStop
     * runs when it is stopped.
     */
    public static void attach(MediaPlayer player, Action onStop) {
        play(player, false, false, onStop);
    }
}
