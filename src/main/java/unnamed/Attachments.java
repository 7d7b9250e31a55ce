package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Attachments {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final Modifier3 attachTo(Modifier3 modifier3, hz0 callback) {
        // The callback is wrapped in a modifier appended after the existing chain.
        return modifier3.then(new CallbackModifier(callback));
    }

    public static final Modifier3 attachTo(Modifier3 modifier3, boolean enabled, hz0 callback) {
        // The enabled flag travels with the callback in the appended modifier.
        return modifier3.then(new FlaggedCallbackModifier(callback, enabled));
    }
}
