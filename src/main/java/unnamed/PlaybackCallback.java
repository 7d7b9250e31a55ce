/*
 * Adapts one MediaPlaybackController action to the Action interface, chosen by kind.
 */
package unnamed;

/** Callbacks of MediaPlaybackController by kind: 1 = the audio focus was taken away, playback pauses. */
public final class PlaybackCallback implements Action {
    public final MediaPlaybackController controller;
    public final int kind;

    public PlaybackCallback(MediaPlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.controller.pauseAll();
                break;
            // Any kind other than 1 fails when invoked, not when constructed, with an
            // IllegalStateException naming the kind.
            default:
                throw new IllegalStateException("PlaybackCallback kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
