package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged values and lambdas. As a value it is a voice-input outcome handed to the input's listener: INSTANCE = send what
 * was recognised, ABANDON = drop it. As a lambda, by kind: 6 semantics block setting the content description (first), 27 ignores its argument.
 */
public final class SendAction implements hz0 {
    public static final SendAction INSTANCE = new SendAction(0, null, null);
    public static final SendAction ABANDON = new SendAction(1, null, null);
    /** Voice-record feedback values: refused or cancelled, back over the send zone, entered a side zone. */
    public static final SendAction FAIL = new SendAction(2, null, null);
    public static final SendAction SOFT = new SendAction(3, null, null);
    public static final SendAction STRONG = new SendAction(4, null, null);

    public final int kind;
    public final Object first;
    public final Object second;

    public SendAction(int kind, Object first) {
        this(kind, first, null);
    }

    public SendAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                DialogTexts.setContentDescription((SemanticsPropertyReceiver) arg, (String) this.first);
                return Unit.INSTANCE;
            case 27:
                // A callback whose argument is not used (a line click where lines are not played one by one).
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SendAction kind " + this.kind);
        }
    }

    @Override
    public Object g(Object arg) {
        return invoke(arg);
    }
}
