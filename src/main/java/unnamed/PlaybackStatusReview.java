package unnamed;

/** The review screen as a PlaybackStatus. */
public final class PlaybackStatusReview implements PlaybackStatus {
}
