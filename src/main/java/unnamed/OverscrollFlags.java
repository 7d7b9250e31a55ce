package unnamed;

/** value: an int constant read before the overscroll effect is made (ActionDispatcher4 kind 20); nothing depends on it. */
public final class OverscrollFlags {
    public static final int value = 0;

    private OverscrollFlags() {
    }
}
