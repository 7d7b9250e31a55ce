package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on one option of the library filter sheet (SampleItemLambda kind 0): selects the filter
 * for the option's group and key through onSelect, then closes the sheet through onDismiss. The
 * review group ("复习") keys are day counts: "0" is the whole review list, any other the last N
 * days; the material group ("指定素材") keys are material ids and select that material's sentences; the other groups
 * select by tag.
 */
public final class FilterOptionAction implements Function0 {
    public static final String REVIEW_GROUP = "\u590d\u4e60";
    public static final String MATERIAL_GROUP = "\u6307\u5b9a\u7d20\u6750";

    public final String group;
    public final String key;
    public final String label;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public FilterOptionAction(String group, String key, String label, Function1 onSelect, Function0 onDismiss) {
        this.group = group;
        this.key = key;
        this.label = label;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        SelectedSentence filter;
        if (REVIEW_GROUP.equals(this.group)) {
            filter = "0".equals(this.key) ? new SelectedSentence("review", this.key) : new SelectedSentence("days", this.key);
        } else if (MATERIAL_GROUP.equals(this.group)) {
            filter = new SelectedSentence("material", this.key, this.label);
        } else {
            filter = new SelectedSentence("tag", this.key);
        }
        this.onSelect.invoke(filter);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
