package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A border modifier element: width (dp), solid brush, shape (Modifier.border). */
public final class mr extends DelegatingModifier {
    public mr(float width, ra3 brush, Shape shape) {
        super(ComposeBridge.border(Modifier.Companion, width, brush.color, shape));
    }
}
