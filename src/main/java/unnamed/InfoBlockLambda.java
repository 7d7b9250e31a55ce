/*
 * Holds the arguments of one PracticeScreens.showInfoBlock call and replays them when Compose
 * reruns it as a Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PracticeScreens.showInfoBlock (kind 9). */
public final class InfoBlockLambda implements Function2 {
    public final String title;
    public final String description;
    public final Action onClick;
    public final int changed;
    public final int kind;

    public InfoBlockLambda(String title, String description, Action onClick, int changed, int kind) {
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest bit of changed is set before updateChangedFlags, following the convention
        // that marks a restart call as forced. The second argument that Compose passes is ignored.
        PracticeScreens.showInfoBlock(this.title, this.description, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
