/*
 * Runs a semantics block chosen by kind without captured values: kind 5 marks the receiver node as
 * a heading, and any other kind throws an IllegalStateException naming that kind.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** Semantics blocks without captures by kind: 5 the list badge (read as one heading). */
public final class SimpleLambda implements Callback1 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (this.kind) {
            case 5:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SimpleLambda kind " + this.kind);
        }
    }
}
