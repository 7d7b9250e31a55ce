/*
 * Re-runs ChatPromptsKt.ChatScreen with the stored view model when Compose restarts the chat
 * screen's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the chat screen, by kind: 10 ChatPromptsKt.ChatScreen. */
public final class ChatScreenRestart implements Function2<Composer, Integer, Unit> {
    public final PracticeViewModel viewModel;
    public final int changed;
    public final int kind;

    public ChatScreenRestart(PracticeViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The kind field is not consulted, so every instance restarts ChatScreen; the low bit
        // added to changed forces the re-run.
        ChatPromptsKt.ChatScreen(this.viewModel, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
