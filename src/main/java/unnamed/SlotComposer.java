package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The slot side of a composer: its slot table (c), the path of its parent groups (K()) and its owner (C). */
public final class SlotComposer {
    public final r83 c = new r83();
    public Object C;
    public final ArrayList<Object> parentPath = new ArrayList<>();

    public final List K() {
        return parentPath;
    }
}
