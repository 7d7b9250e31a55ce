package unnamed;

/** A TextAlign by its int value (as dl3): new TextAlign(6) = End. */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
