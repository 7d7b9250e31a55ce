package unnamed;

/** height: the app's bottom navigation bar height (dp) that scrolling content keeps clear of; value chosen. */
public final class BottomBar {
    public static final float height = 80;

    private BottomBar() {
    }
}
