package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * One task of the daily plan list (LazyItemScope content; StateTransitionTask kind 0's item slot hi draws it): a task card
 * (ContentCardsKt.JsonCard).
 * A click on a task opens it: a review item through openReview, a practice task as the current task (PracticeTaskScreen shows it).
 */
public final class DailyPlanItem implements Function3 {
    public final JSONObject item;
    public final PracticeViewModel vm;
    public final boolean first;

    public DailyPlanItem(JSONObject item, PracticeViewModel vm, boolean first) {
        this.item = item;
        this.vm = vm;
        this.first = first;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The plan item is the task card's payload (id, scope, task_type, completed_at) and its sentence the card (an item
        // without one is its own card); the whole card opens the task, and the task to do first is the pending one.
        JSONObject sentence = this.item.optJSONObject("sentence");
        JSONObject card = sentence == null ? this.item : sentence;
        Open open = new Open(this.vm, this.item);
        ContentCardsKt.JsonCard(this.item, card, cover(card), false, open, this.first, "plan", open, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * The cover of a plan card: template and palette at seeded indices over the sentence (the practice task card's rule for
     * a sentence without a material index), from the templates that show the type label.
     */
    static CoverStyle cover(JSONObject card) {
        String seed = StringUtils2.withPrefix(card.optInt("id"), "sentence-");
        List templates = CoverStyles.templates;
        return new CoverStyle(CoverStyles.seededIndex(6, seed, "palette"), (String) templates.get(CoverStyles.seededIndex(templates.size(), seed, "template")));
    }

    /** The label of a task type (unknown types show as they are). */
    public static String typeLabel(String type) {
        switch (type) {
            case "expression":
                return "\u8868\u8fbe";
            case "listening":
                return "\u542c\u529b";
            case "learn_new":
                return "\u5b66\u65b0\u53e5";
            case "review":
                return "\u590d\u4e60";
            default:
                return type;
        }
    }

    /** Opens a task of the plan. */
    public static final class Open implements Action {
        private final PracticeViewModel vm;
        private final JSONObject item;

        public Open(PracticeViewModel vm, JSONObject item) {
            this.vm = vm;
            this.item = item;
        }

        @Override
        public Object invoke() {
            String type = JsonUtils.optString("task_type", "", this.item);
            JSONObject sentence = this.item.optJSONObject("sentence");
            if ("review".equals(type) || sentence == null) {
                this.vm.openReview(this.item);
            } else if (this.vm.canStartDaily()) {
                // A task of the plan opens as itself (scope daily, its own id) over the plan.
                this.vm.setCurrentTask(this.item);
            }
            return Unit.INSTANCE;
        }
    }
}
