package unnamed;

/** HEIGHT: the screens' top bar height (dp); value chosen. */
public final class HeaderDimens {
    public static final float HEIGHT = 56;

    private HeaderDimens() {
    }
}
