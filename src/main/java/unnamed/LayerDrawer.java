/*
 * Content-draw callback that either clips the content to a path (kind 0) or draws the content and
 * then paints the path over it (every other kind).
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerDrawer implements Function1 {
    public final int kind;
    public final Path target;

    public LayerDrawer(Path target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        Path pathBuilder = this.target;
        switch (this.kind) {
            default: {
                ContentDrawScope contentDrawer = (ContentDrawScope)object;
                // The content is drawn first so the path lands on top of it.
                contentDrawer.drawContent();
                long l10 = Color2.DEFAULT_COLOR;
                DrawFacade.drawPath(contentDrawer, pathBuilder, l10, 1.0f, null);
                break;
            }
            case 0: {
                ContentDrawScope contentDrawer = (ContentDrawScope)object;
                DrawContext drawContext = contentDrawer.getDrawContext();
                long l10 = DrawFacade.size(drawContext);
                // The canvas is saved and its size captured before clipping, so DrawFacade.restore
                // in finally can undo the clip and hand the size back, even if drawing the content
                // throws.
                drawContext.getCanvas().save();
                try {
                    DrawFacade.clipPath(drawContext.getTransform(), pathBuilder);
                    contentDrawer.drawContent();
                }
                finally {
                    DrawFacade.restore(drawContext, l10);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
