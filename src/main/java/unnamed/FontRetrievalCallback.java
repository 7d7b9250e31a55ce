/*
 * Receives a loaded Typeface, adjusts its weight when asked, and hands it to the holder and the
 * TextView. On API 28 and above, a fontWeight other than -1 is applied with the flag taken from
 * bit 2 of fontStyle. The typeface is stored and applied only while holder.requested is set. The
 * TextView is held weakly and is skipped once it has been collected.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRetrievalCallback extends t64 {

    public final FontHolder holder;
    public final int fontWeight;
    public final int fontStyle;
    public final WeakReference textViewRef;

    public FontRetrievalCallback(
        FontHolder holder,
        int fontWeight,
        int fontStyle,
        WeakReference textViewRef
    ) {
        super(0);
        this.holder = holder;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void W(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 28) {
            if (fontWeight != -1) {
                typeface = FontUtils.applyFontWeight(
                    typeface,
                    fontWeight,
                    (fontStyle & 2) != 0);
            }
        }

        FontHolder f = holder;
        if (f.requested) {
            f.typeface = typeface;
            TextView view = (TextView) textViewRef.get();
            if (view != null) {
                // An attached view is updated through a posted DeferredViewUpdate. A detached view
                // gets setTypeface at once, with the holder's textStyle.
                if (view.isAttachedToWindow()) {
                    view.post(new DeferredViewUpdate(view, typeface, f.textStyle));
                } else {
                    view.setTypeface(typeface, f.textStyle);
                }
            }
        }
    }

    @Override
    public final void V(int i) {

    }
}
