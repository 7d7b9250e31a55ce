package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** taskCard: a practice task card (type, sentence, done mark, "pending" highlight); a click selects/starts it. */
public final class PracticeCards {
    private PracticeCards() {
    }

    public static void taskCard(JSONObject task, JSONObject sentence, CoverStyle cover, boolean completed, Function0 onCard, boolean pending,
            String selection, Function0 onSelect, Composer composer, int changed) {
        String type = JsonUtils.optString("task_type", "", task);
        AppViews.dailyTaskCard(DailyPlanItem.typeLabel(type), AppViews.sentenceText(sentence), completed, pending, onSelect, composer, 0);
    }
}
