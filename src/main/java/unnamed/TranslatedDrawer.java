/*
 * Draws the content first, then strokes a rounded outline's path on top in the given colour with
 * stroke width size, shifted by half that width on both axes. The finally block undoes the shift,
 * so the canvas transform is restored even if drawing the path throws.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.Unit;

public final class TranslatedDrawer implements ValueKey {
    public final float size;
    public final RoundedOutline style;
    public final long color;

    public TranslatedDrawer(float f, RoundedOutline outlineSource, long j) {
        this.size = f;
        this.style = outlineSource;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawingScope = (ContentDrawScope) obj;
        drawingScope.drawContent();
        // For example, a size of 4 shifts the path 2 px right and 2 px down.
        float f = this.size / 2;
        DrawTransform canvasDrawScope = drawingScope.getDrawContext().getTransform();
        canvasDrawScope.translate(f, f);
        try {
            DrawFacade.drawPath(drawingScope, this.style.path, this.color, 1.0f, DrawFacade.stroke(this.size));
        } finally {
            DrawTransform notifier = canvasDrawScope;
            float f2 = -f;
            notifier.translate(f2, f2);
        }
        return Unit.INSTANCE;
    }
}
