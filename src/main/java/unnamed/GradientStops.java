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
}
