package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** An icon's painter (content), tinted by the caller (ComposeLambda kind 3). */
public final class IconSpec {
    public final Painter content;

    public IconSpec(Painter content) {
        this.content = content;
    }
}
