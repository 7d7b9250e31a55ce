/*
 * Keeps the arguments of one ChatPromptsKt.PromptCard call and replays that call, returning Unit,
 * whenever it is invoked with a Composer.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatPromptsKt.PromptCard with the arguments it ran with. */
public final class PromptCardRestart implements Function2<Composer, Integer, Unit> {
    public final ResourceKey item;
    public final boolean selected;
    public final Bitmap bitmap;
    public final Function0 onClick;
    /**
     * These are the flags from the original call. invoke ORs in 1, so the lowest bit is always set
     * before ComposeIntUtils.updateChangedFlags receives them.
     */
    public final int changed;

    public PromptCardRestart(ResourceKey item, boolean selected, Bitmap bitmap, Function0 onClick, int changed) {
        this.item = item;
        this.selected = selected;
        this.bitmap = bitmap;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChatPromptsKt.PromptCard(this.item, this.selected, this.bitmap, this.onClick, composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
