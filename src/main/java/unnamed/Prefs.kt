/*
 * Gathers small strategy objects and shared process state in one class, where the integer kind
 * picks behaviour in getWindowBounds and toString. The companion keeps alignment constants, a
 * singleton whose first creation also starts a SQL worker thread and handler, and an identifier
 * query that posts to that handler and blocks on a shared lock. It also caches JSON sessions in
 * SharedPreferences: saveSession writes one entry and prunes the others, while readSession,
 * isSessionActive and parseInstant decide what is still valid. drawDrawable and drawIcon drive the
 * Composer group API directly, and touchSession wraps image fetches with time-based eviction.
 * getInstance must run before queryIdentifier, because only getInstance creates sqlHandler.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.BiasAlignment as Bias2
import androidx.compose.ui.BiasAlignment.Horizontal as Bias1
import androidx.compose.ui.BiasAlignment.Vertical as CompositionKey
import androidx.compose.ui.geometry.Rect as Source
import unnamed.CallGroups as ComposerEmpty
import unnamed.PfCacheHolder as CacheHolder
import unnamed.PfCollection as CollectionView
import unnamed.PfCollectionResetter as StateListHolder
import unnamed.PfContextProvider as ContextProvider
import unnamed.PfCoroutines as CoroutineDelay
import unnamed.PfCoverLoad as CoverLoadContinuation
import unnamed.PfDatabaseHolder as DatabaseHolder
import unnamed.PfDrawableBlock as Reporter
import unnamed.PfDrawableRestart as RecomposeBlock
import unnamed.PfEmptyPolicy as EmptyPolicy
import unnamed.PfEquality as SelectionSource
import unnamed.PfFocusKey as FocusKey
import unnamed.PfGate as Gate
import unnamed.PfIconRestart as RecomposeIconBlock
import unnamed.PfIdentifierObserver as IdentifierObserver
import unnamed.PfImageLoader as OptionsHolder
import unnamed.PfImageLoaderBuilder as ColorFilterProvider
import unnamed.PfJson as JsonUtils
import unnamed.PfJsonFormatter as JsonFormatter
import unnamed.PfLayoutFactory as LayoutFactory
import unnamed.PfLocals as CompositionLocals
import unnamed.PfLog as LogTagHolder
import unnamed.PfModifiers as Color3
import unnamed.PfModifiers as ColorModifier
import unnamed.PfModifiers as SetOps
import unnamed.PfModifiers as ShapeDefaults
import unnamed.PfNetworkResult as NetworkResult
import unnamed.PfOffsetProvider as OffsetProvider
import unnamed.PfOrigin as Origin
import unnamed.PfPaintSource as PaintSource
import unnamed.PfPlayableSession as PlayableSession
import unnamed.PfPrefsFactory as PrefsFactory
import unnamed.PfRatioProvider as RatioProvider
import unnamed.PfRequestSource as RequestSource
import unnamed.PfSelectable as Offset
import unnamed.PfSelectionInfo as SelectionInfo
import unnamed.PfSpec as Dispatcher
import unnamed.PfSpec as Weight
import unnamed.PfSpecInput as SpecInput
import unnamed.PfSqlHandler as SqlHandler
import unnamed.PfSurface as Surface2
import unnamed.PfTextRanges as Matrix2
import unnamed.PfValueKey as ValueKey
import unnamed.PfWindowBoundsProvider as WindowBoundsProvider
import unnamed.pfEndGroup as endGroup
import unnamed.pfInput as input
import unnamed.pfSkipGroup as skipGroup
import unnamed.pfStartGroup as startGroup
import unnamed.pfUpdateRemembered as updateRemembered
import unnamed.smScopeBlock as observer

/**
 * Every kind shares the same interface implementations; kind only changes the result of
 * getWindowBounds (2 versus anything else) and toString (17, 20, 23).
 */
