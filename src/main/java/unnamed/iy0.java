package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Static holder of FontWeight values: i = Normal, k = Medium, l = SemiBold, m = Bold. */
public final class iy0 {
    public static final FontWeight i = FontWeight.Companion.getNormal();
    public static final FontWeight k = FontWeight.Companion.getMedium();
    public static final FontWeight l = FontWeight.Companion.getSemiBold();
    public static final FontWeight m = FontWeight.Companion.getBold();

    private iy0() {
    }
}
