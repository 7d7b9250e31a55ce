package unnamed;

import kotlin.jvm.functions.Function4;

import org.json.JSONObject;

/**
 * The shared item slot of StateTransitionTask kind 0 (the daily plan list): (scope, item, composer, changed) draws
 * the item's task card (DailyPlanItem); the item whose id is the list's Integer is the one to do first. kind 2 only.
 */
public final class hi implements Function4 {
    public final PracticeViewModel vm;
    public final Integer firstId;
    public final boolean active;
    public final int kind;

    public hi(PracticeViewModel vm, Integer firstId, boolean active, int kind) {
        this.vm = vm;
        this.firstId = firstId;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        JSONObject task = (JSONObject) item;
        return new DailyPlanItem(task, vm, firstId != null && task.optInt("id") == firstId).invoke(scope, composer, changed);
    }
}
