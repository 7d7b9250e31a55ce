/*
 * Picks nz3 on API 29 and above or mz3 below it when the class loads, and sends view bounds and
 * visibility changes through that choice. It also builds two ViewProperty objects and keeps only
 * translationAlpha.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class TransitionUtils
{
    public static mz3 impl;
    public static final ViewProperty translationAlpha;

    static
    {
        if (Build.VERSION.SDK_INT >= 29)
        {
            impl = new nz3();
        }
        else
        {
            impl = new mz3();
        }
        translationAlpha = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    public static void a(View view, int left, int top, int right, int bottom)
    {
        // The four edges are passed to impl.Z unchanged.
        impl.Z(view, left, top, right, bottom);
    }

    public static void b(View view, int visibility)
    {
        impl.W(view, visibility);
    }
}
