package unnamed

import org.json.JSONObject

// PracticeCompletionSync.kt's names for the JSON helpers and the view model's members.

/** A JSON object of the pairs (PracticeCompletionSync's request body). */
fun buildJson(vararg pairs: Pair<String, Any?>): JSONObject = jsonObjectOf(*pairs)

/** The string at [key], or [default] when missing or null. */
fun parseString(key: String, default: String, obj: JSONObject): String = jsonString(key, default, obj)

/** The completion keys being reported ("user|sentence|item|type|date"); a sync removes its key when it ends. */
val PracticeViewModel.submittedKeys: MutableSet<String> get() = completionKeys()

/**
 * What the server answered for a completion: the account's practised-sentence count goes to the
 * profile (kept only if higher), the practice card to the practice history.
 */
fun PracticeViewModel.saveAnswer(count: Int?, card: JSONObject?) {
    count?.let { connectionController.update(it, true) }
    card?.let { onPracticeResult(null, it) }
}
