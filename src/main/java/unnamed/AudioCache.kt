package unnamed

import android.content.Context
import java.io.File
import java.time.Instant

/** Synthesized audio of one request: the bytes and when the server lets them expire (X-Audio-Expires-At). */
class AudioClip(@JvmField val bytes: ByteArray, @JvmField val expiresAt: Instant?)

/** A cached clip; [expiresAt] null means it does not expire before the session does. */
class AudioEntry(@JvmField val bytes: ByteArray, @JvmField val expiresAt: Instant?)

/** The clip as cached: it expires at the earlier of its own expiry and the session's. */
fun withExpiry(clip: AudioClip, sessionExpiresAt: Instant?): AudioEntry {
    val expiry = listOfNotNull(clip.expiresAt, sessionExpiresAt).minOrNull()
    return AudioEntry(clip.bytes, expiry)
}

/**
 * Cached clips by key ("sessionId:sha256"), at most [maxBytes] in total; the least recently used
 * go first. Entries are mirrored to files when a directory is set, so a restart within the same
 * session can reuse them.
 */
class AudioStore(private val maxBytes: Long) {
    @JvmField
    val entries = LinkedHashMap<String, AudioEntry>(16, 0.75f, true)
    var directory: File? = null
    private var totalBytes = 0L

    @Synchronized
    fun put(key: String, entry: AudioEntry) {
        remove(key)
        entries[key] = entry
        totalBytes += entry.bytes.size
        directory?.let { dir -> runCatching { writeFile(dir, key, entry) } }
        while (totalBytes > maxBytes && entries.size > 1) {
            val eldest = entries.keys.first()
            remove(eldest)
        }
    }

    @Synchronized
    fun remove(key: String) {
        val removed = entries.remove(key) ?: return
        totalBytes -= removed.bytes.size
        directory?.let { dir -> fileOf(dir, key).delete() }
    }

    /** Drops every entry whose expiry is not after [now]. */
    @Synchronized
    fun evictExpired(now: Instant) {
        entries.filterValues { it.expiresAt != null && !it.expiresAt.isAfter(now) }.keys.toList().forEach(::remove)
    }

    @Synchronized
    fun evictAll() {
        entries.keys.toList().forEach(::remove)
    }

    private fun fileOf(dir: File, key: String) = File(dir, key.replace(':', '_') + ".audio")

    private fun writeFile(dir: File, key: String, entry: AudioEntry) {
        dir.mkdirs()
        // The first line holds the key and the expiry; the audio bytes follow.
        val header = "$key\n${entry.expiresAt?.toString().orEmpty()}\n".toByteArray(Charsets.UTF_8)
        fileOf(dir, key).writeBytes(header + entry.bytes)
    }

    /** Reads the mirrored files back, skipping expired or unreadable ones. */
    @Synchronized
    fun readDirectory(dir: File, now: Instant) {
        directory = dir
        val files = dir.listFiles { f -> f.name.endsWith(".audio") } ?: return
        for (file in files) {
            val data = runCatching { file.readBytes() }.getOrNull() ?: continue
            val first = data.indexOf('\n'.code.toByte())
            val second = if (first < 0) -1 else (first + 1 until data.size).firstOrNull { data[it] == '\n'.code.toByte() } ?: -1
            if (second < 0) {
                file.delete()
                continue
            }
            val key = String(data, 0, first, Charsets.UTF_8)
            val expiryText = String(data, first + 1, second - first - 1, Charsets.UTF_8)
            val expiry = if (expiryText.isEmpty()) null else runCatching { Instant.parse(expiryText) }.getOrNull()
            if (expiry != null && !expiry.isAfter(now)) {
                file.delete()
                continue
            }
            val bytes = data.copyOfRange(second + 1, data.size)
            if (!entries.containsKey(key)) {
                entries[key] = AudioEntry(bytes, expiry)
                totalBytes += bytes.size
            }
        }
    }
}

/**
 * The synthesized-speech cache of the signed-in session. [generation] changes on every reset, so
 * work started for an older session can tell (isCurrent) that its results must be dropped.
 */
object AudioCache {
    @JvmField
    val cache = AudioStore(24L * 1024 * 1024)

    val store: AudioStore get() = cache

    @JvmField
    var sessionId: Int? = null

    @JvmField
    var generation = 0

    @JvmField
    var initialized = false

    @Synchronized
    fun reset() {
        generation++
        cache.evictAll()
    }

    fun isCurrent(sessionId: Int, index: Int): Boolean = this.sessionId == sessionId && generation == index

    /** Reads the clips mirrored under the app's cache directory. Blocking. */
    fun load(context: Context) {
        cache.readDirectory(File(context.cacheDir, "tts-audio"), Instant.now())
        // Clips of another session are not served.
        val prefix = "${sessionId ?: return}:"
        synchronized(cache) {
            cache.entries.keys.filter { !it.startsWith(prefix) }.forEach(cache::remove)
        }
    }
}
