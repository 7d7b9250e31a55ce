package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

/** drawWithContent(block) as a value (the block draws the content). */
public final class DrawModifier extends DelegatingModifier {
    public DrawModifier(Function1 block) {
        super(DrawModifierKt.drawWithContent(Modifier.Companion, block));
    }
}
