package unnamed;

import java.util.List;

/** The keys of the visible items of a tab list and the selected tab's index. */
public final class TabKeys {
    public final List keys;
    public final Integer selectedIndex;

    public TabKeys(List keys, Integer selectedIndex) {
        this.keys = keys;
        this.selectedIndex = selectedIndex;
    }
}
