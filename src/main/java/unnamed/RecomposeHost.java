package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Static: the app's text buttons, and endGroups. As an object: an effect body of the profile pages
 * (kind 0 shows the account-deletion outcome once, kind 1 the profile notice).
 */
public final class RecomposeHost implements BinaryFunction {
    public final PracticeViewModel viewModel;
    public final StateCounter messenger;
    public final int kind;

    public RecomposeHost(PracticeViewModel viewModel, StateCounter messenger, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.messenger = messenger;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ProfileEffects.run(this.viewModel, this.messenger, this.kind, (Continuation) continuation);
    }

    /**
     * TextButton(onClick, modifier, enabled) { content }. mask: bit 1 modifier, bit 2 enabled (true),
     * bit 3 colours (the theme's) left at their defaults.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function3 content,
            Composer composer, int changed, int mask) {
        Modifier resolved = (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (mask & 4) != 0 || enabled;
        ProfileViews.textButton(onClick, resolved, isEnabled, content, composer, 0);
    }

    /** Same as button. */
    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function3 content,
            Composer composer, int changed, int mask) {
        button(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /** endGroups(composer, flags...): closes groups in order, a true flag a node (endNode), false a replace group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        GroupHelpers.endGroups(composer, first, second, third);
    }
}
