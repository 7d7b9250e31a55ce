package unnamed;

/** What StablePlaybackStatus wraps (compared by identity); no file reads a member of it. */
public final class StatusTarget {
}
