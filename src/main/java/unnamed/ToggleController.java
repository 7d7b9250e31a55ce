package unnamed;

import kotlin.jvm.functions.Function1;

/** What BooleanToggleTask's kind 1 builds on each invoke (that kind is constructed nowhere). */
public final class ToggleController {
    public final boolean enabled;
    public final Action onTrue;
    public final Action onFalse;
    public final ToggleOptions options;
    public final Function1 action;

    public ToggleController(boolean enabled, Action onTrue, Action onFalse, ToggleOptions options, Function1 action) {
        this.enabled = enabled;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
        this.options = options;
        this.action = action;
    }
}
