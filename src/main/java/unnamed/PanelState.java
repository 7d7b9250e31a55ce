package unnamed;

/** What a bottom panel of the practice tab shows (title; content drawn by PanelScreen). */
public final class PanelState {
    public final String title;

    public PanelState(String title) {
        this.title = title;
    }
}
