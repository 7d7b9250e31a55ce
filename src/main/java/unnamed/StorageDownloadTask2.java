package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

/**
 * content(vm, review, setId): the card over the daily plan (StateTransitionTask kind 0 draws it through ComposableLambda2
 * kind 1 from the plan's summary_card): its title and summary (as the plan's summary card was drawn, no click; the
 * card is no plan item, so openReview would open it as a task).
 */
public final class StorageDownloadTask2 {
    private StorageDownloadTask2() {
    }

    public static void content(PracticeViewModel vm, JSONObject review, Integer setId, Composer composer, int changed) {
        String title = JsonUtils.optString("title", "", review);
        String body = JsonUtils.optString("summary", JsonUtils.optString("body", "", review), review);
        AppViews.summaryCard(title, body, composer, 0);
    }
}
