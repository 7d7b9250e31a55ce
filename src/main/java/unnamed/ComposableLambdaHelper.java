package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button contents by kind; 8 is the label of a history list's footer button: "重试" after a failed
 * load, "加载中…" while the next page loads, otherwise "加载更多".
 */
public final class ComposableLambdaHelper implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final Object value;

    public ComposableLambdaHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HistoryCacheEntry entry = (HistoryCacheEntry) this.value;
        String label = entry.errorMessage != null ? "\u91cd\u8bd5" : entry.loadingMore ? "\u52a0\u8f7d\u4e2d\u2026" : "\u52a0\u8f7d\u66f4\u591a";
        TextHelper.text(label, null, Colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
