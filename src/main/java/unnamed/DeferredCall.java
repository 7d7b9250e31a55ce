/*
 * Stores a deferred call that runs later as a Function2 taking a Composer and a flags value.
 * invoke uses switchId to pick one of several composable targets and casts the two stored
 * arguments to the types that target expects. Most cases forward the stored changed value with its
 * low bit set through ComposeIntUtils.markChanged. Cases 9, 10 and 12 pass markChanged(1) and case
 * 11 passes markChanged(433). Case 8 reads the flags argument itself to choose between running and
 * skipping.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredCall implements Function2 {
    /**
     * Selects the branch in invoke; an id with no case of its own falls through to the default
     * Function3 call.
     */
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Means different things per case: Compose changed bits for most targets, the item index for
     * the LazyLayoutItemProvider cases 8 to 10, and a plain int argument in cases 11 and 12.
     */
    public final int changed;

    public DeferredCall(int changed, int switchId, Object firstArg, Object secondArg) {
        this.switchId = switchId;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes switchId to 8, so invoke checks the flags before calling the provider's Item.
     */
    public DeferredCall(int changed, LazyLayoutItemProvider firstArg, Object secondArg) {
        this.switchId = 8;
        this.firstArg = firstArg;
        this.changed = changed;
        this.secondArg = secondArg;
    }

    /**
     * Fixes switchId to 12; the trailing int is not stored.
     */
    public DeferredCall(int changed, Set firstArg, MarkerStyleSet secondArg, int unusedFlags) {
        this.switchId = 12;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The fourth int parameter is ignored; only switchId selects the branch.
     */
    public DeferredCall(Object firstArg, int changed, Object secondArg, int unusedFlags, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.changed = changed;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.switchId) {
            case 0:
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) this.firstArg, (List) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                UiHelpers.renderCard((Modifier) this.firstArg, (Function1) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ModelUpdater.update((PracticeViewModel) this.firstArg, (JSONObject) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            // Treats firstArg as a Function3 of (secondArg, composer, changed), the same target as
            // the default branch.
            case 3:
                ((Function3) this.firstArg).invoke(this.secondArg, composerArg, ComposeIntUtils.markChanged(this.changed) | 1);
                return Unit.INSTANCE;
            case 4:
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.firstArg, (Function2) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.firstArg, (Function2) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                SentenceComponents.SentenceDetails((JSONObject) this.firstArg, (JSONObject) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                PageStatesKt.showEmptyState((String) this.firstArg, (Action) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                // The only branch that reads flagsArg, so it must be an Integer here.
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Passes whether the low two bits differ from 2, and the low bit itself; with
                // flags 2 that is false and 0, and if shouldExecute returns false the group is
                // skipped instead of emitting the item.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ((LazyLayoutItemProvider) this.firstArg).Item(this.changed, this.secondArg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike case 8, this always calls Item and never consults flagsArg.
            case 9:
                ((LazyLayoutItemProvider) this.firstArg).Item(this.changed, this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(1));
                return Unit.INSTANCE;
            case 10:
                ((LazyLayoutItemProvider) this.firstArg).Item(this.changed, this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(1));
                return Unit.INSTANCE;
            case 11:
                // Here changed is the second positional argument of renderSlots rather than change
                // bits.
                ComposerHelper.renderSlots((boolean[]) this.firstArg, this.changed, (PaddingValues) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(433));
                return Unit.INSTANCE;
            case 12:
                // Here changed is the first argument of showPracticeCalendar, matching the
                // constructor that fixes id 12.
                ProfileScreenKt.showPracticeCalendar(this.changed, (Set) this.firstArg, (MarkerStyleSet) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(1));
                return Unit.INSTANCE;
            case 13:
                ConversationSessionKt.SessionStateEffect((SegmentListWrapper) this.firstArg, (Function2) this.secondArg, (Composer) composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Function3) this.firstArg).invoke(this.secondArg, composerArg, ComposeIntUtils.markChanged(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
