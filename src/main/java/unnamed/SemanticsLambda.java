package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** Semantics blocks without captures by kind: 9 a busy indicator ("正在整理"). */
public final class SemanticsLambda implements Action1 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        DialogTexts.setContentDescription((SemanticsPropertyReceiver) receiver, "\u6b63\u5728\u6574\u7406");
        return Unit.INSTANCE;
    }
}
