package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

/** withDrawing(m, block) = drawWithContent (the block draws the content and what goes over it). */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier withDrawing(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithContent(modifier, block);
    }
}
