/*
 * Provides a shared default ListLayoutInfo built from zero, false and empty values. It also
 * provides rememberStyle, which remembers a StyleAction for index i and passes it, with saver
 * LayoutPass.y, to SharedMathUtils.rememberSaveableWith to get a LayoutPass.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class DefaultStyles {

    public static final ListLayoutInfo defaultModifier = new ListLayoutInfo(
        null,
        0,
        false,
        0.0f,
        new ListScrollState(0),
        0.0f,
        false,
        CoroutineUtils.c(zp0.a),
        SharedMathUtils.unitSize(),
        r90.b(0, 0, 0, 0, 15),
        EmptyLists.a,
        0,
        0,
        0,
        v82.Vertical,
        0,
        0
    );

    public static final LayoutPass rememberStyle(int i, zz0 composer, int i2) {
        // Bit 1 of i2 means i was not supplied, so i falls back to 0.
        int i3 = i2 & 1;
        if (i3 != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];
        StateSaver saver =
                LayoutPass.y;
        // The StyleAction is rebuilt when composer.e reports true for i or 0, or when the slot
        // holds the empty marker.
        boolean z = composer.e(i) | composer.e(0);
        Object R = composer.R();
        if (z || R == Composer.Companion.getEmpty()) {
            R = new StyleAction(i, 2);
            composer.o0(R);
        }
        return (LayoutPass) SharedMathUtils.rememberSaveableWith(
            objArr,
            saver,
            (Action) R,
            composer,
            0);
    }
}
