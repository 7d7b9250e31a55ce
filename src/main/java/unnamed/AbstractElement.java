/*
 * Base for tree elements that hold a label, a selection flag, start and end styles and a child
 * list; toString returns o().
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractElement extends fy2 {
    public String label = null;
    public Boolean selected = null;
    public ElementStyle start = null;
    public ElementStyle end = null;
    public ArrayList children = null;

    @Override // java.lang.Object
    public final String toString() {
        return o();
    }
}
