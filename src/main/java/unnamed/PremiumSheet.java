/*
 * Builds the semantics of a clickable box. It sets the box's content description and marks the box
 * disabled when enabled is false. It also registers a labelled click action that runs the stored
 * action only while enabled.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Semantics of the premium sheet's continue box: described by its text, and its click (labelled)
 * runs the action while enabled.
 */
public final class PremiumSheet implements Function1<Object, Unit> {
    public final boolean enabled;
    public final AnimationOwner sheet;
    public final String content;
    public final String label;
    public final String detail;
    public final Action action;
    public final CoroutineScope scope;

    public PremiumSheet(boolean enabled, AnimationOwner sheet, String content, String label, String detail, Action action, CoroutineScope scope) {
        this.enabled = enabled;
        this.sheet = sheet;
        this.content = content;
        this.label = label;
        this.detail = detail;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, this.content);
        if (!this.enabled) {
            SemanticsPropertiesKt.disabled(semantics);
        }
        // The handler reports the click as handled (true) even when disabled, without running the
        // action. Because enabled is fixed at construction, a changed flag needs a new instance to
        // take effect.
        SemanticsPropertiesKt.onClick(semantics, this.label, () -> {
            if (this.enabled) {
                this.action.invoke();
            }
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
