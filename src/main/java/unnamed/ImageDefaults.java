/*
 * Exposes a shared ImageDefaultsCompanion instance as DEFAULT and a static textStyle helper that
 * hands all its arguments unchanged to HashableValue.textStyle.
 */
package unnamed;

public interface ImageDefaults {
    public static final ImageDefaultsCompanion DEFAULT = ImageDefaultsCompanion.INSTANCE;

    /** A text style of the given size (= HashableValue.textStyle). */
    static androidx.compose.ui.text.TextStyle textStyle(int size, androidx.compose.ui.text.font.FontWeight weight,
            androidx.compose.ui.text.font.FontFamily family, androidx.compose.runtime.Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }
}
