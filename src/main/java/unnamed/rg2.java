package unnamed;

import android.graphics.Typeface;

/** The platform typeface resolver: i(family, weight, style) for a named family, f(style, weight) for the default. */
public class rg2 {
    public Typeface i(k01 family, FontOptions weight, int style) {
        return Typeface.create(family.name, style == 1 ? Typeface.ITALIC : Typeface.NORMAL);
    }

    public Typeface f(int style, FontOptions weight) {
        return Typeface.defaultFromStyle(style == 1 ? Typeface.ITALIC : Typeface.NORMAL);
    }
}
