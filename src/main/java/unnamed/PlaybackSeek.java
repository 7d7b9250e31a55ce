package unnamed;

/** Static holder: k seeks a transcript's player to a segment start. */
public final class PlaybackSeek {
    private PlaybackSeek() {
    }

    /** Seeks player to position (ms); play decides whether playback goes on from there. */
    public static void k(MediaPlaybackController player, xr3 third, fb2 fourth, long position, boolean play) {
        player.seekToPosition(position, play);
    }
}
