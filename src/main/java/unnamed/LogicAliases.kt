package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Obfuscated names the Kotlin files use for library types (see build/names.tsv).
typealias JsonPair<A, B> = Pair<A, B>
typealias LaunchScope = CoroutineScope
typealias CoroutineScope2 = CoroutineScope
typealias MutableState2 = MutableState<Any?>
typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder

// JSON helpers of the app: (key, default, object) readers and object builders.

/** The value at [key] as text; a missing key or JSON null gives [default]. */
fun jsonString(key: String, default: String, obj: JSONObject): String {
    val value = obj.opt(key)
    return if (value == null || value == JSONObject.NULL) default else obj.optString(key, default)
}

fun readString(key: String, default: String, obj: JSONObject): String = jsonString(key, default, obj)

fun stringOr(key: String, default: String, obj: JSONObject): String = jsonString(key, default, obj)

fun stringOrDefault(key: String, default: String, obj: JSONObject): String = jsonString(key, default, obj)

fun readJsonString(key: String, default: String, obj: JSONObject): String = jsonString(key, default, obj)

/** The objects of the array at [key]; other elements are skipped, a missing array gives an empty list. */
fun jsonObjectList(key: String, obj: JSONObject?): List<JSONObject> {
    val array = obj?.optJSONArray(key) ?: return emptyList()
    val result = ArrayList<JSONObject>(array.length())
    for (i in 0 until array.length()) {
        val item = array.opt(i)
        if (item is JSONObject) result.add(item)
    }
    return result
}

fun objectList(key: String, obj: JSONObject): List<JSONObject> = jsonObjectList(key, obj)

fun jsonObjects(key: String, obj: JSONObject): List<JSONObject> = jsonObjectList(key, obj)

/** The texts of the array at [key]; JSON nulls are skipped, a missing array gives an empty list. */
fun stringList(key: String, obj: JSONObject): List<String> {
    val array = obj.optJSONArray(key) ?: return emptyList()
    val result = ArrayList<String>(array.length())
    for (i in 0 until array.length()) {
        val item = array.opt(i)
        if (item != null && item != JSONObject.NULL) result.add(item.toString())
    }
    return result
}

/** An object with the given entries in order; a null value is stored as JSON null. */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JSONObject {
    val result = JSONObject()
    for ((key, value) in pairs) {
        result.put(key, value ?: JSONObject.NULL)
    }
    return result
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject = jsonObjectOf(*pairs)


/** Action is a Function0; Kotlin code calls it as run(). */
fun Action.run(): Any? = invoke()

/** Java-style accessors of a MutableState (MutableState2), as the Kotlin files call them. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> MutableState<T>.getValue(): T = value
