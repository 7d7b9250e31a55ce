package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Timeout in seconds; the builder's own overloads take a unit. */
fun OkHttpClient.Builder.connectTimeout(seconds: Long): OkHttpClient.Builder = connectTimeout(seconds, TimeUnit.SECONDS)

fun OkHttpClient.Builder.readTimeout(seconds: Long): OkHttpClient.Builder = readTimeout(seconds, TimeUnit.SECONDS)

/**
 * Where the release description is published (on the web host; the setting app.backend replaces
 * the hosts); the fallback copy is asked when the first lists no newer release.
 */
object UpdateSource {
    const val RELEASE_HOST = "https://www.app.example"
    const val FALLBACK_HOST = "https://api.app.example"
    const val RELEASE_PATH = "/app-update/release.json"
    const val FALLBACK_PATH = "/app-update/fallback.json"
}

/** Builds the client from a configured builder (the constructor taking a builder is internal to OkHttp). */
fun buildHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** The client of the release check and APK download. */
private val releaseClient: OkHttpClient by lazy {
    OkHttpClient.Builder().connectTimeout(15L).readTimeout(30L).build()
}

@Suppress("UnusedReceiverParameter")
private fun UpdateManager.fetchJson(url: String): JSONObject {
    releaseClient.newCall(Request.Builder().url(url).header("Cache-Control", "no-cache").build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        return JSONObject(response.body?.string().orEmpty())
    }
}

/** Blocking; called on the IO dispatcher. */
fun UpdateManager.fetchReleaseJson(): JSONObject = fetchJson(Backend.url(UpdateSource.RELEASE_HOST) + UpdateSource.RELEASE_PATH)

/** Blocking; the fallback copy of the release description, or null when it cannot be read. */
fun UpdateManager.fetchFallbackRelease(): JSONObject? =
    runCatching { fetchJson(Backend.url(UpdateSource.FALLBACK_HOST) + UpdateSource.FALLBACK_PATH) }.getOrNull()

/**
 * {"version_code", "version_name", "min_version_code", "apk_url" (absolute http(s)), "release_notes",
 * "size"}, at the top or under "release". Null when a required field (version_code, version_name,
 * apk_url) is missing or invalid.
 */
fun parseRelease(json: JSONObject): UpdateInfo? {
    val release = json.optJSONObject("release") ?: json
    val versionCode = release.optInt("version_code", -1)
    val versionName = jsonString("version_name", "", release)
    val apkUrl = jsonString("apk_url", "", release)
    if (versionCode <= 0 || versionName.isBlank() || apkUrl.toHttpUrlOrNull() == null) return null
    return UpdateInfo(
        versionCode,
        versionName,
        release.optInt("min_version_code", 0),
        apkUrl,
        jsonString("release_notes", "", release),
        release.optLong("size", 0L),
    )
}

/**
 * Blocking; downloads the release's APK into [dir] (one file per version code, written through a
 * temporary file) and returns it. An existing complete file is reused.
 */
fun UpdateManager.updateDownloader(release: UpdateInfo, dir: File): File {
    dir.mkdirs()
    val target = File(dir, "update-${release.versionCode}.apk")
    if (target.isFile && release.size > 0 && target.length() == release.size) return target
    // Older downloads are removed so only one APK is kept.
    dir.listFiles()?.filter { it != target }?.forEach { it.delete() }
    val partial = File(dir, "${target.name}.part")
    releaseClient.newCall(Request.Builder().url(release.apkUrl).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body ?: throw IOException("empty body")
        partial.outputStream().use { out -> body.byteStream().copyTo(out) }
    }
    if (!partial.renameTo(target)) throw IOException("rename failed")
    return target
}
