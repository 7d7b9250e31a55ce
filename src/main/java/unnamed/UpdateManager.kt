/*
 * Checks for an app update, downloads its APK and hands it to the system installer, keeping the
 * results in observable state that screens read. checkUpdate fetches and parses the release JSON
 * off the main thread, keeps a release only when its versionCode exceeds 19, and asks the fallback
 * source when none qualifies. downloadUpdate then fetches the file, checks it with isApkValid and
 * calls installApk. While installs are not allowed, the file waits in pendingApk until
 * resumePendingInstall retries it.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock

import androidx.core.content.FileProvider

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import unnamed.UpdateInfo as ItemSource
import unnamed.buildHttpClient as HttpClient

class UpdateManager(private val app: Application, private val scope: LaunchScope) {
    @JvmField val prefs = app.getSharedPreferences("app_update", Context.MODE_PRIVATE)
    private val client = HttpClient(HttpClientBuilder().apply {
        connectTimeout(15L)
        readTimeout(30L)
    })
    private val cacheDir = File(app.cacheDir, "updates")
    private val updateInfo = CanvasHelpers.createMutableState<ItemSource?>(null)
    private val installable = CanvasHelpers.createMutableState(false)
    val checking = CanvasHelpers.createMutableState(false)
    private val errorCode = CanvasHelpers.createMutableState<Int?>(null)
    /**
     * Starts from the stored "seen" preference, or 0 when it is absent.
     */
    private val seenCounter = Counter(prefs.getInt("seen", 0))
    /**
     * Set only after a successful check, so after a failure checkUpdateIfNeeded runs again at
     * once.
     */
    private var lastCheckTime: Long? = null
    var pendingApk: File? = null
    var waitingInstallPermission = false
    var initialized = true

    val hasNewVersion: Boolean
        get() = updateInfo.value?.let { it.versionCode != seenCounter.intValue() } ?: false

    var error: Int?
        get() = errorCode.value
        set(value) {
            errorCode.value = value
        }

    val update: ItemSource?
        get() = updateInfo.value

    suspend fun checkUpdate(): CheckResult {
        checking.value = true
        return try {
            val updateResult = withContext(Dispatchers.IO) { this@UpdateManager.fetchReleaseJson() }
            // A release that parseRelease cannot complete is reported as ERROR, just like a failed
            // fetch.
            val result = parseRelease(updateResult as JSONObject) ?: throw IllegalStateException("Incomplete release")
            lastCheckTime = SystemClock.elapsedRealtime()
            // Only versions above 19 are offered; a release of exactly 19 clears updateInfo.
            val release = result.takeIf { it.versionCode > 19 }
            updateInfo.value = release
            // True only when the kept release's minVersionCode also exceeds 19.
            this.installable.value = release != null && release.minVersionCode > 19
            if (this.updateInfo.value == null) withContext(Dispatchers.IO) { this@UpdateManager.fetchFallbackJson() }
            if (this.updateInfo.value != null) CheckResult.UPDATE else CheckResult.NONE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CheckResult.ERROR
        } finally {
            // Runs on success, error and cancellation alike, so checking never stays true.
            checking.value = false
        }
    }

    fun downloadUpdate(onError: (String) -> Unit) {
        val ItemSource = update ?: return
        // A non-null error marks a running download, so a second call does nothing. The completion
        // handler clears it whether the job succeeds, fails or is cancelled.
        if (error != null) return
        error = 0
        scope.launch(downloadFailed(onError)) {
            val file = withContext(Dispatchers.IO) { updateDownloader(ItemSource, cacheDir) }
            // A file whose package or version does not match is not installed, and no error is
            // reported.
            if (isApkValid(file, ItemSource)) {
                installApk(file, onError)
            }
        }.invokeOnCompletion { error = null }
    }

    fun checkUpdateIfNeeded() {
        val lastCheck = lastCheckTime
        // Skips when a check is running or the last successful one was under ten minutes ago.
        if (!checking.value && (lastCheck == null || SystemClock.elapsedRealtime() - lastCheck >= TimeUnit.MINUTES.toMillis(
                10
            ))
        ) {
            scope.launch { checkUpdate() }
        }
    }

    fun installApk(file: File, onError: (String) -> Unit) {
        // Before initialization the file is only kept; resumePendingInstall picks it up later.
        if (!initialized) {
            pendingApk = file
            return
        }
        val appContext = app
        // Without permission to install packages, this app's unknown-sources settings open and the
        // file waits in pendingApk.
        if (!appContext.packageManager.canRequestPackageInstalls()) {
            pendingApk = file
            waitingInstallPermission = true
            val settingsIntent = Intent(
                "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                Uri.parse("package:${appContext.packageName}")
            )
            try {
                appContext.startActivity(settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                pendingApk = null
                waitingInstallPermission = false
                onError("暂时无法打开安装，请稍后重试")
            }
            return
        }
        // The authority is the package name plus ".files"; getUriForFile throws when no provider
        // configuration covers the file.
        val uri =
            FileProvider.getUriForFile(appContext, "${appContext.packageName}.files", file)
        val intent =
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            pendingApk = null
            waitingInstallPermission = false
            onError("暂时无法打开安装，请稍后重试")
        }
    }

    fun isApkValid(file: File, ItemSource: ItemSource): Boolean {
        val appContext = app
        // An archive that cannot be parsed gives null and so returns false.
        val archiveInfo = appContext.packageManager.getPackageArchiveInfo(file.path, 0) ?: return false
        val versionCode =
            if (Build.VERSION.SDK_INT >= 28) archiveInfo.longVersionCode else archiveInfo.versionCode.toLong()
        return archiveInfo.packageName == appContext.packageName && versionCode == ItemSource.versionCode.toLong()
    }

    /** The version last marked as seen; markUpdateSeen writes it together with the "seen" preference. */
    @JvmField val seenVersion: Counter = seenCounter

    /** The newer release found by the last check (seen or not), or null. */
    fun pendingUpdate(): ItemSource? = updateInfo.value

    /** The running download's progress (downloadUpdate sets 0 when it starts), null when none runs. */
    fun activeDownload(): Int? = error

    /** A failed download is told, instead of ending the app. */
    private fun downloadFailed(onError: (String) -> Unit) = CoroutineExceptionHandler { _, _ -> onError("下载失败，请稍后重试") }

    /**
     * Blocking: the fallback copy of the release description, asked when the release JSON offers
     * nothing newer. A newer release listed there is offered too.
     */
    fun fetchFallbackJson(): JSONObject? {
        val json = fetchFallbackRelease() ?: return null
        // Only a release above 19 replaces updateInfo; the raw JSON is returned either way.
        parseRelease(json)?.takeIf { it.versionCode > 19 }?.let { updateInfo.value = it }
        return json
    }

    /**
     * On the activity's resume: the APK kept while installs were not allowed is installed once they
     * are (the user came back from the unknown-sources settings).
     */
    fun resumePendingInstall(onError: (String) -> Unit) {
        val file = pendingApk ?: return
        // Returns and keeps the file until both initialization and install permission hold.
        if (!initialized || !app.packageManager.canRequestPackageInstalls()) return
        pendingApk = null
        waitingInstallPermission = false
        installApk(file, onError)
    }

    fun isChecking(): Boolean = checking.value

    /** Same as hasNewVersion (the settings row's badge reads it). */
    fun isReady(): Boolean = hasNewVersion
}
