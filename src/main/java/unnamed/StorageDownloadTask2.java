package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

/** content(vm, review, setId): the daily review card of a practice set: its title and summary; a click opens the review. */
public final class StorageDownloadTask2 {
    private StorageDownloadTask2() {
    }

    public static void content(PracticeViewModel vm, JSONObject review, Integer setId, Composer composer, int changed) {
        String title = JsonUtils.optString("title", "\u4eca\u65e5\u590d\u4e60", review);
        String body = JsonUtils.optString("summary", JsonUtils.optString("body", "", review), review);
        AppViews.reviewCard(title, body, new DailyPlanItem.Open(vm, review), composer, 0);
    }
}
