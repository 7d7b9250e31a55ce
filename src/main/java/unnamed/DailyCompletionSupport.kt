package unnamed

import org.json.JSONObject

/** DailyCompletionCheck.kt's names for PracticeViewModel / ProfileViewModel members. */
val PracticeViewModel.dailyTasks: JSONObject?
    get() = getDailyTasks()

/** The account's practice-day count shown with a completed plan (null when unknown or zero). */
@Suppress("UNUSED_PARAMETER")
fun ProfileViewModel.scoreFor(day: String): Int? = getProfile()?.optInt("practice_days")?.takeIf { it > 0 }

/** First non-blank of the keys, as DailyCompletionCheck reads a sentence's text. */
fun optStringValue(key: String, default: String, json: JSONObject): String = jsonString(key, default, json)
