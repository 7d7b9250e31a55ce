package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The daily plan list (LazyColumn content): the review-and-plan card, then one card per task; the task with initialId is
 * marked as the one to do first.
 */
public final class InitialItemBlock implements Function1 {
    public final JSONObject summaryCard;
    public final List items;
    public final PracticeViewModel vm;
    public final Integer initialId;
    public final boolean active;

    public InitialItemBlock(JSONObject summaryCard, List items, PracticeViewModel vm, Integer initialId, boolean active) {
        this.summaryCard = summaryCard;
        this.items = items;
        this.vm = vm;
        this.initialId = initialId;
        this.active = active;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        if (this.summaryCard != null) {
            scope.item("summary_card", "summary",
                    (Function3) ComposableLambdaKt.composableLambdaInstance(1469305106, true, new DailyPlanItem(this.summaryCard, null, false)));
        }
        for (Object value : this.items) {
            JSONObject item = (JSONObject) value;
            boolean first = this.initialId != null && item.optInt("id") == this.initialId;
            scope.item("task-" + item.optInt("id"), "task",
                    (Function3) ComposableLambdaKt.composableLambdaInstance(-1859622914, true, new DailyPlanItem(item, this.vm, first)));
        }
        return Unit.INSTANCE;
    }
}
