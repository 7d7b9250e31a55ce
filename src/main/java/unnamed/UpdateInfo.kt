package unnamed

/** One published release: the version it installs, the oldest version it still supports, and where its APK is. */
class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val minVersionCode: Int,
    @JvmField val apkUrl: String,
    @JvmField val notes: String,
    @JvmField val size: Long,
)
