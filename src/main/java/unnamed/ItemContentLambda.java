/*
 * Compose content lambda that draws a quota's bar fill; a null progress draws a fill of 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Box contents by kind: 1 fills a quota's bar to its remaining share (QuotaItem.progress; none when null). */
public final class ItemContentLambda implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final Object item;

    public ItemContentLambda(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke(Object boxScope, Composer composer, Integer changed) {
        // The changed flags with bit 4 set and bit 0 clear, plus a skipping composer, mean nothing
        // changed; kind is never read, so every instance draws the bar.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        QuotaItem quota = (QuotaItem) this.item;
        Float progress = quota.progress;
        ProfileViews.barFill(progress == null ? 0.0F : progress.floatValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
