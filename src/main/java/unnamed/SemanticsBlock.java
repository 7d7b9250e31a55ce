package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Semantics blocks, by kind: 7 tags the chat screen's prompt list ("chat-prompts"). */
public final class SemanticsBlock implements Lambda1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object receiver) {
        SemanticsPropertiesKt.setTestTag((SemanticsPropertyReceiver) receiver, "chat-prompts");
        return Unit.INSTANCE;
    }
}
