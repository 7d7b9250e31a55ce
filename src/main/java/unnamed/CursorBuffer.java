package unnamed;

/** A text buffer with a cursor (library; smallest form). */
public abstract class CursorBuffer {
    public int offset;

    public abstract void moveTo(int delta);

    public abstract int offsetOf(TextPosition position);
}
