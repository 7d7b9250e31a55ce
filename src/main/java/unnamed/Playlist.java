package unnamed;

import java.util.ArrayList;

/** What MediaPlaybackController plays: segments (TimedKey, sorted by startTime) and the total duration in ms. */
public final class Playlist {
    public final ArrayList segments;
    public final long duration;

    public Playlist(ArrayList segments, long duration) {
        this.segments = segments;
        this.duration = duration;
    }
}
