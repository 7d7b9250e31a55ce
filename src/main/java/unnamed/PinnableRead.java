package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reads run under observation by kind: 4 puts the focus node's pinnable entry into the holder (ContentDispatcher kind 1). */
public final class PinnableRead implements Function0 {
    public final int kind;
    public final FileHolder holder;
    public final Object node;

    public PinnableRead(int kind, FileHolder holder, Object node) {
        this.kind = kind;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.holder.value = ((PinnableFocusNode) this.node).pinnable;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PinnableRead kind " + this.kind);
        }
    }
}
