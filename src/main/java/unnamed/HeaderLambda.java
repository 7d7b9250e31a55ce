package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the sentence-filter sheet (kind 0), given the sheet's title, which is the filter group being picked ("复习",
 * "指定素材", "指定标签"): the group's options (StatefulLambda kind 4); a pick calls onSelect, then the sheet closes.
 */
public final class HeaderLambda implements Function3 {
    public final PracticeViewModel2 tracker;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int kind;

    public HeaderLambda(PracticeViewModel2 tracker, Function1 onSelect, Function0 onDismiss, int kind) {
        this.tracker = tracker;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String mode = title == null ? "" : (String) title;
        composer.startReplaceGroup(-1406512730);
        boolean changed = composer.changed(mode) | composer.changedInstance(this.tracker);
        Object content = composer.rememberedValue();
        if (changed || content == Composer.Companion.getEmpty()) {
            content = new StatefulLambda(mode, this.tracker, this.onSelect, this.onDismiss, 4);
            composer.updateRememberedValue(content);
        }
        composer.endReplaceGroup();
        AppViews.sheetList((Function1) content, composer, 0);
        return Unit.INSTANCE;
    }
}
