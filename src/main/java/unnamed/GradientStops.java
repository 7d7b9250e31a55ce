package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** Style helpers: style(size, weight, family, ...) as a TextStyleSpec; background(modifier, colour, shape). */
public final class GradientStops {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private GradientStops() {
    }

    public static TextStyleSpec style(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return new TextStyleSpec(HashableValue.textStyle(size, weight, family, composer, changed, mask));
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** The default font family. */
    public static final FontFamily defaultFamily = HashableValue.fontFamily;

    /** the family of English sentences and day numbers (serif, chosen). */
    public static final FontFamily accentFamily = FontFamily.Companion.getSerif();

    /** font families and the sized text style of the practice card. */
    public static final FontFamily SANS_FAMILY = FontFamily.Companion.getSansSerif();
    public static final FontFamily DEFAULT_FAMILY = FontFamily.Companion.getDefault();

    public static androidx.compose.ui.text.TextStyle fontFamily(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    /** (ComposeContentLambda2) the sized text style, and the plain style of size sp. */
    public static androidx.compose.ui.text.TextStyle textStyle(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    public static androidx.compose.ui.text.TextStyle smallTextStyle(int size) {
        return ComposeBridge.textStyle(size, null, null);
    }
}
