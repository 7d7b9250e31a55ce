/*
 * Applies one boolean to a semantics receiver or a graphics layer, chosen by kind.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class BooleanAction implements hz0 {
    public final int kind;
    public final boolean enabled;

    public BooleanAction(int i, boolean z) {
        this.kind = i;
        this.enabled = z;
    }

    /**
     * Kinds 1 and 2 mirror each other: with enabled true, kind 1 makes the layer fully transparent
     * and kind 2 fully opaque; kind 0 and any unlisted kind both set the semantics flag.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                DialogTexts.setFlag((SemanticsPropertyReceiver) obj, this.enabled);
                break;
            case 1:
                ((GraphicsLayerScope) obj).setAlpha(this.enabled ? 0.0f : 1.0f);
                break;
            case 2:
                ((GraphicsLayerScope) obj).setAlpha(this.enabled ? 1.0f : 0.0f);
                break;
            default:
                DialogTexts.setFlag((SemanticsPropertyReceiver) obj, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
