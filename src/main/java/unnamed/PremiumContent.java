package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The premium sheet's continue action (the sheet state and scope are kept with it). */
public final class PremiumContent implements Action {
    public final AnimationOwner sheet;
    public final Action action;
    public final CoroutineScope scope;

    public PremiumContent(AnimationOwner sheet, Action action, CoroutineScope scope) {
        this.sheet = sheet;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
