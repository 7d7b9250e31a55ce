package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier helpers (static holder; add members). */
public final class ModifierHelper {
    private ModifierHelper() {
    }

    /**
     * Modifier.drawBehind(onDraw): its one caller (SpeechInputUi's input bar) passes a DrawScope
     * function (ActionHandler kind 6, the fade behind the bar).
     */
    public static Modifier withSemantics(Modifier modifier, Function1 properties) {
        return DrawModifierKt.drawBehind(modifier, properties);
    }
}
