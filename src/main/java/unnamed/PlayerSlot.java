package unnamed;

import android.media.MediaPlayer;

/** One MediaPlayer of MediaPlaybackController, for the segment at index; prepared once its player is. */
public final class PlayerSlot {
    public final int index;
    public final MediaPlayer player = new MediaPlayer();
    public boolean prepared;

    public PlayerSlot(int index) {
        this.index = index;
    }
}
