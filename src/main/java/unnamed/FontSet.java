package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public final class FontSet {
    public final Typeface primaryTypeface;
    public final Typeface secondaryTypeface;
    public final Typeface tertiaryTypeface;

    /**
     * All three typefaces are loaded on construction, on the calling thread, and each result goes
     * through Intrinsics.checkNotNull before being stored.
     */
    public FontSet(Context context) {
        Typeface load = ys2.a(context, 2131230725);
        Intrinsics.checkNotNull(load);
        this.primaryTypeface = load;
        Typeface load2 = ys2.a(context, 2131230726);
        Intrinsics.checkNotNull(load2);
        this.secondaryTypeface = load2;
        Typeface load3 = ys2.a(context, 2131230724);
        Intrinsics.checkNotNull(load3);
        this.tertiaryTypeface = load3;
    }
}
