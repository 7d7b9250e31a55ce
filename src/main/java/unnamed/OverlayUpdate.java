/*
 * Keeps the arguments of one ComposeHelpers2.Overlay call so the composer can run that call again
 * when its scope restarts. invoke replays the stored content, action and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers2.Overlay. */
public final class OverlayUpdate implements Function2<Composer, Integer, Unit> {
    public final ComposeContentLambda groupingData;
    public final OverlayContent overlayContent;
    public final Action action;
    public final int changed;
    public final int kind;

    public OverlayUpdate(ComposeContentLambda groupingData, OverlayContent overlayContent, Action action, int changed, int kind) {
        this.groupingData = groupingData;
        this.overlayContent = overlayContent;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored flags get bit 0 set before ComposeIntUtils.changedFlags turns them into the
        // value Overlay receives.
        ComposeHelpers2.Overlay(groupingData, overlayContent, action, composer, ComposeIntUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
