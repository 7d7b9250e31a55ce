package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Per-user preference files: each kind keeps one file per signed-in user. */
enum class PreferenceStore(private val prefix: String) {
    RETRY("retry"),
    SUBMISSIONS("submissions"),
    USER("user"),
    EVENTS("events"),
    PAYMENT("payments");

    fun open(context: Context, userId: Int): SharedPreferences =
        context.getSharedPreferences("$prefix-$userId", Context.MODE_PRIVATE)
}
