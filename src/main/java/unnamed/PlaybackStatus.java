package unnamed;

/**
 * What the practice tab shows (PracticeUiState implements it; JsonValue and KeyWrapper are the
 * Java forms). The one method, under the three names the files use, tells whether the state opens
 * something over the tab (a task, review or sentence) rather than the tab itself.
 */
public interface PlaybackStatus {
    default boolean isPlaying() {
        return isOverlay(this);
    }

    default boolean a() {
        return isOverlay(this);
    }

    default boolean isStable() {
        return isOverlay(this);
    }

    static boolean isOverlay(PlaybackStatus status) {
        return !(status instanceof KeyWrapper);
    }
}
