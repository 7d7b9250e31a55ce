/*
 * List item that knows its position and counts as attached while it is in the shared siblings
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItem2 implements ListItemBase {
    public final List siblings;
    public Float startValue;
    public Float endValue;
    public ScrollAxisRange startAnchor;
    public ScrollAxisRange endAnchor;
    public final int position;

    public ListItem2(int position, ArrayList siblings) {
        this.position = position;
        this.siblings = siblings;
        this.startValue = null;
        this.endValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isAttached() {
        // contains uses equals, which ListItem2 doesn't override, so this checks identity against
        // the stored list.
        return this.siblings.contains(this);
    }
}