class Prefs(val kind: Int)
    : RatioProvider, ContextFloatProvider, SpecInput, SelectionSource, StateListHolder,
    OffsetProvider, WindowBoundsProvider {

    override fun getAspectRatio(): Float = Float.NaN

    override fun getDefaultDuration(): Long {
        return Color2.UNSPECIFIED
    }

    override fun getPaintSource(): PaintSource? = null

    /**
     * Casts selection.data to the selectable type, so any other data type throws
     * ClassCastException; the start and end boundaries around i are packed into one Long by
     * Matrix2.packRange.
     */
    override fun getOffset(selection: SelectionInfo, i: Int): Long {
        val text: String = (selection.data as Offset).layout.input.text
        return Matrix2.packRange(Matrix2.boundaryStart(text, i), Matrix2.boundaryEnd(text, i))
    }

    /**
     * Empties the whole collection rather than removing selected items.
     */
    override fun reset(collection: CollectionView) {
        collection.clear()
    }

    /**
     * Identity comparison, so two equal but distinct objects count as different;
     * REFERENTIAL_EQUALITY_POLICY relies on this.
     */
    override fun isEqual(a: Any?, b: Any?): Boolean = a === b

    /**
     * Never reports a match for any pair, including a value against itself.
     */
    override fun matches(a: Any?, b: Any?): Boolean = false

    /**
     * Screen density factor, for example 1.0 at 160 dpi and 2.0 at 320 dpi.
     */
    override fun getFloat(wrapper: ContextWrapper): Float =
        wrapper.resources.displayMetrics.density

    override fun getWindowBounds(activity: Activity): Rect {
        return when (this.kind) {
            2 -> {
                // getRectSize gives the application area, which excludes system decorations such
                // as the navigation bar.
                val rect = Rect()
                val display = activity.windowManager.defaultDisplay
                display.getRectSize(rect)
                // In multi-window mode the window is smaller than the display, so comparing
                // against the real display size would not tell where the bar is.
                if (!activity.isInMultiWindowMode) {
                    // Extend the bounds by the navigation bar when it sits at the bottom or right edge.
                    val point = Point()
                    display.getRealSize(point)
                    val res = activity.resources
                    // getIdentifier returns 0 when the resource does not exist, which leaves
                    // navHeight at 0 and the bounds unchanged.
                    val resIdNav = res.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navHeight = if (resIdNav > 0) res.getDimensionPixelSize(resIdNav) else 0
                    val bottomPlusNav = rect.bottom + navHeight
                    // Example: bottom 2274 plus bar 126 equals real height 2400, so the bar is at
                    // the bottom and bottom becomes 2400; otherwise the same test runs on the
                    // right edge for a side bar.
                    if (bottomPlusNav == point.y) rect.bottom = bottomPlusNav
                    else {
                        val rightPlusNav = rect.right + navHeight
                        if (rightPlusNav == point.x) rect.right = rightPlusNav
                    }
                }
                rect
            }
            else -> {
                // Despite its name, this holds the Configuration whose field is read below.
                val rect = activity.resources.configuration
                try {
                    // Reads the bounds from the hidden Configuration.windowConfiguration field.
                    val f: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    f.isAccessible = true
                    val windowConfiguration = f.get(rect)
                    val m: Method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    // Builds a new Rect from the returned one, so the caller can change it without
                    // touching the configuration's own object.
                    Rect(m.invoke(windowConfiguration) as Rect)
                } catch (exception: Exception) {
                    // Only reflection failures are recovered; any other exception propagates to
                    // the caller.
                    if (exception !is NoSuchFieldException &&
                        exception !is NoSuchMethodException &&
                        exception !is IllegalAccessException &&
                        exception !is InvocationTargetException
                    ) throw exception
                    Log.w(LogTagHolder.TAG, exception)
                    // After logging, the bounds come from EmptyPolicy.FALLBACK instead.
                    EmptyPolicy.FALLBACK.getWindowBounds(activity)
                }
            }
        }
    }

    /**
     * Kinds other than 17, 20 and 23 use the default Object string.
     */
    override fun toString(): String = when (this.kind) {
        17 -> "coil.request.NullRequestData"
        20 -> "ReferentialEqualityPolicy"
        23 -> "Start"
        else -> super.toString()
    }

    // ═════════════════════ 伴生字段 ═════════════════════

    companion object {
        /**
         * Written only by queryIdentifier for type 0.
         */
        var resultIdentifier: String? = null
        val GAP_SPEC = Dispatcher(2)

        /**
         * Volatile so the unsynchronized null check in getInstance sees writes made inside the
         * lock.
         */
        @Volatile
        var instance: Prefs? = null
        val UNSET_SIZE = Source(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @Volatile
        var database: DatabaseHolder? = null
        val REFERENTIAL_EQUALITY_POLICY = Prefs(20)
        /**
         * Monitor that queryIdentifier holds and waits on; the wait ends before its timeout only
         * on notify or notifyAll of this same object, or on an interrupt.
         */
        val lock = java.lang.Object()
        var appContext: Context? = null
        var sessionSource: IdentifierObserver? = null
        /**
         * Read and cleared by queryIdentifier after the wait ends.
         */
        var pendingIdentifier: String? = null
        /**
         * Set once by detectIdentifierSupport; true only when the system property equals "1".
         */
        var identifierSupported = false
        val SPEC_18 = Dispatcher(18)
        val SPEC_19 = Dispatcher(19)
        val SPEC_20 = Dispatcher(20)
        val SPEC_17 = Dispatcher(17)
        /**
         * Bias values run from -1 (start or top) through 0 (center) to 1 (end or bottom) on each
         * axis.
         */
        val CENTER = Bias2(0f, 0f)
        val GATE = Gate()
        val BIAS_MIDDLE = CompositionKey(0f)

        var sqlHandler: SqlHandler? = null
        /**
         * Mode passed to PrefsFactory when touchSession opens its preferences.
         */
        var prefsMode: Int = 0
        /**
         * Built lazily by loadWithStore; touchSession only does its bookkeeping for this exact
         * instance.
         */
        var dataStore: OptionsHolder? = null
        val NULL_REQUEST_DATA: Prefs = Prefs(17)

        var sqlThread: HandlerThread? = null
        val CENTER_START = Bias2(-1f, 0f)
        val FILL_SPEC = Weight(1)
        val START = Prefs(23)
        val BOTTOM_END = Bias2(1f, 1f)
        val BIAS_START = Bias1(-1f)
        val BOTTOM_CENTER = Bias2(0f, 1f)
        val BIAS_CENTER = Bias1(0f)
        val BOTTOM_START = Bias2(-1f, 1f)
        val BIAS_BOTTOM = CompositionKey(1f)
        val KIND_21 = Prefs(21)
        val CENTER_END = Bias2(1f, 0f)
        val BIAS_END = Bias1(1f)
        val TOP_START = Bias2(-1f, -1f)
        val TOP_CENTER = Bias2(0f, -1f)
        val BIAS_TOP = CompositionKey(-1f)
        /** Alignment.Top for Java (Prefs.TOP). */
        @JvmField
        val TOP = CompositionKey(-1f)
        /**
         * Kind 3 takes the reflection branch of getWindowBounds.
         */
        val WINDOW_BOUNDS = Prefs(3)
        val KIND_25 = Prefs(25)
        val TOP_END = Bias2(1f, -1f)
        val KIND_24 = Prefs(24)
        val KIND_26 = Prefs(26)
        val KIND_11 = Prefs(11)
        val KIND_7 = Prefs(7)
        val KIND_9 = Prefs(9)
        val KIND_14 = Prefs(14)
        val KIND_15 = Prefs(15)
        val KIND_16 = Prefs(16)
        val LAYOUT_FACTORY = LayoutFactory()

        val KIND_6 = Prefs(6)
        val KIND_12 = Prefs(12)
        val KIND_8 = Prefs(8)
        val WRAP_SPEC = Weight(2)

        /**
         * Kind 2 takes the display-size branch of getWindowBounds.
         */
        val DISPLAY_BOUNDS = Prefs(2)
        val KIND_18 = Prefs(18)
        /**
         * The first call creates the singleton; the first call that finds no database also starts
         * the worker thread, handler and DatabaseHolder, then runs the support check.
         */
        fun getInstance(context: Context): Prefs {
            if (instance == null) {
                synchronized(Prefs::class.java) {
                    appContext = context.applicationContext
                    instance = Prefs(0)
                }
            }
            if (database == null) {
                synchronized(Prefs::class.java) {
                    // Rechecked inside the lock, so concurrent first callers start only one worker
                    // thread.
                    if (database != null) return@synchronized
                    appContext = context.applicationContext
                    sqlThread = HandlerThread("SqlWorkThread")
                    // The thread must be started before looper is read, because HandlerThread
                    // creates its looper only on its own thread once running.
                    sqlThread!!.start()
                    val looper = sqlThread!!.looper
                    sqlHandler = SqlHandler(looper)
                    val ctx = appContext
                    val holder = DatabaseHolder()
                    holder.context = ctx
                    database = holder
                    detectIdentifierSupport()
                }
            }
            return instance!!
        }

        // Posts the query to the SQL worker thread and waits up to two seconds for the reply.
        fun queryIdentifier(type: Int) {
            val lockObj = lock
            synchronized(lockObj) {
                // Throws NullPointerException if getInstance has not yet created the handler.
                val msg = sqlHandler!!.obtainMessage()
                msg.what = 11
                val bundle = Bundle()
                bundle.putInt("type", type)
                // Types 1 and 2 carry an appid entry, set to null here; other types carry only the
                // type.
                if (type == 1 || type == 2) bundle.putString("appid", null)
                msg.data = bundle
                sqlHandler!!.sendMessage(msg)

                // wait does not report whether it was notified or timed out, so the elapsed time
                // decides. Example: a notify after 300 ms gives 300 < 2000 and the result branch
                // runs; no notify gives about 2000 and the timeout is logged.
                val start = SystemClock.uptimeMillis()
                try {
                    // wait releases the lock while blocked, which lets another thread enter
                    // synchronized on it, set pendingIdentifier and notify.
                    lockObj.wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                val elapsed = SystemClock.uptimeMillis() - start
                if (elapsed < 2000L) {
                    // Type 0 moves the pending value into resultIdentifier; types 1, 2 and 4 only
                    // clear it; any other type leaves it untouched.
                    when (type) {
                        0 -> {
                            resultIdentifier = pendingIdentifier
                            pendingIdentifier = null
                        }
                        1 -> {
                            if (pendingIdentifier != null) pendingIdentifier = null
                            else Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                        }
                        2 -> {
                            if (pendingIdentifier != null) pendingIdentifier = null
                            else Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            pendingIdentifier = null
                        }
                        4 -> pendingIdentifier = null
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        /**
         * Reads the system property through reflection on android.os.SystemProperties, defaulting
         * to "unknown"; any failure yields "0", so only an explicit "1" enables support.
         */
        fun detectIdentifierSupport() {
            val st = try {
                try {
                    val spClass = Class.forName("android.os.SystemProperties")
                    val getter: Method = spClass.getMethod("get", String::class.java, String::class.java)
                    getter.invoke(spClass, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            } catch (e: Throwable) {
                "0"
            }
            identifierSupported = st == "1"
        }

        // Accepts an ISO instant, an offset date-time, or a local date-time taken as UTC.
        fun parseInstant(s: String): Instant? {
            // Blank or whitespace-only input returns null before any parsing.
            val trimmed = s.trim().takeIf { it.isNotEmpty() } ?: return null
            // Each format is tried only if the previous one failed. A value ending in Z parses
            // here, one with an offset such as +08:00 in the second step, and one with no zone in
            // the third.
            val inst = runCatching { Instant.parse(trimmed) }
            val inst2 = if (inst.exceptionOrNull() != null) {
                runCatching { OffsetDateTime.parse(trimmed).toInstant() }
            } else inst
            val inst3 = if (inst2.exceptionOrNull() != null) {
                runCatching { LocalDateTime.parse(trimmed).toInstant(ZoneOffset.UTC) }
            } else inst2
            // Null when all three formats fail.
            return inst3.getOrNull()
        }

        /**
         * Renders JSON without whitespace, with object keys sorted, so the output does not depend
         * on the JSONObject's internal key order; each key or index is rendered by JsonFormatter.
         */
        fun toJsonString(value: Any?): String {
            if (value is JSONObject) {
                val keys = value.keys().asSequence().toList()
                return keys.sorted().joinToString(
                    ",", "{", "}",
                    transform = JsonFormatter(1, value)
                )
            } else if (value is JSONArray) {
                val indices = 0 until value.length()
                return indices.joinToString(
                    ",", "[", "]",
                    transform = JsonFormatter(2, value)
                )
            } else return if (value != null && value != JSONObject.NULL) {
                if (value is Number) JSONObject.numberToString(value)
                else if (value is Boolean) value.toString()
                else JSONObject.quote(value.toString())
            } else "null"
        }

        /**
         * Returns the inner session object only when the stored string parses and the session is
         * active now; a missing key or malformed JSON gives null rather than an exception.
         */
        fun readSession(preferences: SharedPreferences, key: String): JSONObject? {
            val now = Instant.now()
            val str = preferences.getString(key, null) ?: return null
            val root = runCatching { JSONObject(str) }.getOrNull()
            val session = root?.optJSONObject("session")
            return if (session != null && isSessionActive(session, now)) session else null
        }

        /**
         * The playable end is the earlier of instant and session.end, with null meaning
         * session.end. Example: end in ten minutes and instant in five gives five. Throws if that
         * moment is not after now or if there are no bytes.
         */
        fun ensurePlayable(session: PlayableSession, instant: Instant?): PlayableSession {
            val now = Instant.now()
            val target = if (instant == null || instant >= session.end) session.end else instant
            if (!target.isAfter(now)) throw IllegalStateException("对话已过期，请重新进入练习")
            val bytes = session.bytes
            if (bytes.isEmpty()) throw IllegalStateException("暂无法播放")
            return PlayableSession(bytes, target)
        }

        // Stores the session under the key and keeps at most 63 other active sessions.
        fun saveSession(preferences: SharedPreferences, key: String, session: JSONObject) {
            val now = Instant.now()
            // Saving an inactive session removes any stored entry for the key instead of writing
            // one.
            if (!isSessionActive(session, now)) {
                if (preferences.contains(key)) {
                    val editor = preferences.edit()
                    editor.remove(key)
                    editor.apply()
                }
                return
            }

            val allEntries = preferences.all

            val allPairs = ArrayList<Pair<String, JSONObject>>()
            for ((k, v) in allEntries) {
                // Non-string values and strings that are not JSON objects are skipped here.
                val parsed: Pair<String, JSONObject>? = if (v is String) {
                    runCatching { Pair(k, JSONObject(v)) }.getOrNull()
                } else null
                if (parsed != null) allPairs.add(parsed)
            }

            val activeList = ArrayList<Pair<String, JSONObject>>()
            for (pair in allPairs) {
                val (keyName, json) = pair
                // The current key is left out so it does not use up one of the 63 slots.
                if (keyName != key) {
                    val s = json.optJSONObject("session")
                    if (s != null && isSessionActive(s, now)) activeList.add(pair)
                }
            }

            // The order from FocusKey(13) decides which 63 other entries survive.
            val sorted = activeList.sortedWith(FocusKey(13))

            val topEntries = sorted.take(63)
            val keepKeys = topEntries.map { it.first }.toSet()

            // The entry is rebuilt from three fields; getJSONArray cannot fail here because
            // isSessionActive already required a non-empty turns array.
            val expiresAt = JsonUtils.stringOrDefault("expires_at", "", session)
            val entryJson = JsonUtils.jsonObjectOf(
                arrayOf(
                    Pair("active", java.lang.Boolean.TRUE),
                    Pair("expires_at", expiresAt),
                    Pair("turns", session.getJSONArray("turns")),
                )
            )

            val editor = preferences.edit()
            val allKeys = preferences.all.keys
            val staleKeys = ArrayList<String>()
            for (k in allKeys) {
                // Every key other than the current one and the kept ones is removed, including
                // values that were not parsable sessions, so at most 64 entries remain.
                if (k == key || k in keepKeys) continue
                staleKeys.add(k)
            }
            for (k in staleKeys) editor.remove(k)

            // cached_at is epoch milliseconds.
            val cachedAt = now.toEpochMilli()
            val cacheEntry = JsonUtils.jsonObjectOf(
                arrayOf(
                    Pair("cached_at", cachedAt),
                    Pair("session", entryJson),
                )
            )
            // The session is wrapped under "session", which is where readSession looks for it;
            // apply writes asynchronously.
            editor.putString(key, cacheEntry.toString())
            editor.apply()
        }

        fun classifyError(message: String?, fallback: String?): String? {
            // A null message becomes empty and returns the fallback. Lowercasing with Locale.ROOT
            // lets the English tokens match in any case.
            val body = message?.let { it.trim().lowercase(Locale.ROOT) }.orEmpty()
            if (body.isNotEmpty()) {
                // Categories are checked in order, so a message containing both a timeout token
                // and a connection token is classified as a timeout.
                if (containsAny(body, "请求超时", "连接超时", "timed out", "timeout")) return "请求超时"
                if (containsAny(body, "网络不可用", "网络不佳", "网络连接失败", "网络连接已丢失", "无法连接服务器", "未连接到互联网", "似乎已断开", "offline", "not connected", "network connection was lost", "cannot connect to host", "could not connect", "连接失败", "连接中断")) return "网络不可用"
                if (containsAny(body, "服务繁忙", "服务暂不可用", "服务暂时不可用", "service busy", "temporarily unavailable")) return "服务暂不可用"
                if (containsAny(body, "登录已失效", "请重新登录", "unauthorized")) return "登录已失效"
            }
            // Unmatched or empty messages return the fallback unchanged, which may be null.
            return fallback
        }

        /**
         * Case-sensitive, so callers must lowercase first; with no tokens it returns false.
         */
        fun containsAny(s: String, vararg tokens: String): Boolean {
            for (t in tokens) if (s.contains(t, ignoreCase = false)) return true
            return false
        }

        /**
         * Active means the flag is true, turns is non-empty and expires_at parses to a moment
         * strictly after instant; an expiry equal to instant is inactive.
         */
        fun isSessionActive(obj: JSONObject, instant: Instant): Boolean {
            if (!obj.optBoolean("active")) return false
            val turns = obj.optJSONArray("turns")
            val len = turns?.length() ?: 0
            if (len <= 0) return false
            val expiresAt = JsonUtils.stringOrDefault("expires_at", "", obj)
            val parsed = parseInstant(expiresAt) ?: return false
            return parsed.isAfter(instant)
        }

        suspend fun loadWithStore(context: Context, list: List<*>, i: Int) {
            // Bit 4 of i clears the flag. Example: i = 4 or 5 gives false, while i = 0 or 3 gives
            // true.
            val defaultFlag = (i and 4) == 0
            // The loader is built once with lazily created memory and disk caches and then reused
            // by later calls.
            val store = if (dataStore == null) {
                val builder = ColorFilterProvider(context.applicationContext)
                builder.memoryCacheLazy = lazy(ContextProvider(context, 1))
                builder.diskCacheLazy = lazy(ContextProvider(context, 2))
                builder.applyDefaults()
                val loaded = builder.build()
                dataStore = loaded
                loaded
            } else {
                dataStore!!
            }
            // Store, list, context and flag go to CoverLoadContinuation, which runs through
            // CoroutineDelay.runScoped.
            CoroutineDelay.runScoped(CoverLoadContinuation(store, list, context, defaultFlag, null))
        }
    }

    /**
     * Follows the Composer group protocol: one startGroup, then either execution or skipGroup,
     * then one endGroup that can return a scope for recomposition.
     */
    fun drawDrawable(drawable: Drawable, composer: UiComposer, i: Int) {
        composer.startGroup(257732500)
        val flags = i
        // Bit 4 marks a changed drawable and bit 2 an unchanged one. Example: i = 0 with the same
        // drawable gives 2, so (2 and 3) != 2 is false and the composer may skip.
        val dirty = if (composer.changedInstance(drawable)) flags or 4 else flags or 2
        val skipBit = dirty and 1
        if (composer.shouldExecute(skipBit, (dirty and 3) != 2)) {
            val baseModifier = ColorModifier.combine(Color3.DEFAULT, ShapeDefaults.DEFAULT_SHAPE)
            val drawableChanged = composer.changedInstance(drawable)
            var remembered = composer.rememberedValue()
            // A new Reporter block is remembered only when the drawable changed or nothing is
            // stored yet, so unchanged recompositions reuse the old block.
            if (drawableChanged || remembered == ComposerEmpty.EMPTY) {
                val block = Reporter(22, drawable)
                remembered = block
                composer.updateRemembered(remembered)
            }
            val drawBlock = remembered as ValueKey
            val mod = SetOps.attach(baseModifier, drawBlock)
            Surface2.render(mod, composer, 0)
        } else {
            composer.skipGroup()
        }
        val cEnd = composer.endGroup()
        if (cEnd != null) {
            // The restart block captures the original i, so recomposition reruns with the same
            // flags.
            cEnd.observer = RecomposeBlock(i, 0, this, drawable)
        }
    }

    fun drawIcon(icon: Icon, composer: UiComposer, i: Int) {
        composer.startGroup(2116504409)
        val flags = i
        val dirty = if (composer.changedInstance(icon)) flags or 4 else flags or 2
        val skipBit = dirty and 1
        // The mask 0x13 keeps bits 1, 2 and 16. Example: i = 16 with an unchanged icon gives 18,
        // so the comparison is false and skipping is allowed.
        if (composer.shouldExecute(skipBit, (dirty and 0x13) != 18)) {
            val context = composer.consume(CompositionLocals.CONTEXT) as Context
            val iconChanged = composer.changed(icon)
            val contextChanged = composer.changed(context)
            val invalid = iconChanged or contextChanged
            var remembered = composer.rememberedValue()
            // The drawable is reloaded when either the icon or the local context changed.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                val drawable = icon.loadDrawable(context)
                composer.updateRemembered(drawable)
                remembered = drawable
            }
            val loaded = remembered as Drawable?
            if (loaded == null) {
                val cEnd = composer.endGroup()
                if (cEnd != null) {
                    cEnd.observer = RecomposeIconBlock(this, icon, i, 0)
                }
                return
            }
            // The loaded drawable is drawn by drawDrawable with fixed flags 48 instead of this
            // call's i.
            drawDrawable(loaded, composer, 48)
        } else {
            composer.skipGroup()
        }
        val cEnd2 = composer.endGroup()
        if (cEnd2 != null) {
            cEnd2.observer = RecomposeIconBlock(this, icon, i, 1)
        }
    }

    // Evicts the cached entry when the key was last fetched more than seven days ago,
    // and records the fetch time after a network load or on the first success.
    suspend fun touchSession(
        context: Context,
        store: OptionsHolder,
        source: RequestSource,
        key: String?
    ): Any? {
        // Other stores and blank keys get a plain fetch with no eviction or time tracking.
        if (store !== dataStore || key == null || key.isBlank()) {
            return store.fetch(source)
        }
        val now = System.currentTimeMillis()
        val cacheTtl = 604800000L
        val prefs = PrefsFactory.instance.getPreferences(context, prefsMode)
        // 0 means no fetch time has been recorded for this key.
        val lastQuery = prefs.getLong(key, 0L)
        // Example: a last fetch 8 days ago gives 691,200,000 ms, more than 604,800,000, so the
        // cache entry is evicted before fetching.
        if (lastQuery > 0L && now - lastQuery > cacheTtl) {
            (store.provider.value as CacheHolder?)?.evict(key)
        }
        val fetched = store.fetch(source)
        // Cache hits after the first recorded time do not refresh it, so the age counts from the
        // last network load.
        if (fetched is NetworkResult && (fetched.origin == Origin.NETWORK || prefs.getLong(key, 0L) == 0L)) {
            prefs.edit().putLong(key, now).apply()
        }
        return fetched
    }
}
