/*
 * Forwards font request events into a shared FontRequestState and on to a ComposeHelpers callback,
 * setting the state's dirty flag on each of the two events.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends CommonUtils {
    public final ComposeHelpers callback;
    public final FontRequestState state;

    public FontRequestCallback(FontRequestState state, ComposeHelpers callback) {
        super(0);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onCountChanged(int count) {
        this.state.dirty = true;
        this.callback.setTextStyle(count);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface) {
        FontRequestState state = this.state;
        // The incoming typeface is re-created with the stored style before it is kept and passed
        // on.
        state.typeface = Typeface.create(typeface, state.style);
        state.dirty = true;
        Typeface created = state.typeface;
        this.callback.applyTypeface(created, false);
    }
}
