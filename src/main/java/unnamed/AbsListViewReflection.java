/*
 * Looks up three non-public selection methods of AbsListView and AdapterView by reflection once,
 * when the class is first loaded, and opens them for calls from outside their classes.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;
    // Stays false when one of the hidden methods cannot be found.
    public static boolean reflectionAvailable;

    static {
        try {
            positionSelectorMethod = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
            positionSelectorMethod.setAccessible(true);
            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            setSelectedPositionIntMethod.setAccessible(true);
            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            setNextSelectedPositionIntMethod.setAccessible(true);
            // Set only after all three lookups and setAccessible calls have succeeded, so callers
            // can test this one flag before invoking any of the stored methods.
            reflectionAvailable = true;
        } catch (NoSuchMethodException e) {
            // A failed lookup leaves that method and every later one null; only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }
}
