package unnamed;

/** The history tabs' state as ActionRunner reads it: selected index (null: none known), more to load, loading. */
public final class TabState {
    public final Integer selectedIndex;
    public final boolean isReady;
    public final boolean isLoading;

    public TabState(Integer selectedIndex, boolean isReady, boolean isLoading) {
        this.selectedIndex = selectedIndex;
        this.isReady = isReady;
        this.isLoading = isLoading;
    }
}
