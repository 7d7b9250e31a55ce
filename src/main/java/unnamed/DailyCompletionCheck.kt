/*
 * After a fixed wait, checks whether every item in today's daily task JSON has a completion
 * timestamp and, at most once per date, stores a marker in shared preferences and publishes a
 * summary to the practice data holder. The summary holds the item count, each item's text, the
 * parsed date and a score. Nothing happens if the check is disabled, the user is logged out, a new
 * practice can't start, the tasks are missing, a session is active or the practice date isn't
 * today.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.time.LocalDate
import unnamed.PracticeSession as DailyCompletion
import unnamed.WordEntry as SentenceItem

class DailyCompletionCheck(private val enabled: Boolean, private val loggedIn: Boolean, private val repository: PracticeViewModel, private val fastMode: Boolean) {

    suspend fun run() {
        if (!enabled || !loggedIn || !repository.canStartNew()) return
        // Waits 200 + 600 = 800 ms in fast mode, otherwise 820 + 600 = 1420 ms, before reading any
        // state.
        delay((if (fastMode) 200L else 820L) + 600L)
        val prefs: SharedPreferences = repository.preferences
        val root = repository.dailyTasks ?: return
        val today = DateUtils.today()
        val items = jsonObjectList("items", root)
        if (repository.activeSession() == null && readString("practice_date", "", root) == today) {
            val celebrated = prefs.getString("daily-completion-celebrated", null)
            // Only celebrate once per day, and only when every item has been completed.
            val allDone = items.isNotEmpty() && items.all { !it.isNull("completed_at") }
            if (allDone && celebrated != today) {
                val edit = prefs.edit()
                edit.putString("daily-completion-celebrated", today)
                // commit writes synchronously, so the marker is saved before the data is
                // published, and a later run on the same date finds celebrated equal to today and
                // stops.
                edit.commit()
                val total = items.size
                // Each item gets a 1-based position and the first non-empty of four text keys, or
                // an empty string; an item with no marked keys but with learning_content uses
                // that.
                val names = items.mapIndexed { i, item ->
                    val sentence = item.optJSONObject("sentence") ?: JSONObject()
                    SentenceItem(
                        i + 1,
                        listOf("learning_content_marked", "content_marked", "learning_content", "content")
                            .firstNotNullOfOrNull { key -> optStringValue(key, "", sentence).takeIf { it.isNotEmpty() } } ?: ""
                    )
                }
                // LocalDate.parse expects the ISO yyyy-MM-dd form and throws
                // DateTimeParseException otherwise.
                val date = LocalDate.parse(today)
                val purpleScore = repository.connectionController.scoreFor(today)
                val data = DailyCompletion(total, names, date, purpleScore)
                repository.practiceData.setValue(data)
            }
        }
    }
}
