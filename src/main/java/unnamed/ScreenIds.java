package unnamed;

/** Ids of screens whose list position is kept (ScreenTracking). */
public final class ScreenIds {
    public static final String practice = "practice";

    private ScreenIds() {
    }
}
