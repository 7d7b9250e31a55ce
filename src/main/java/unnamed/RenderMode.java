package unnamed;

/** Screen ids under which a list keeps its scroll position (ScreenTracking): standard = the sentence notebook. */
public final class RenderMode {
    public static final String standard = "sentences";

    private RenderMode() {
    }
}
