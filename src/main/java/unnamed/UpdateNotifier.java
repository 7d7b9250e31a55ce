package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The update download's error callback: shows the message. */
public final class UpdateNotifier implements Function1 {
    public final StateCounter messenger;

    public UpdateNotifier(StateCounter messenger) {
        this.messenger = messenger;
    }

    /** Shows a download error message. */
    @Override
    public Object invoke(Object message) {
        messenger.publish((String) message, false);
        return Unit.INSTANCE;
    }
}
