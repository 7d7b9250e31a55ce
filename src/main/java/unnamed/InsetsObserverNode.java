package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node that keeps its value in sync with the window insets of its view.
 */
public final class InsetsObserverNode extends xa1 {

    public hz0 insetsProvider;
    public k24 insetsListener;

    public InsetsObserverNode(IntrinsicSizer initialValue) {
        super(initialValue);
    }

    @Override
    public final void Q0() {
        View view = ColorUtils.O(this);
        WeakHashMap holders = k24.w;
        final k24 insetsListener = gm2.i(view);

        // a(view) is called before the value is read through the listener.
        insetsListener.a(view);

        // Update our value from the current insets
        IntrinsicSizer value = (IntrinsicSizer) insetsProvider.g(insetsListener);
        // u is replaced and Z0 runs only when the new value differs per Intrinsics.areEqual.
        if (!Intrinsics.areEqual(value, u)) {
            u = value;
            Z0();
        }

        // Stored so that R0 can release it. R0 skips cleanup while this is null.
        this.insetsListener = insetsListener;
        super.Q0();
    }

    @Override
    public final void R0() {
        k24 insetsListener = this.insetsListener;
        View view = ColorUtils.O(this);
        if (insetsListener != null) {
            // Teardown runs only when the decremented u reaches zero. Until then the listener
            // stays attached to the view.
            if (--insetsListener.u == 0) {
                Field field = jy3.a;
                by3.c(view, null);
                jy3.n(view, null);
                view.removeOnAttachStateChangeListener(insetsListener.v);
            }
        }
        super.R0();
    }
}
