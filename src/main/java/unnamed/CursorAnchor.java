package unnamed;

/** What a popup is anchored to: a packed position (DispatchFunction4 kind 4). */
public final class CursorAnchor {
    public long position;

    public long getPosition() {
        return position;
    }
}
