package unnamed;

import androidx.compose.ui.Modifier;

/** pointerInput(modifier, block) = Modifier.pointerInput(Unit, block) (block: a suspend PointerInputScope body). */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier pointerInput(Modifier modifier, Object block) {
        return SentenceViews.pointerInput(modifier, block);
    }
}
