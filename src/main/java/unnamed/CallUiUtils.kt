@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Trace
import android.view.KeyEvent
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.Socket
import java.time.Instant
import java.util.Objects
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Indication as IndicationSpec
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.MutatePriority as MutatePriority2
import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.foundation.gestures.ScrollableState as ScrollTarget
import androidx.compose.foundation.interaction.MutableInteractionSource as PressSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.graphics.Canvas as CanvasWrapper
import androidx.compose.ui.graphics.ImageBitmap as BitmapImage
import androidx.compose.ui.graphics.painter.Painter as PainterBase
import androidx.compose.ui.graphics.vector.ImageVector as VectorImage
import androidx.compose.ui.layout.ContentScale as ScaleMode
import androidx.compose.ui.layout.MeasurePolicy as MeasurePolicy2
import androidx.compose.ui.platform.ViewConfiguration as ViewSettings
import androidx.compose.ui.unit.Density as Density2
import androidx.compose.ui.unit.LayoutDirection as ResolvedDirection
import androidx.compose.ui.window.SecureFlagPolicy as SecurePolicy
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import kotlin.NoWhenBranchMatchedException as NoWhenBranchError
import kotlin.jvm.internal.Ref.FloatRef as FloatRef2
import coil3.ImageLoader as ImageLoaderHandle
import coil3.compose.AsyncImageModelEqualityDelegate as EqualityDelegate
import coil3.compose.AsyncImagePainter as AsyncPainter
import coil3.request.ImageRequest
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.size.SizeResolver
import okio.Sink as RawSink
import okio.Source as RawSource
import okio.Timeout as PlainTimeout
import unnamed.BoxKt as BoxLayouts
import unnamed.CallAnimationSpecs as AnimationSpecs
import unnamed.CallArrangements as Arrangements
import unnamed.CallBoxScope as BoxScope2
import unnamed.CallAnimations as Animations
import unnamed.CallBrushes as Brushes
import unnamed.CallColorStop as ColorStop
import unnamed.CallButtonStyles as ButtonStyles
import unnamed.CallChecks as Checks
import unnamed.CallColors as ColorValue
import unnamed.CallComposeUtil as ComposeUtil
import unnamed.CallContentScales as ContentScales
import unnamed.CallCore as CoreUtils
import unnamed.CallDefaultSlots as DefaultSlots
import unnamed.CallDimens as Dimens
import unnamed.CallEasings as Easings
import unnamed.CallFailure as ResultFailure
import unnamed.CallFontWeights as FontWeights
import unnamed.CallGroups as ComposeHelpers
import unnamed.CallGroups as ComposerEmpty
import unnamed.CallIconButtons as IconButtons
import unnamed.CallKeys as KeyCode
import unnamed.CallKeys as KeyEvents
import unnamed.CallLambdas as ComposableLambdas
import unnamed.CallLayers as Layers
import unnamed.CallLocals as CompositionLocals
import unnamed.CallMisc as MiscHelpers
import unnamed.CallModifierOps as ModifierOps
import unnamed.CallNodeSetters as NodeSetters
import unnamed.CallPalette as Palette
import unnamed.CallPopups as Popups
import unnamed.CallRanges as RangeUtils
import unnamed.CallScroll as ScrollStates
import unnamed.CallShapes as ShapeDefaults
import unnamed.CallSinkAdapter as SinkAdapter
import unnamed.CallSinkBuffer as SinkBuffer
import unnamed.CallSizes as SizeModifiers
import unnamed.CallSourceAdapter as SourceAdapter
import unnamed.CallSourceBuffer as SourceBuffer
import unnamed.CallStrings as StringMatch
import unnamed.CallStrings as StringOps
import unnamed.CallSurfaces as Surfaces
import unnamed.CallTextStyles as TextStyle2
import unnamed.CallToolkit as Toolkit
import unnamed.CallTypography as Typography
import unnamed.CallUiKit as UiKit
import unnamed.ClickRole as SemanticRole
import unnamed.CallUpdaters as Updaters
import unnamed.ComposableSlot as ComposableBlock
import unnamed.IconComposables as IconViews
import unnamed.InspectionModeLocal as InspectionMode
import unnamed.LifecycleLocal as LocalLifecycle
import unnamed.OaidSession as Session
import unnamed.Preconditions as InlineChecks
import unnamed.Preconditions as Requirements
import unnamed.ResultSlots as ResultHolder
import unnamed.TextAlign as TextAlign2

/**
 * Declares five abstract hooks with no body and no state of its own. Every concrete helper lives
 * in the companion object as a JVM static, so callers never need an instance to use them.
 */
public abstract class CallUiUtils {
    abstract fun onCleared()

    abstract fun isActive(): Boolean

    abstract fun isPaused(): Boolean

    abstract fun setEnabled(v: Boolean)

    abstract fun setMuted(z: Boolean)

    companion object {
        // A process-wide mutable slot that starts as null and has no synchronization around it, so
        // every reader must cope with null.
        @JvmField
        var currentSession: Session? = null

        // Starts false, and no method in this class writes it.
        @JvmField
        var initialized: Boolean = false

        // Starts null, and no method in this class assigns it.
        @JvmField
        var lastResult: ResultHolder? = null

        // A single instance built once, with all three constructor arguments null, and shared by
        // every reader of the field.
        @JvmField
        val emptyResult = ResultHolder(null, null, null)

        // Seven four-byte arrays follow, each ending in a zero byte. Because @JvmField exposes the
        // arrays themselves, a caller that writes into one changes it for every later reader.
        // startsWithBytes can test a buffer against any of them.
        @JvmField
        val code015 = byteArrayOf(48, 49, 53, 0)

        @JvmField
        val code010 = byteArrayOf(48, 49, 48, 0)

        @JvmField
        val code009 = byteArrayOf(48, 48, 57, 0)

        @JvmField
        val code005 = byteArrayOf(48, 48, 53, 0)

        @JvmField
        val code001 = byteArrayOf(48, 48, 49, 0)

        // Holds the same bytes as code001 but is a separate array. A reference comparison with ==
        // tells the two apart, while contentEquals does not.
        @JvmField
        val code001Alt = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val code002 = byteArrayOf(48, 48, 50, 0)

        @JvmStatic
        fun assertSpecified(value: Long) {
            val unitTypes = UnitTypeTable.types
            // Bits 32 to 39 hold the unit type that packFloatBits ORs in. packIntToLong(13) sets
            // bit 32 and passes, while the bare raw bits of a float have a zero high word and
            // reach the throw.
            if ((value and 0xff00000000L) == 0L) {
                InlineChecks.throwIllegalArgument("Cannot perform operation for Unspecified type.")
            }
        }

        // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
        @JvmStatic
        fun checkPermissionOp(context: Context, permission: String): Int {
            // The permission is checked for this process's own pid and uid, so the answer
            // describes what the app itself holds. A value of -1 from checkPermission is the
            // platform's denied result.
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                // permissionToOp gives null for a permission that has no matching app op. In that
                // case passing the runtime check alone yields 0.
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // A context with no package name falls back to the first package registered
                    // for the uid. A uid with no packages is reported as -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        // From API 29 the op is checked first for the Binder calling uid, which is
                        // this process's uid when the call is not inside a binder transaction.
                        // Only if that check returns 0 is it checked again for this uid with the
                        // op package name from AppOpsCompat29. A missing AppOpsManager counts as
                        // mode 1.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            val fallback = 1
                            var result: Int
                            if (appOps == null) {
                                result = 1
                            } else {
                                result = appOps.checkOpNoThrow(op, callingUid, packageName)
                            }
                            if (result == 0) {
                                val opPackageName = AppOpsCompat29.getOpPackageName(context)
                                result = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else fallback
                            }
                            mode = result
                        } else {
                            // Below API 29, noteProxyOpNoThrow both checks the op and records it
                            // for the package. The !! makes a missing AppOpsManager throw
                            // NullPointerException here rather than return a code.
                            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than 0 maps to -2, including the default and error modes.
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        // A node-factory indication goes straight into ClickableElement, or null when absent, with
        // the third flag false.
        @JvmStatic
        fun composeResult(
            modifier: Modifier2,
            interactionSource: PressSource?,
            indication: IndicationSpec?,
            enabled: Boolean,
            onClickLabel: String?,
            role: SemanticRole?,
            onClick: Action0,
        ): Modifier2 {
            val clickable: Modifier2
            if (indication is IndicationNodeFactory) {
                clickable = ClickableElement(interactionSource, indication, false, enabled, onClickLabel, role, onClick)
            } else if (indication == null) {
                clickable = ClickableElement(interactionSource, null, false, enabled, onClickLabel, role, onClick)
            } else {
                // An indication that is not a node factory needs an indication modifier of its
                // own. With a caller's interaction source, that modifier is chained before the
                // clickable so both use the same source. Without one, the work is left to
                // ModifierOps.composed, which receives a ClickableFactory built from the
                // indication and the click arguments.
                val empty = EmptyModifier.INSTANCE
                clickable = if (interactionSource != null) {
                    IndicationModifiers.indication(empty, interactionSource, indication)
                        .then(ClickableElement(interactionSource, null, false, enabled, onClickLabel, role, onClick))
                } else {
                    ModifierOps.composed(empty, ClickableFactory(indication, enabled, onClickLabel, role, onClick))
                }
            }
            // The click modifier is appended after the caller's modifier, so the caller's chain
            // stays outermost.
            return modifier.then(clickable)
        }

        // Bits 4, 8 and 0x10 of defaults mark an omitted enabled, onClickLabel and role, which are
        // replaced by true, null and null. No other bit is read, so interactionSource and
        // indication are always taken as given. drawCallControl passes 8, so its label becomes
        // null while enabled and role pass through unchanged.
        @JvmStatic
        fun composeResultWithDefaults(
            modifier: Modifier2,
            interactionSource: PressSource?,
            indication: IndicationSpec?,
            enabled: Boolean,
            onClickLabel: String?,
            role: SemanticRole?,
            onClick: Action0,
            defaults: Int,
        ): Modifier2 =
            composeResult(
                modifier,
                interactionSource,
                indication,
                if ((defaults and 4) != 0) true else enabled,
                if ((defaults and 8) != 0) null else onClickLabel,
                if ((defaults and 0x10) != 0) null else role,
                onClick,
            )

        // Here the omitted-argument bits are 1, 2 and 4, for enabled, label and role.
        // drawActionHeader passes 10 (8 | 2): bit 2 nulls the label, bit 8 means nothing to this
        // method, and enabled and role pass through. The element gets no interaction source, no
        // indication and true as its third argument, where composeResult always passes false.
        @JvmStatic
        fun wrapAsSimple(
            modifier: Modifier2,
            enabled: Boolean,
            onClickLabel: String?,
            role: SemanticRole?,
            onClick: Action0,
            defaults: Int,
        ): Modifier2 {
            val enabledValue = if ((defaults and 1) != 0) true else enabled
            val labelValue = if ((defaults and 2) != 0) null else onClickLabel
            val roleValue = if ((defaults and 4) != 0) null else role
            return modifier.then(ClickableElement(null, null, true, enabledValue, labelValue, roleValue, onClick))
        }

        /** The seed list's rubber band: [block] hands the progress to the layer (SeedRows.withProgress). */
        @JvmStatic
        fun withPointer(modifier: Modifier2, block: Function1<Any?, Any?>): Modifier2 = SeedRows.withProgress(modifier, block)

        // Builds a PointerActionElement with onAction first, no second action, the caller's
        // interaction source and false as the flag.
        @JvmStatic
        fun wrapWithInput(modifier: Modifier2, interactionSource: PressSource?, onAction: Action0): Modifier2 =
            modifier.then(PointerActionElement(onAction, null, interactionSource, false))

        // The argument order is reversed: second goes into the element's first position and first
        // into the next. The element gets no interaction source and true as the flag.
        @JvmStatic
        fun wrapWithPair(modifier: Modifier2, first: Action0, second: Action0): Modifier2 =
            modifier.then(PointerActionElement(second, first, null, true))

        // Values with bit 0 set sort before values without it. When bit 0 matches, the float in
        // the high 32 bits orders the pair in ascending order. Bit 1 only overrides that order
        // when the two values differ in bit 1 and both floats are non-negative; then the value
        // with bit 1 sorts first. Example: bit 0 equal, highs 5.0 and 2.0, first has bit 1 → the
        // float order would give 1, but the result is -1.
        @JvmStatic
        fun compareFlaggedValues(first: Long, second: Long): Int {
            val firstFlag = isFirstFlag(first)
            if (firstFlag != isFirstFlag(second)) {
                if (firstFlag) {
                    return -1
                }
                return 1
            }
            val sign = Math.signum(extractHighFloat(first) - extractHighFloat(second)).toInt()
            // A negative float on either side turns bit 1 off as a tie-breaker, so the signed
            // float order alone decides. Equal floats with equal bit 1 give 0. A NaN makes signum
            // NaN, which toInt turns into 0.
            if (Math.min(extractHighFloat(first), extractHighFloat(second)) < 0.0f || isSecondFlag(first) == isSecondFlag(second)) {
                return sign
            }
            if (isSecondFlag(first)) {
                return -1
            }
            return 1
        }

        // An IntArray is widened element by element into a new LongArray. A LongArray comes back
        // as the same instance, so later writes to the result show in the argument. Null and every
        // other Serializable give null.
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        // Draws into a bitmap cached in DrawCaches and returns it. When the cached bitmap is big
        // enough, the caller receives that shared image, and a later call draws over it again.
        @JvmStatic
        fun renderToBitmap(owner: DrawCacheScope, radius: Float): BitmapImage {
            // The side length is twice the rounded-up radius. Example: radius 7.3 → ceil 8.0 → 8 →
            // 16 px. The toFloat step in between does not change the whole number.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            val cachedImage = DrawCaches.cachedBitmap
            val cachedCanvas = DrawCaches.cachedCanvas
            var scope = DrawCaches.cachedDrawScope
            val image: BitmapImage
            val imageCanvas: CanvasWrapper
            // A cached bitmap is reused when it is at least that size in both directions, so it
            // can be larger than requested. Otherwise a new bitmap and a canvas built on it
            // replace both cache entries together, which keeps the cached canvas bound to the
            // cached bitmap.
            if (cachedImage != null && cachedCanvas != null &&
                size <= cachedImage.bitmap.width && size <= cachedImage.bitmap.height
            ) {
                image = cachedImage
                imageCanvas = cachedCanvas
            } else {
                image = Toolkit.createImageBitmap(size, size, 1, 24)
                DrawCaches.cachedBitmap = image
                imageCanvas = CanvasFactory.create(image)
                DrawCaches.cachedCanvas = imageCanvas
            }
            // The draw scope is created only once and is also kept in DrawCaches for later calls.
            if (scope == null) {
                scope = ImageDrawScope()
                DrawCaches.cachedDrawScope = scope
            }
            val params = scope.drawParams
            val layoutDirection = owner.host.getLayoutDirection()
            val bitmap = image.bitmap
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // The scope's size is packed from the bitmap's real width and height, not from size.
            // With a larger cached bitmap, the full-size rect therefore spans all of it: 16 px
            // requested with 32 px cached draws over 32×32.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The four draw parameters are saved here and written back after restore(), so the
            // shared scope leaves this method holding the density, direction, canvas and size it
            // had on entry.
            val savedDensity = params.density
            val savedDirection = params.layoutDirection
            val savedCanvas = params.canvas
            val savedSize = params.size
            params.density = owner
            params.layoutDirection = layoutDirection
            params.canvas = imageCanvas
            params.size = packedSize
            imageCanvas.save()
            // The full scope size is drawn first with ColorValue.BASE. Then the same packed long,
            // with radius in both halves, goes to a second rect at offset 0 and to a circle of
            // that radius, both with the color from UiKit.colorOf.
            DrawOps.drawRect(scope, ColorValue.BASE, 0L, scope.getSize(), 0.0f, null, 58)
            DrawOps.drawRect(
                scope,
                UiKit.colorOf(4278190080L),
                0L,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                0.0f,
                null,
                120,
            )
            DrawOps.drawCircle(
                scope,
                UiKit.colorOf(4278190080L),
                radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                null,
                120,
            )
            imageCanvas.restore()
            params.density = savedDensity
            params.layoutDirection = savedDirection
            params.canvas = savedCanvas
            params.size = savedSize
            return image
        }

        // Entries that fail to parse are skipped.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEvents(json: String?): List<*> {
            // A null string gives the shared EmptyListHolder.EMPTY instead of a new list.
            if (json == null) {
                return EmptyListHolder.EMPTY
            }
            // Text that is not a JSON array throws JSONException from this constructor, because
            // only the per-entry work sits inside the try below.
            val array = JSONArray(json)
            val range = RangeUtils.until(0, array.length())
            val list = ArrayList<Any?>()
            val iterator = range.iterator()
            while (true) {
                // The loop walks indices from 0 up to length through the range iterator. When
                // hasMore turns false, the list built so far is returned.
                val rangeIterator = iterator as IntRangeIterator
                if (!rangeIterator.hasMore) {
                    return list
                }
                val index = rangeIterator.nextInt()
                var event: Any? = null
                var outcome: Any?
                try {
                    val jsonObject = array.getJSONObject(index)
                    // The id must parse as a UUID and is stored in the lower-case hyphenated form
                    // that UUID.toString produces. A malformed or missing id throws, and the whole
                    // entry is dropped.
                    val id = UUID.fromString(jsonObject.getString("id")).toString()
                    // The name is required and must equal the key of one EventName in ALL; the
                    // first match wins. No match throws NoSuchElementException, which drops the
                    // entry.
                    val names = EventName.ALL
                    val nameIterator = EntryIterator(names)
                    var nameMatch: Any?
                    do {
                        if (!nameIterator.hasNext()) {
                            throw NoSuchElementException("Collection contains no element matching the predicate.")
                        }
                        nameMatch = nameIterator.next()
                    } while ((nameMatch as EventName).key != jsonObject.getString("name"))
                    val name = nameMatch as EventName
                    // occurred_at must be an instant that Instant.parse accepts, an ISO-8601
                    // timestamp in UTC. Anything else drops the entry.
                    val occurredAt = Instant.parse(jsonObject.getString("occurred_at"))
                    // context_id is optional. An empty result from MiscHelpers.optString becomes
                    // null, and a non-empty value is passed through StringOps.take with 64.
                    val rawContextId = MiscHelpers.optString("context_id", "", jsonObject)
                    val contextId = if (rawContextId.length <= 0) null else rawContextId
                    val trimmedContextId = if (contextId != null) StringOps.take(64, contextId) else null
                    // mode and source follow one rule. An empty value gives null, but a non-empty
                    // value that matches no key drops the whole entry rather than becoming null.
                    val rawMode = MiscHelpers.optString("mode", "", jsonObject)
                    val modeKey = if (rawMode.length <= 0) null else rawMode
                    val mode: EventMode?
                    if (modeKey != null) {
                        val modes = EventMode.ALL
                        val modeIterator = EntryIterator(modes)
                        var modeMatch: Any?
                        do {
                            if (!modeIterator.hasNext()) {
                                throw NoSuchElementException("Collection contains no element matching the predicate.")
                            }
                            modeMatch = modeIterator.next()
                        } while ((modeMatch as EventMode).key != modeKey)
                        mode = modeMatch as EventMode
                    } else {
                        mode = null
                    }
                    val rawSource = MiscHelpers.optString("source", "", jsonObject)
                    val sourceKey = if (rawSource.length <= 0) null else rawSource
                    val source: EventOrigin?
                    if (sourceKey != null) {
                        val origins = EventOrigin.ALL
                        val originIterator = EntryIterator(origins)
                        var originMatch: Any?
                        do {
                            if (!originIterator.hasNext()) {
                                throw NoSuchElementException("Collection contains no element matching the predicate.")
                            }
                            originMatch = originIterator.next()
                        } while ((originMatch as EventOrigin).key != sourceKey)
                        source = originMatch as EventOrigin
                    } else {
                        source = null
                    }
                    outcome = CallEvent(id, name, occurredAt, trimmedContextId, mode, source)
                } catch (e: Throwable) {
                    // Every Throwable becomes a failure value, including JSONException from a
                    // non-object element or a missing required key. Only outcomes that are not
                    // failures reach the list.
                    outcome = CoreUtils.failure(e)
                }
                if (outcome !is ResultFailure) {
                    event = outcome
                }
                val callEvent = event as CallEvent?
                if (callEvent != null) {
                    list.add(callEvent)
                }
            }
        }

        @JvmStatic
        fun equalValues(firstValue: Long, secondValue: Long): Boolean = firstValue == secondValue

        // Puts a widget into the group for one orientation and returns that group. Orientation 0
        // reads the widget's horizontal id and any other value its vertical id. groups is the
        // shared list of all groups, and current is the group the caller is building. The widget's
        // stored id, -1 when it has none, decides whether the widget joins current, pulls current
        // into an existing group, or needs a new one.
        @JvmStatic
        fun findGroup(widget: LayoutWidget, orientation: Int, groups: ArrayList<Any?>, current: WidgetGroup?): WidgetGroup? {
            var group = current
            val groupId: Int
            if (orientation == 0) {
                groupId = widget.horizontalGroup
            } else {
                groupId = widget.verticalGroup
            }
            // When the widget already belongs to a group other than current, that group is looked
            // up by id. current, if present, is moved into it with moveTo and removed from the
            // list, and the found group becomes the result. Example: current has id 3 and the
            // widget has id 5 → group 5 absorbs group 3. An id that is missing from the list
            // leaves group as it was.
            if (groupId != -1 && (group == null || groupId != group.id)) {
                for (index in 0 until groups.size) {
                    val candidate = groups[index] as WidgetGroup
                    if (candidate.id == groupId) {
                        if (group != null) {
                            group.moveTo(orientation, candidate)
                            groups.remove(group)
                        }
                        group = candidate
                        break
                    }
                }
            } else if (groupId != -1) {
                // The widget's id equals current's id, which means it was already visited, so the
                // method returns without walking its anchors a second time.
                return group
            }
            if (group == null) {
                // A helper widget with no group of its own takes the id of the first child that
                // carries one for this orientation. If that id is missing from the list, group
                // stays null.
                if (widget is HelperWidget) {
                    var index = 0
                    var helperGroup = -1
                    while (true) {
                        if (index >= widget.widgetCount) {
                            helperGroup = -1
                            break
                        }
                        val child = widget.widgets[index]
                        if (orientation == 0) {
                            helperGroup = child.horizontalGroup
                            if (helperGroup != -1) {
                                break
                            }
                        }
                        if (orientation == 1) {
                            helperGroup = child.verticalGroup
                            if (helperGroup != -1) {
                                break
                            }
                        }
                        index++
                    }
                    if (helperGroup != -1) {
                        for (candidateIndex in 0 until groups.size) {
                            val candidate = groups[candidateIndex] as WidgetGroup
                            if (candidate.id == helperGroup) {
                                group = candidate
                                break
                            }
                        }
                    }
                }
                // When nothing was found, a new group gets the next id from the shared counter
                // WidgetGroup.nextId, an empty member list, no results and target index -1.
                if (group == null) {
                    group = WidgetGroup()
                    group.widgets = ArrayList<Any?>()
                    group.results = null
                    group.targetIndex = -1
                    group.id = WidgetGroup.nextId++
                    group.orientation = orientation
                }
                groups.add(group)
            }
            val id = group.id
            val members = group.widgets
            // Membership is checked before adding, so a widget reached twice through different
            // anchors is listed once. Only a first visit stamps the id and walks the anchors.
            if (members.contains(widget)) {
                return group
            }
            members.add(widget)
            // A guide's anchor is followed in the orientation opposite to the guide's own: a guide
            // with orientation 0 hands its anchor orientation 1.
            if (widget is GuideWidget) {
                widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, group, groups)
            }
            // Horizontal groups follow the left and right anchors, and vertical groups follow the
            // top, baseline and bottom anchors. The center anchor is followed in both cases, with
            // the same group and list passed each time.
            if (orientation == 0) {
                widget.horizontalGroup = id
                widget.left.findDependents(orientation, group, groups)
                widget.right.findDependents(orientation, group, groups)
            } else {
                widget.verticalGroup = id
                widget.top.findDependents(orientation, group, groups)
                widget.baseline.findDependents(orientation, group, groups)
                widget.bottom.findDependents(orientation, group, groups)
            }
            widget.center.findDependents(orientation, group, groups)
            return group
        }

        // MarkerElement is added only when enabled is true. Otherwise EmptyModifier.INSTANCE is
        // chained on.
        @JvmStatic
        fun conditionalModifier(modifier: Modifier2, enabled: Boolean): Modifier2 =
            modifier.then(if (enabled) MarkerElement() else EmptyModifier.INSTANCE)

        // Reinterprets bits 32 to 63 as a Float, the first half of a two-float packed long.
        // compareFlaggedValues reads values in this layout, as do cornerRadiusToString and the
        // pointer helpers.
        @JvmStatic
        fun extractHighFloat(value: Long): Float = Float.fromBits((value shr 32).toInt())

        // Builds a bitmask with Alt as 1, Ctrl as 2, Meta as 4 and Shift as 8. Ctrl+Shift gives
        // 10, and no modifiers give 0.
        @JvmStatic
        fun getModifierState(event: KeyEvent): Int =
            (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
                (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)

        // The double is narrowed to a Float first, so any precision beyond a Float is lost.
        // 4294967296L is 1 shl 32, so only bit 32 is set above the value's bits.
        @JvmStatic
        fun packDoubleToLong(v: Double): Long = packFloatBits(v.toFloat(), 4294967296L)

        // The same packing for an Int. packIntToLong(28) puts the raw bits of 28.0f in the low
        // word with bit 32 set above them. Ints beyond 2^24 in magnitude may not convert to a
        // Float exactly.
        @JvmStatic
        fun packIntToLong(v: Int): Long = packFloatBits(v.toFloat(), 4294967296L)

        // True only when the error has a cause and its message contains the text "getsockname
        // failed". A null message, or an error without a cause, gives false.
        @JvmStatic
        fun isSocketNameFailure(error: AssertionError): Boolean {
            val logger = IoLog.logger
            if (error.cause != null) {
                val message = error.message
                if (if (message != null) StringOps.contains(message, "getsockname failed", false) else false) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isSelectionKey(event: KeyEvent): Boolean {
            // Four keys count as selection: Enter, the D-pad centre, numpad Enter and Space.
            // Modifier state is never read, so Shift+Enter matches as well.
            val key = KeyEvents.keyOf(event)
            val firstKey = KeyCode.FIRST
            return KeyCode.sameKey(key, KeyCode.ENTER) || KeyCode.sameKey(key, KeyCode.DPAD_CENTER) ||
                KeyCode.sameKey(key, KeyCode.NUMPAD_ENTER) || KeyCode.sameKey(key, KeyCode.SPACE)
        }

        // Arrays shorter than 16 give false. Only the first 16 entries are read, so a longer array
        // passes when its leading sixteen match. Float == treats -0.0f as equal to 0.0f and fails
        // on NaN.
        @JvmStatic
        fun isIdentityMatrix(matrix: FloatArray): Boolean {
            if (matrix.size < 16) {
                return false
            }
            return matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f &&
                matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f &&
                matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f &&
                matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f
        }

        // Bit 1 of flags. Together with isFirstFlag, which reads bit 0, these are the two bits
        // compareFlaggedValues orders by.
        @JvmStatic
        fun isSecondFlag(flags: Long): Boolean = (flags and 2L) != 0L

        @JvmStatic
        fun isFirstFlag(flags: Long): Boolean = (flags and 1L) != 0L

        // A composable that draws a label with a color and a bold flag through drawCanvas and
        // attaches label semantics. Its parameters occupy three-bit slots in changed and dirty:
        // modifier is slot 0, color slot 1, bold slot 2 and label slot 3. Each slot holds its
        // 'same' bit (2, 16, 128, 1024) or its 'changed' bit (4, 32, 256, 2048).
        @JvmStatic
        fun drawLabel(
            modifier: Modifier2,
            color: Long,
            bold: Boolean,
            label: String?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var boldValue = bold
            composer.startRestartGroup(-2060898762)
            // The modifier's slot is never compared here, so its bits come only from the caller's
            // changed. Color is compared on every call, whatever changed says.
            val dirty0 = (if (composer.changed(color)) 32 else 16) or changed
            val boldDefault = defaults and 4
            var dirty: Int
            // An omitted bold (defaults bit 4) or label (bit 8) gets both bits of its slot set
            // (0x180 or 0xc00), which passes the skip test. A label the caller already described
            // in changed is not compared again.
            if (boldDefault != 0) {
                dirty = dirty0 or 0x180
            } else {
                dirty = dirty0 or (if (composer.changed(boldValue)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var labelValue: String?
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
                labelValue = label
            } else if ((changed and 0xc00) == 0) {
                labelValue = label
                dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
            } else {
                labelValue = label
            }
            // The skip test: 0x493 picks bit 0 plus the low bit of slots 0 to 3, and 1170 (0x492)
            // requires every one of those 'same' bits with bit 0 clear. Any changed argument, or
            // bit 0 set, draws again.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // With bit 0 of changed set and the defaults still valid, the defaults block is
                // skipped and the values as passed stand. Otherwise an omitted bold becomes false
                // and an omitted label becomes null.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    if (boldDefault != 0) {
                        boldValue = false
                    }
                    if (labelDefault != 0) {
                        labelValue = null
                    }
                }
                composer.endDefaults()
                composer.startReplaceGroup(5004770)
                val one = 1
                // The semantics block is rebuilt only when slot 3 reads 'changed' (2048 under mask
                // 0x1c00), or on first composition, when the stored value is ComposerEmpty.EMPTY.
                val labelChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var remembered = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (labelChanged != 0 || remembered === empty) {
                    remembered = LabelSemantics(4, labelValue)
                    composer.updateRememberedValue(remembered)
                }
                val semanticsBlock = remembered as Action1
                composer.end(false)
                val semanticsModifier = Semantics.semantics(modifier, false, semanticsBlock)
                composer.startReplaceGroup(-1633490746)
                // The draw block is rebuilt when bold changed (slot 2 reads 256) or color changed.
                // A slot 1 reading 32 counts as changed outright, and an undecided slot 1 makes
                // the composer compare color once more.
                val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if ((((dirty and 0x70) xor 0x30) <= 32 || !composer.changed(color)) && (dirty and 0x30) != 32) 0 else one)
                var rememberedDraw = composer.rememberedValue()
                if (invalid != 0 || rememberedDraw === empty) {
                    rememberedDraw = LabelDrawer(0, color, boldValue)
                    composer.updateRememberedValue(rememberedDraw)
                }
                val drawBlock = rememberedDraw as Action1
                composer.end(false)
                ComposableLambdas.drawCanvas(semanticsModifier, drawBlock, composer, 0)
            }
            // A non-null scope receives LabelRestart, which holds the resolved bold and label
            // together with the original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(modifier, color, boldValue, labelValue, changed, defaults)
            }
        }

        // Only the low 32 raw bits of value are kept, and unitType is ORed in unchanged, so
        // unitType must have nothing in its low word. Example: packFloatBits(1.5f, 1L shl 32)
        // gives bit 32 plus the bits of 1.5f.
        @JvmStatic
        fun packFloatBits(value: Float, unitType: Long): Long {
            val packed = unitType or (value.toRawBits().toLong() and 0xffffffffL)
            val unitTypes = UnitTypeTable.types
            return packed
        }

        @JvmStatic
        fun drawStatusIndicator(
            modifier: Modifier2,
            color: Long,
            style: StrokeKind?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var modifierValue = modifier
            var colorValue = color
            composer.startRestartGroup(-1155041303)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifierValue)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Color is compared only when the caller left slot 1 open, and never when it is
            // omitted (defaults bit 2); in that case slot 1 reads 16.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(colorValue)) 32 else 16)
            }
            val styleDefault = defaults and 4
            if (styleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                // style is compared by ordinal, with null counting as -1, and is not compared when
                // it is omitted or already described by the caller.
                dirty = dirty or (if (composer.changed(if (style == null) -1 else style.ordinal)) 256 else 128)
            }
            val styleValue: StrokeKind?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                styleValue = style
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // A defaulted color has its slot 1 bits cleared, in either branch. The later
                    // remember test then cannot rely on slot 1 and asks the composer about
                    // colorValue directly.
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    styleValue = style
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = EmptyModifier.INSTANCE
                    }
                    if ((defaults and 2) != 0) {
                        colorValue = Palette.divider
                        dirty = dirty and 0x70.inv()
                    }
                    if (styleDefault != 0) {
                        styleValue = StrokeKind.DEFAULT
                    } else {
                        styleValue = style
                    }
                }
                composer.endDefaults()
                // fillMaxWidth is applied first and height 1.0f second, so the line spans the
                // width the caller's modifier allows and is always 1 unit tall.
                val lineModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierValue, 1.0f), 1.0f)
                composer.startReplaceGroup(-1633490746)
                // LineDrawer is rebuilt when slot 1 reads 32, when a cleared or undecided slot 1
                // leads the composer to report a new colorValue, or when slot 2 (style) reads 256.
                val invalid = (if ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(colorValue)) || (dirty and 0x30) == 32) 1 else 0) or
                    (if ((dirty and 0x380) != 256) 0 else 1)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === ComposerEmpty.EMPTY) {
                    remembered = LineDrawer(colorValue, styleValue)
                    composer.updateRememberedValue(remembered)
                }
                val drawBlock = remembered as Action1
                composer.end(false)
                ComposableLambdas.drawCanvas(lineModifier, drawBlock, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block holds the resolved modifier, color and style together with the
                // original changed and defaults.
                scope.block = LineRestart(modifierValue, colorValue, styleValue, changed, defaults)
            }
        }

        // Returns the movement from change.previousPosition to change.position, with both
        // projected the same way onto one axis. It returns 0L when the change is consumed and
        // ignoreConsumed is false. With axis null, or a lock value other than 1 or 2, positions
        // are used whole.
        @JvmStatic
        fun computeClampedOffset(change: PointerChange, axis: Axis?, lock: AxisLock, ignoreConsumed: Boolean): Long {
            var previous = change.previousPosition
            run projection@{
                if (axis != null) {
                    val lockValue = lock.value
                    val component: Float
                    // Lock 1 takes x (the high half) and lock 2 takes y (the low half). The taken
                    // value goes into x for a Horizontal axis and into y otherwise, and the other
                    // half becomes 0.0f. Example: Horizontal, lock 2, previous (3, 8) → (8, 0).
                    if (lockValue == 1) {
                        component = Float.fromBits((previous shr 32).toInt())
                    } else {
                        if (lockValue != 2) {
                            return@projection
                        }
                        component = Float.fromBits((previous and 0xffffffffL).toInt())
                    }
                    val low: Long
                    val high: Long
                    if (axis == Axis.Horizontal) {
                        val bits = component.toRawBits().toLong()
                        low = 0.0f.toRawBits().toLong()
                        high = bits shl 32
                    } else {
                        val bits = 0.0f.toRawBits().toLong()
                        low = component.toRawBits().toLong()
                        high = bits shl 32
                    }
                    previous = high or (low and 0xffffffffL)
                }
            }
            // computeDeltaOffset applies the same projection to change.position, and
            // OffsetMath.minus combines the two packed values. In the example above, with position
            // (5, 11), the projected current offset is (11, 0).
            val delta = OffsetMath.minus(computeDeltaOffset(change, axis, lock), previous)
            // 0L unpacks to (0.0f, 0.0f), so a consumed change reports no movement unless
            // ignoreConsumed is true.
            if (!ignoreConsumed && change.consumed) {
                return 0L
            }
            return delta
        }

        // Fills the available size, pads horizontally by Dimens.sidePadding, and lays out a box
        // whose CaptionContent receives the text, a scroll state remembered at position 0 and the
        // visibility flag.
        @JvmStatic
        fun drawCaption(text: String, visible: Boolean, modifier: Modifier2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2076583687)
            // All three arguments are compared on every call. Skipping requires slots 0 to 2 to
            // read 'same' with bit 0 clear.
            if ((((if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(visible)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128)) and 0x93) == 146 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val scroll = ScrollStates.rememberScroll(0, composer, 0, 1)
                val fullModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                Toolkit.layoutBox(
                    ModifierOps.paddingSymmetric(Dimens.sidePadding, 0.0f, 2, fullModifier),
                    null,
                    ComposableLambdas.rememberLambda(-455970225, CaptionContent(text, scroll, visible, 1), composer),
                    composer,
                    3072,
                    6,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CaptionRestart(changed, 0, text, modifier, visible)
            }
        }

        // With axis null, or a lock other than 1 or 2, the raw packed position comes back.
        // Otherwise one coordinate moves into x for Horizontal and into y for any other axis, and
        // the other half becomes 0.0f. Example: Vertical, lock 1, position (4, 9) → (0, 4).
        @JvmStatic
        fun computeDeltaOffset(change: PointerChange, axis: Axis?, lock: AxisLock): Long {
            if (axis == null) {
                return change.position
            }
            val lockValue = lock.value
            val component: Float
            if (lockValue == 1) {
                component = Float.fromBits((change.position shr 32).toInt())
            } else {
                if (lockValue != 2) {
                    return change.position
                }
                component = Float.fromBits((change.position and 0xffffffffL).toInt())
            }
            val low: Long
            val high: Long
            if (axis == Axis.Horizontal) {
                val bits = component.toRawBits().toLong()
                low = 0.0f.toRawBits().toLong()
                high = bits shl 32
            } else {
                val bits = 0.0f.toRawBits().toLong()
                low = component.toRawBits().toLong()
                high = bits shl 32
            }
            return high or (0xffffffffL and low)
        }

        // Composes the whole call screen from call state. It derives whether an error shows, which
        // status icon and text apply, whether resuming is offered, and three animated values, then
        // hands everything to CallPanelContent inside a full-size box with a remembered graphics
        // layer. The stage strings it tests are listening, playing, connecting, recognizing,
        // sending, loading, error and paused.
        @JvmStatic
        fun drawCallPanel(
            title: String,
            subtitle: String,
            stage: String,
            caption: String,
            captionsEnabled: Boolean,
            errorMessage: String?,
            hangingUp: Boolean,
            micOpen: Boolean,
            phase: CallPhase?,
            remoteHungUp: Boolean,
            onEndCall: Action0,
            onCaptionToggle: Action0,
            reducedMotion: Boolean,
            onTap: Action0,
            onRetry: Action0,
            onInterrupt: Action0,
            onResume: Action0,
            hint: String?,
            footer: String?,
            extraVisible: Boolean,
            preloaded: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1055118451)
            // Every argument is compared on every call: ten in this word, ten in dirtyB and
            // preloaded alone in dirtyC. Callbacks are compared by instance.
            val dirty1 = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
                (if (composer.changed(stage)) 256 else 128) or (if (composer.changed(caption)) 2048 else 1024)
            val dirty2 = dirty1 or (if (composer.changed(captionsEnabled)) 16384 else 8192)
            val dirty3 = dirty2 or (if (composer.changed(errorMessage)) 131072 else 65536) or
                (if (composer.changed(hangingUp)) 1048576 else 524288) or (if (composer.changed(micOpen)) 8388608 else 4194304)
            val dirty4 = dirty3 or (if (composer.changed(if (phase == null) -1 else phase.ordinal)) 67108864 else 33554432)
            val dirty = dirty4 or (if (composer.changed(remoteHungUp)) 536870912 else 268435456)
            // Slots 2 (0x180) and 6 (0x180000) of the second word hold reducedMotion and onResume.
            val dirtyB = (if (composer.changedInstance(onEndCall)) 4 else 2) or
                (if (composer.changedInstance(onCaptionToggle)) 32 else 16) or (if (composer.changed(reducedMotion)) 256 else 128) or
                (if (composer.changedInstance(onTap)) 2048 else 1024) or
                (if (composer.changedInstance(onRetry)) 16384 else 8192) or (if (composer.changedInstance(onInterrupt)) 131072 else 65536) or
                (if (composer.changedInstance(onResume)) 1048576 else 524288) or
                (if (composer.changed(hint)) 8388608 else 4194304) or (if (composer.changed(footer)) 67108864 else 33554432) or
                (if (composer.changed(extraVisible)) 536870912 else 268435456)
            val dirtyC = if (composer.changed(preloaded)) 4 else 2
            // 0x12492493 selects bit 0 and the low bit of all ten slots, and 306783378
            // (0x12492492) requires all ten to read 'same'. A single changed argument recomposes
            // the whole panel.
            if ((dirty and 0x12492493) == 306783378 && (dirtyB and 0x12492493) == 306783378 && (dirtyC and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1849434622)
                var rememberedSpoke = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // spokeState starts false and is remembered once for this call site. MarkSpoken
                // and CallPanelContent both receive it, and hasSpoken reads it later in this pass.
                if (rememberedSpoke === empty) {
                    rememberedSpoke = CoreUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedSpoke)
                }
                val spokeState = rememberedSpoke as MutableState2
                composer.end(false)
                composer.startReplaceGroup(-356528326)
                // The MarkSpoken side effect is registered only while stage is listening or
                // playing. It is remembered once, so the same action object is handed to
                // sideEffect on each pass.
                if (Checks.areEqual(stage, "listening") || Checks.areEqual(stage, "playing")) {
                    composer.startReplaceGroup(5004770)
                    var rememberedMark = composer.rememberedValue()
                    if (rememberedMark === empty) {
                        rememberedMark = MarkSpoken(spokeState, 3)
                        composer.updateRememberedValue(rememberedMark)
                    }
                    val markAction = rememberedMark as Action0
                    composer.end(false)
                    MiscHelpers.sideEffect(markAction, composer)
                }
                // MishearTracker survives recomposition and keeps the last stage it saw along with
                // the misheard flag.
                var rememberedTracker = ComposeHelpers.nextRemembered(1849434622, composer, false)
                if (rememberedTracker === empty) {
                    rememberedTracker = MishearTracker()
                    composer.updateRememberedValue(rememberedTracker)
                }
                val tracker = rememberedTracker as MishearTracker
                composer.end(false)
                composer.startReplaceGroup(5004770)
                // The mishear flag is recomputed only when stage's slot reads 'changed' (256 under
                // 0x380), and only acts when stage differs from tracker.lastStage. listening or
                // recognizing → connecting sets it; connecting → listening keeps it; listening →
                // playing clears it, because playing is neither listening nor connecting.
                val stageChanged = if ((dirty and 0x380) == 256) 1 else 0
                var rememberedMisheard = composer.rememberedValue()
                if (stageChanged != 0 || rememberedMisheard === empty) {
                    if (!Checks.areEqual(stage, tracker.lastStage)) {
                        if (Checks.areEqual(stage, "connecting") &&
                            (Checks.areEqual(tracker.lastStage, "listening") || Checks.areEqual(tracker.lastStage, "recognizing"))
                        ) {
                            tracker.misheard = true
                        } else if (!Checks.areEqual(stage, "listening") && !Checks.areEqual(stage, "connecting")) {
                            tracker.misheard = false
                        }
                        tracker.lastStage = stage
                    }
                    rememberedMisheard = tracker.misheard
                    composer.updateRememberedValue(rememberedMisheard)
                }
                val misheard = rememberedMisheard as Boolean
                composer.end(false)
                val showError: Boolean
                // The error shows only while no hang-up is in progress, and only for the error
                // stage or for a paused stage that carries errorMessage. && binds tighter than ||,
                // so errorMessage matters only when paused.
                if (!hangingUp && (Checks.areEqual(stage, "error") || Checks.areEqual(stage, "paused") && errorMessage != null)) {
                    showError = true
                } else {
                    showError = false
                }
                composer.startReplaceGroup(1849434622)
                var rememberedSlow = composer.rememberedValue()
                if (rememberedSlow === empty) {
                    rememberedSlow = CoreUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedSlow)
                }
                val slowLoadState = rememberedSlow as MutableState2
                composer.end(false)
                val connecting = CallPhase.CONNECTING
                val loadingSlow: Boolean
                // The slow-load check applies only to a loading stage when the phase is not
                // CONNECTING and nothing was preloaded. SlowLoadEffect is rebuilt when loadingSlow
                // flips, is given slowLoadState, and is launched with loadingSlow as its key.
                if (phase != connecting && Checks.areEqual(stage, "loading") && !preloaded) {
                    loadingSlow = true
                } else {
                    loadingSlow = false
                }
                composer.startReplaceGroup(-1633490746)
                val loadingChanged = composer.changed(loadingSlow)
                var rememberedEffect = composer.rememberedValue()
                if (loadingChanged || rememberedEffect === empty) {
                    rememberedEffect = SlowLoadEffect(loadingSlow, slowLoadState, null, 0)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val loadEffect = rememberedEffect as Action2
                composer.end(false)
                MiscHelpers.launchedEffect(loadEffect, composer, loadingSlow)
                spokeState.getValue() as Boolean
                val slowLoading = slowLoadState.getValue() as Boolean
                val connected = CallPhase.CONNECTED
                val icon: StatusIcon
                // Hanging up wins. Error or paused comes next and shows IDLE, then the phase:
                // CONNECTING and CONNECTED have fixed icons, and any other phase, null included,
                // falls through to the stage. loading shows LOADING until preloaded or slowLoading
                // is true, then THINKING. recognizing and sending also show THINKING, and an
                // unknown stage shows IDLE.
                if (hangingUp) {
                    icon = StatusIcon.HANGING_UP
                } else if (!Checks.areEqual(stage, "error") && !Checks.areEqual(stage, "paused")) {
                    if (phase == connecting) {
                        icon = StatusIcon.CONNECTING
                    } else if (phase != connected) {
                        icon = when (stage) {
                            "listening" -> StatusIcon.LISTENING
                            "connecting" -> StatusIcon.OPENING_MIC
                            "playing" -> StatusIcon.PLAYING
                            "loading" -> if (!preloaded && !slowLoading) StatusIcon.LOADING else StatusIcon.THINKING
                            "recognizing" -> StatusIcon.THINKING
                            "sending" -> StatusIcon.THINKING
                            else -> StatusIcon.IDLE
                        }
                    } else {
                        icon = StatusIcon.LOADING
                    }
                } else {
                    icon = StatusIcon.IDLE
                }
                // Resume is offered only in the ACTIVE phase, with no error shown and no hang-up,
                // and only when listening with the mic open or when paused. Example: ACTIVE,
                // paused, no error → true; ACTIVE, listening, micOpen false → false.
                val canResume = !showError && !hangingUp && phase == CallPhase.ACTIVE &&
                    (Checks.areEqual(stage, "listening") && micOpen || Checks.areEqual(stage, "paused"))
                // The departure value targets 1 while hangingUp is true and 0 otherwise, and moves
                // with a 300 tween.
                val departureTarget = if (hangingUp) 1.0f else 0.0f
                val easing = Easings.standard
                val departure = Animations.animateFloat(departureTarget, AnimationSpecs.tween(300, 2, easing), "call-departure", composer, 3072, 20)
                // Turning captions on fades them in over 180 ms after a 280 ms delay. Turning them
                // off starts the fade-out at once, with no delay.
                val captionDelay = if (captionsEnabled) 280 else 0
                val captionAlpha = Animations.animateFloat(
                    if (captionsEnabled) 1.0f else 0.0f,
                    TweenSpec(180, captionDelay, easing),
                    "caption-alpha",
                    composer,
                    3072,
                    20,
                )
                // The caption area opens only while captions are on and no error shows.
                // reducedMotion replaces the spring with SnapSpec, so the value jumps straight to
                // its target.
                val captionRoomVisible: Boolean
                if (captionsEnabled && !showError) {
                    captionRoomVisible = true
                } else {
                    captionRoomVisible = false
                }
                val captionRoom = Animations.animateFloat(
                    if (captionRoomVisible) 1.0f else 0.0f,
                    if (reducedMotion) SnapSpec() else Easings.spring(0.62f, 0.88f),
                    "caption-room",
                    composer,
                    3072,
                    20,
                )
                val hasSpoken = spokeState.getValue() as Boolean
                val statusText: String
                // The text follows the same priority as the icon. Hang-up text comes first, chosen
                // by remoteHungUp, then error text (errorMessage or a fixed fallback), then
                // paused, then the CONNECTING and CONNECTED phases; only other phases use
                // stage-specific text. In listening, micOpen wins over misheard. Stages other than
                // listening, connecting and playing show one text before hasSpoken turns true and
                // another after.
                if (hangingUp) {
                    statusText = if (remoteHungUp) "\u5bf9\u65b9\u5df2\u6302\u65ad" else "\u6b63\u5728\u6302\u65ad"
                } else if (Checks.areEqual(stage, "error")) {
                    statusText = if (errorMessage == null) "\u901a\u8bdd\u5931\u8d25\uff0c\u8f7b\u70b9\u91cd\u8bd5" else errorMessage
                } else if (!Checks.areEqual(stage, "paused")) {
                    if (phase == connecting) {
                        statusText = "\u6b63\u5728\u63a5\u901a"
                    } else if (phase != connected) {
                        statusText = when (stage) {
                            "listening" -> if (micOpen) {
                                "\u6b63\u5728\u542c\uff0c\u8bf4\u5b8c\u8f7b\u70b9\u5c4f\u5e55"
                            } else if (misheard) {
                                "\u6ca1\u542c\u6e05\uff0c\u518d\u8bf4\u4e00\u6b21\u8bd5\u8bd5"
                            } else {
                                "\u4f60\u8bf4\uff0c\u9ea6\u514b\u98ce\u5df2\u5c31\u7eea"
                            }
                            "paused" -> "\u901a\u8bdd\u5df2\u4e2d\u65ad\uff0c\u8f7b\u70b9\u7ee7\u7eed"
                            "connecting" -> if (misheard) {
                                "\u6ca1\u542c\u6e05\uff0c\u518d\u8bf4\u4e00\u6b21\u8bd5\u8bd5"
                            } else {
                                "\u6b63\u5728\u6253\u5f00\u9ea6\u514b\u98ce"
                            }
                            "playing" -> "\u5bf9\u65b9\u6b63\u5728\u8bf4"
                            else -> if (!hasSpoken) {
                                "\u5df2\u63a5\u901a\uff0c\u7b49\u5f85\u5bf9\u65b9\u5f00\u53e3"
                            } else {
                                "\u7b49\u5f85\u56de\u5e94"
                            }
                        }
                    } else {
                        statusText = "\u5df2\u63a5\u901a\uff0c\u7b49\u5f85\u5bf9\u65b9\u5f00\u53e3"
                    }
                } else {
                    statusText = "\u901a\u8bdd\u5df2\u4e2d\u65ad\uff0c\u8f7b\u70b9\u7ee7\u7eed"
                }
                val listening = Checks.areEqual(stage, "listening")
                // The live caption passes through only with captions on, in the playing or
                // listening stage, and while not hanging up. Otherwise the content receives an
                // empty string.
                val captionText = if (captionsEnabled && (Checks.areEqual(stage, "playing") || listening) && !hangingUp) caption else ""
                val panelModifier = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0f)
                composer.startReplaceGroup(1849434622)
                var rememberedLayer = composer.rememberedValue()
                if (rememberedLayer === empty) {
                    // LayerConfig(12) is remembered once, so the graphics-layer block is the same
                    // object on every recomposition.
                    rememberedLayer = LayerConfig(12)
                    composer.updateRememberedValue(rememberedLayer)
                }
                val layerBlock = rememberedLayer as Action1
                composer.end(false)
                Toolkit.layoutBox(
                    Toolkit.graphicsLayer(panelModifier, layerBlock),
                    null,
                    ComposableLambdas.rememberLambda(
                        -2130721437,
                        CallPanelContent(
                            captionRoomVisible, captionRoom, canResume, stage, onTap, captionsEnabled, hangingUp,
                            onInterrupt, onResume, departure, title, subtitle, showError, hint, errorMessage, footer,
                            extraVisible, onRetry, statusText, spokeState, icon, onEndCall, onCaptionToggle,
                            reducedMotion, phase, remoteHungUp, misheard, listening, caption, captionText, captionAlpha,
                        ),
                        composer,
                    ),
                    composer,
                    3072,
                    6,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // CallPanelRestart holds every argument plus changed, so a rerun receives exactly
                // what this call received.
                scope.block = CallPanelRestart(
                    title, subtitle, stage, caption, captionsEnabled, errorMessage, hangingUp, micOpen, phase,
                    remoteHungUp, onEndCall, onCaptionToggle, reducedMotion, onTap, onRetry, onInterrupt, onResume,
                    hint, footer, extraVisible, preloaded, changed,
                )
            }
        }

        // Packs request, equality delegate and loader into one AsyncImageState and defers to
        // rememberAsyncPainter inside a replaceable group. changed is not read.
        @JvmStatic
        fun rememberImagePainter(
            request: ImageRequest,
            imageLoader: ImageLoaderHandle,
            transform: Action1,
            onState: Action1,
            contentScale: ScaleMode,
            filterQuality: Int,
            equality: EqualityDelegate,
            composer: Composer,
            changed: Int,
        ): AsyncPainter {
            composer.startReplaceableGroup(1645646697)
            val painter = rememberAsyncPainter(AsyncImageState(request, equality, imageLoader), transform, onState, contentScale, filterQuality, composer)
            composer.end(false)
            return painter
        }

        // Draws a control sized by Dimens.controlSize, with a press-driven layer, a background
        // color, click handling and label semantics, and composes icon inside a box node with
        // centre alignment. Slots: label 0, color 1, primary 2, enabled 3, stateLabel 4, onClick
        // 5, icon 6. Each is compared only when the caller's changed leaves its slot open.
        @JvmStatic
        fun drawCallControl(
            label: String,
            color: Long,
            primary: Boolean,
            enabled: Boolean,
            stateLabel: String?,
            onClick: Action0,
            icon: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1336336862)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(primary)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
            }
            // An omitted stateLabel (defaults bit 0x10) is marked 0x6000 and later replaced by
            // null.
            val stateDefault = defaults and 0x10
            var stateValue: String?
            if (stateDefault != 0) {
                dirty = dirty or 0x6000
                stateValue = stateLabel
            } else if ((changed and 0x6000) == 0) {
                stateValue = stateLabel
                dirty = dirty or (if (composer.changed(stateLabel)) 16384 else 8192)
            } else {
                stateValue = stateLabel
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 1048576 else 524288)
            }
            // 0x92493 selects bit 0 and the low bit of all seven slots, and 599186 (0x92492)
            // requires all seven to read 'same'.
            if ((dirty and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (stateDefault != 0) {
                    stateValue = null
                }
                composer.startReplaceGroup(1849434622)
                val rememberedSource = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // The same interaction source feeds both the pressed-state collection and the
                // click modifier, so presses seen by the clickable drive pressScale.
                val source = (if (rememberedSource === empty) ComposeUtil.newInteractionSource(composer) else rememberedSource) as PressSource
                composer.end(false)
                // pressScale targets 1 while pressed and 0 otherwise, moving with a 160 tween. The
                // layer block is rebuilt when primary changes (slot 2 reads 256) or when the
                // composer reports pressScale as changed.
                val pressScale = Animations.animateFloat(
                    if (CoreUtils.collectPressed(source, composer).getValue() as Boolean) 1.0f else 0.0f,
                    AnimationSpecs.tween(160, 2, Easings.standard),
                    "call-control-press",
                    composer,
                    3072,
                    20,
                )
                val sized = SizeModifiers.size(EmptyModifier.INSTANCE, Dimens.controlSize)
                composer.startReplaceGroup(-1633490746)
                val layerChanged = ((dirty and 0x380) == 256) or composer.changed(pressScale)
                var rememberedLayer = composer.rememberedValue()
                if (layerChanged || rememberedLayer === empty) {
                    rememberedLayer = PressScaleLayer(pressScale, primary)
                    composer.updateRememberedValue(rememberedLayer)
                }
                val layerBlock = rememberedLayer as Action1
                composer.end(false)
                // defaults 8 drops any click label, so the label reaches semantics only through
                // ControlSemantics. SemanticRole(0) is passed as the role, and enabled comes
                // straight from the argument.
                val clickable = composeResultWithDefaults(
                    Surfaces.background(CoreUtils.layerWith(sized, layerBlock), color, ShapeDefaults.rectangle),
                    source,
                    null,
                    enabled,
                    null,
                    SemanticRole(0),
                    onClick,
                    8,
                )
                composer.startReplaceGroup(-1633490746)
                // Semantics are rebuilt when stateLabel changed (slot 4 reads 16384) or label
                // changed (slot 0 reads 4).
                val labelsChanged = (if ((0xe000 and dirty) == 16384) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
                var rememberedSemantics = composer.rememberedValue()
                if (labelsChanged != 0 || rememberedSemantics === empty) {
                    rememberedSemantics = ControlSemantics(1, label, stateValue)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val semanticsBlock = rememberedSemantics as Action1
                composer.end(false)
                val withSemantics = Semantics.semantics(clickable, false, semanticsBlock)
                // From here to end(true) the layout node is emitted by hand. A reusable node is
                // started, created on insertion or reused otherwise, and then the measure policy,
                // composition locals, key hash and modifier are set in that order before the
                // children compose. The other node blocks in this class repeat these steps, some
                // through ComposeUtil.setCompositeKey.
                val policy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, withSemantics)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
                Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                Updaters.set(NodeSetters.setModifier, composer, materialized)
                // (dirty shr 18) and 0xe moves slot 6's bits into slot 0, so icon receives its own
                // same-or-changed state as the first slot of its changed.
                icon.invoke(composer, (dirty shr 18) and 0xe)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ControlRestart(label, color, primary, enabled, stateValue, onClick, icon, changed, defaults)
            }
        }

        // checkRequestTarget runs only when the state's model is an ImageRequest. Any other model
        // reaches UiKit.rememberPainter unchecked.
        @JvmStatic
        fun rememberAsyncPainter(
            state: AsyncImageState,
            transform: Action1,
            onState: Action1,
            contentScale: ScaleMode,
            filterQuality: Int,
            composer: Composer,
        ): AsyncPainter {
            composer.startReplaceableGroup(952940650)
            // Rejects request data that a painter cannot load, before Coil remembers its painter.
            val model = state.model
            if (model is ImageRequest) {
                checkRequestTarget(model)
            }
            val painter = UiKit.rememberPainter(state, transform, onState, contentScale, filterQuality, composer)
            composer.end(false)
            return painter
        }

        // Lays out a padded full-width row: the hang-up control first, then a weighted spacer at
        // least 40 units wide, then the caption toggle. Both controls are disabled while hangingUp
        // is true. All five arguments are compared on every call.
        @JvmStatic
        fun drawCaptionSection(
            captionsOn: Boolean,
            hangingUp: Boolean,
            onHangUp: Action0,
            onToggleCaptions: Action0,
            modifier: Modifier2,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(988639262)
            val dirty = changed or (if (composer.changed(captionsOn)) 4 else 2) or (if (composer.changed(hangingUp)) 32 else 16) or
                (if (composer.changedInstance(onHangUp)) 256 else 128) or (if (composer.changedInstance(onToggleCaptions)) 2048 else 1024) or
                (if (composer.changed(modifier)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val wide = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val side = Dimens.sidePadding
                val padded = ModifierOps.paddingWithDefaults(wide, side, Dimens.bottomPadding, side, 32)
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, padded)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                Updaters.set(NodeSetters.setModifier, composer, materialized)
                val hangupColor = Dimens.hangupColor
                val controlsEnabled = !hangingUp
                // The changed passed to drawCallControl shifts onHangUp's slot 2 bits up 9 places
                // into the control's slot 5 (onClick). 0x180186 sets both bits for label, primary
                // and icon. defaults 16 omits stateLabel, so the hang-up control has none.
                drawCallControl(
                    "\u6302\u65ad", hangupColor, true, controlsEnabled, null, onHangUp, CallIcons.hangup, composer,
                    ((dirty shl 9) and 0x70000) or 0x180186, 16,
                )
                if (!(1.0f > 0.0)) {
                    Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The spacer carries weight 1, so it takes the row width left over by the two
                // controls, with a 40-unit minimum.
                Spacers.spacer(composer, SizeModifiers.widthInMin(40.0f, 0.0f, 2, WeightElement(1.0f, true)))
                // Here onToggleCaptions's slot 3 bits shift up 6 places into slot 5. The state
                // label follows captionsOn, and the CaptionIcon lambda is remembered with
                // captionsOn.
                drawCallControl(
                    "\u5b57\u5e55",
                    Dimens.captionColor,
                    false,
                    controlsEnabled,
                    if (captionsOn) "\u5df2\u5f00\u542f" else "\u5df2\u5173\u95ed",
                    onToggleCaptions,
                    ComposableLambdas.rememberLambda(1921932903, CaptionIcon(0, captionsOn), composer),
                    composer,
                    ((dirty shl 6) and 0x70000) or 0x180186,
                    0,
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ControlsRestart(captionsOn, hangingUp, onHangUp, onToggleCaptions, modifier, changed)
            }
        }

        // Runs ScrollByBlock at default mutate priority and returns what the block stored in
        // consumed. The call suspends until the scroll block finishes, and a later scroll of equal
        // or higher priority cancels it with an exception instead of a value.
        @JvmStatic
        suspend fun awaitFloatResult(target: ScrollTarget, value: Float): Float {
            val consumed = FloatRef2()
            target.scroll(MutatePriority2.Default, ScrollByBlock(consumed, value, null))
            return consumed.element
        }

        // Emits one layout node whose measure policy is a BackdropPolicy built from captionsOn and
        // onChange. The node's children are the three slot composables, composed in order, each
        // with changed 6.
        @JvmStatic
        fun drawBackdrop(
            captionsOn: Boolean,
            onChange: Action0,
            modifier: Modifier2,
            first: ComposableBlock,
            second: ComposableBlock,
            third: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val slotFlags = 6
            composer.startRestartGroup(1982326348)
            val dirty = (if (composer.changed(captionsOn)) 4 else 2) or changed or (if (composer.changedInstance(onChange)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            // The mask reaches slots 3 to 5, the three slot lambdas, but this method never
            // compares them. Their 'same' bits must come from the caller's changed for skipping to
            // happen.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1633490746)
                // BackdropPolicy is rebuilt when onChange changed (slot 1 reads 32) or captionsOn
                // changed (slot 0 reads 4).
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === ComposerEmpty.EMPTY) {
                    remembered = BackdropPolicy(captionsOn, onChange)
                    composer.updateRememberedValue(remembered)
                }
                val policy = remembered as MeasurePolicy2
                composer.end(false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, modifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
                Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                Updaters.set(NodeSetters.setModifier, composer, materialized)
                first.invoke(composer, slotFlags)
                second.invoke(composer, slotFlags)
                third.invoke(composer, slotFlags)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackdropRestart(captionsOn, onChange, modifier, first, second, third, changed)
            }
        }

        // Request timeout in seconds for an API path and HTTP method.
        @JvmStatic
        fun getEndpointTimeout(path: String, method: String?): Long {
            // The query string is cut off first, so "/api/auth/me?x=1" matches "/api/auth/me" and
            // returns 8.
            val route = StringOps.substringBefore(path, '?')
            if (Toolkit.setOf(arrayOf("/api/auth/me", "/api/auth/daily-login")).contains(route)) {
                return 8L
            }
            if (route == "/quota/realtime-asr/report") {
                return 5L
            }
            // The bootstrap route, and any route containing conversation-session, skip every rule
            // below and get 15.
            if (route != "/onboarding/bootstrap" && !StringOps.contains(route, "conversation-session", false)) {
                // Routes ending in conversation-stream, /tts/synthesize, and a GET of /submissions
                // get 60. A POST to /submissions falls through to the later rules and ends at 30.
                if (StringMatch.endsWith(route, "conversation-stream", false) || route == "/tts/synthesize" ||
                    route == "/submissions" && Checks.areEqual(method, "GET")
                ) {
                    return 60L
                }
                if (route == "/audio-upload-stream" || route == "/ocr/ai-process-images-stream" || route == "/api/auth/avatar") {
                    return 120L
                }
                if (StringMatch.startsWith(route, "/speaking-projects", false)) {
                    return 150L
                }
                // The two completion routes, and anything ending in /sample-visibility, fall out
                // to 15.
                if (route != "/daily-practice/complete" && route != "/daily-practice/review/complete" &&
                    !StringMatch.endsWith(route, "/sample-visibility", false)
                ) {
                    // Note routes, meaning those containing /notes or starting with
                    // /sentence-notes, get 20 unless the method is GET; a null method counts as
                    // non-GET. A GET of them, like any other route, gets 30, and
                    // /completed-sentences gets 180. Example: POST /sentence-notes/4 → 20; GET
                    // /sentence-notes/4 → 30.
                    if (!StringOps.contains(route, "/notes", false) && !StringMatch.startsWith(route, "/sentence-notes", false) ||
                        Checks.areEqual(method, "GET")
                    ) {
                        if (route == "/completed-sentences") {
                            return 180L
                        }
                        return 30L
                    }
                    return 20L
                }
            }
            return 15L
        }

        // Centres a title and an optional subtitle in a column, 6 units apart and padded 32
        // horizontally. The title uses a 20-size bold style in textPrimary, and the subtitle a
        // 13-size style in textSecondary. All three arguments are compared on every call.
        @JvmStatic
        fun drawTitleSubtitle(title: String, subtitle: String?, modifier: Modifier2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1472954089)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val padded = ModifierOps.paddingSymmetric(32.0f, 0.0f, 2, SizeModifiers.fillMaxWidth(modifier, 1.0f))
                val alignment = Alignments.centerHorizontally
                val policy = Columns.columnMeasurePolicy(Arrangements.spacedBy(6.0f), alignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, padded)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
                Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                Updaters.set(NodeSetters.setModifier, composer, materialized)
                val family = Typography.defaultFamily
                val titleStyle = TextStyle2.copy(
                    Typography.textStyle(20.0f, FontWeights.bold, null, composer, 3126, 4),
                    0L, 0L, null, null, 0L, null, packIntToLong(28), null, null, 16646143,
                )
                // The title text receives slot 0 of this function's dirty as its own slot 0. The
                // subtitle below receives slot 1, shifted down 3 places.
                Texts.text(
                    title, null, Palette.textPrimary, 0L, null, null, 0L, TextAlign2(3), 0L, 2, false, 2, 0, null,
                    titleStyle, composer, dirty and 0xe, 24960, 109562,
                )
                // The subtitle sits in its own replace group, so switching it between null and a
                // value changes only that group.
                composer.startReplaceGroup(1844996238)
                if (subtitle != null) {
                    val subtitleStyle = TextStyle2.copy(
                        Typography.textStyle(13.0f, null, null, composer, 3078, 6),
                        0L, 0L, null, null, 0L, null, packIntToLong(18), null, null, 16646143,
                    )
                    Texts.text(
                        subtitle, null, Palette.textSecondary, 0L, null, null, 0L, TextAlign2(3), 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, (dirty shr 3) and 0xe, 0, 130042,
                    )
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TitleRestart(title, subtitle, modifier, changed)
            }
        }

        // Chooses a short hint line for the call stage. While listening, it smooths the microphone
        // level from levelProvider to measure silence, and after enough silence following speech
        // the line pulses in alpha. Stage timing comes from a remembered start time and a
        // remembered NanoTimeState clock.
        @JvmStatic
        fun drawStatusText(
            stage: String,
            phase: CallPhase,
            hangingUp: Boolean,
            remoteHungUp: Boolean,
            misheard: Boolean,
            heardSpeech: Boolean,
            levelProvider: Action0,
            modifier: Modifier2,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1435348673)
            val dirty = changed or (if (composer.changed(stage)) 4 else 2) or (if (composer.changed(phase.ordinal)) 32 else 16) or
                (if (composer.changed(hangingUp)) 256 else 128) or (if (composer.changed(remoteHungUp)) 2048 else 1024) or
                (if (composer.changed(misheard)) 16384 else 8192) or (if (composer.changed(heardSpeech)) 131072 else 65536) or
                (if (composer.changedInstance(levelProvider)) 1048576 else 524288) or (if (composer.changed(modifier)) 8388608 else 4194304)
            if ((0x492493 and dirty) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val tracking: Boolean
                if (Checks.areEqual(stage, "listening") && !hangingUp) {
                    tracking = true
                } else {
                    tracking = false
                }
                val lifecycle = composer.consume(LocalLifecycle.local) as LifecycleHolder
                composer.startReplaceGroup(5004770)
                val stageBits = dirty and 0xe
                val stageChanged = if (stageBits == 4) 1 else 0
                var rememberedStart = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // stageStart is reset to System.nanoTime() whenever stage's slot reads 'changed',
                // so elapsed counts from the latest stage switch.
                if (stageChanged != 0 || rememberedStart === empty) {
                    rememberedStart = System.nanoTime()
                    composer.updateRememberedValue(rememberedStart)
                }
                val stageStart = (rememberedStart as Number).toLong()
                composer.end(false)
                composer.startReplaceGroup(1849434622)
                var rememberedTracker = composer.rememberedValue()
                if (rememberedTracker === empty) {
                    rememberedTracker = SilenceTracker()
                    composer.updateRememberedValue(rememberedTracker)
                }
                val tracker = rememberedTracker as SilenceTracker
                composer.end(false)
                composer.startReplaceGroup(-1633490746)
                // The silence tracker is cleared when heardSpeech changes (slot 5 reads 131072) or
                // when stage changes. The remembered 0 only marks that the reset ran for this key.
                val resetNeeded = (if ((dirty and 0x70000) == 131072) 1 else 0) or (if (stageBits == 4) 1 else 0)
                var rememberedReset = composer.rememberedValue()
                if (resetNeeded != 0 || rememberedReset === empty) {
                    tracker.lastTime = null
                    tracker.level = 0.0
                    tracker.silence = 0.0
                    rememberedReset = 0
                    composer.updateRememberedValue(rememberedReset)
                }
                (rememberedReset as Number).toInt()
                composer.end(false)
                composer.startReplaceGroup(1849434622)
                var rememberedClock = composer.rememberedValue()
                if (rememberedClock === empty) {
                    val nanoTime = System.nanoTime()
                    val newClock = NanoTimeState(nanoTime)
                    composer.updateRememberedValue(newClock)
                    rememberedClock = newClock
                }
                val clock = rememberedClock as NanoTimeState
                composer.end(false)
                composer.startReplaceGroup(-1224400529)
                // SilenceEffect is rebuilt when tracking, the lifecycle owner or the tracker
                // instance changes. launchedEffectWithOwner receives tracking and lifecycle along
                // with it.
                val effectChanged = composer.changed(tracking) or composer.changedInstance(lifecycle) or composer.changedInstance(tracker)
                var rememberedEffect = composer.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    rememberedEffect = SilenceEffect(tracking, lifecycle, tracker, clock, null, 0)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Action2
                composer.end(false)
                MiscHelpers.launchedEffectWithOwner(tracking, lifecycle, effect, composer)
                // elapsed is the number of seconds since the stage began and is never negative: a
                // 3.2e9 ns difference gives 3.2.
                val elapsed = Math.max(0.0, (clock.currentNanos() - stageStart) / 1.0E9)
                var statusText = ""
                // While hanging up, text shows only for a remote hang-up; a local hang-up leaves
                // it empty. Phase CONNECTED also leaves it empty, as does any stage other than
                // connecting and listening in the remaining phases.
                if (hangingUp) {
                    if (remoteHungUp) {
                        statusText = "\u5bf9\u65b9\u5df2\u6302\u65ad"
                    }
                } else if (Checks.areEqual(stage, "paused")) {
                    statusText = "\u8f7b\u70b9\u7ee7\u7eed"
                } else if (phase == CallPhase.CONNECTING) {
                    statusText = "\u6b63\u5728\u63a5\u901a"
                } else if (phase != CallPhase.CONNECTED) {
                    if (Checks.areEqual(stage, "connecting")) {
                        if (misheard) {
                            statusText = "\u6ca1\u542c\u6e05\uff0c\u518d\u8bf4\u4e00\u6b21\u8bd5\u8bd5"
                        }
                    } else if (Checks.areEqual(stage, "listening")) {
                        // For the first 2.4 s the level stays NORMAL. After that it is NUDGE if
                        // speech was heard, SILENT from 10 s on without speech, and NORMAL
                        // otherwise. Example: 5 s without speech → NORMAL; 12 s without speech →
                        // SILENT; 3 s with speech → NUDGE.
                        var level = HintLevel.NORMAL
                        if (!(elapsed < 2.4)) {
                            if (heardSpeech) {
                                level = HintLevel.NUDGE
                            } else if (elapsed >= 10.0) {
                                level = HintLevel.SILENT
                            }
                        }
                        // The text is chosen by ordinal. 0 gives the turn prompt, or the mishear
                        // text when misheard; 1 and 2 each have their own text; any other ordinal
                        // throws NoWhenBranchError.
                        val ordinal = level.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchError()
                                }
                                statusText = "\u8fd8\u6ca1\u542c\u5230\u4f60\u8bf4\u8bdd"
                            } else {
                                statusText = "\u8bf4\u5b8c\u8f7b\u70b9\u5c4f\u5e55"
                            }
                        } else if (!misheard) {
                            statusText = "\u8f6e\u5230\u4f60\u8bf4"
                        } else {
                            statusText = "\u6ca1\u542c\u6e05\uff0c\u518d\u8bf4\u4e00\u6b21\u8bd5\u8bd5"
                        }
                    }
                }
                // Smoothed input level; silence accumulates while the level stays low.
                val silence: Double
                if (tracking) {
                    val now = clock.currentNanos() / 1.0E9
                    val inputLevel = (levelProvider.invoke() as Number).toFloat()
                    val lastTime = tracker.lastTime
                    // dt is the time since the previous sample, clamped to the range 0 to 0.05 s.
                    // The first sample after a reset has lastTime null and so a dt of 0, which
                    // leaves the level unchanged.
                    val dt = RangeUtils.coerceIn(now - (if (lastTime != null) lastTime.toDouble() else now), 0.0, 0.05)
                    tracker.lastTime = now
                    // Non-finite input counts as 0: NaN fails the <= test, and infinities exceed
                    // Float.MAX_VALUE. Finite input is clamped to the range 0 to 1.
                    val clamped = if (Math.abs(inputLevel) <= Float.MAX_VALUE) RangeUtils.coerceIn(inputLevel, 0.0f, 1.0f).toDouble() else 0.0
                    val smoothed = tracker.level
                    // Exponential smoothing with a 0.06 s time constant. Example: dt 0.05, level
                    // 0, input 1 → 1 − e^(−0.833) ≈ 0.565.
                    val next = (1 - Math.exp(-dt / 0.06)) * (clamped - smoothed) + smoothed
                    tracker.level = next
                    // Above 0.25 the silence timer resets, below 0.1 it grows by dt, and between
                    // the two it holds. A level hovering near one threshold therefore does not
                    // toggle the timer on every sample.
                    if (next > 0.25) {
                        tracker.silence = 0.0
                    } else if (next < 0.1) {
                        tracker.silence += dt
                    }
                    silence = tracker.silence
                } else {
                    silence = 0.0
                }
                // Pulsing starts only while tracking, once speech was heard, after 3.5 s of
                // silence. The wave then completes one cosine cycle per 1.6 s of further silence.
                // Example: silence 4.3 → 0.8 s into the cycle → wave 1 → alpha 0.75; silence 5.1 →
                // wave 0 → alpha 1.
                val pulsing = if (tracking && heardSpeech && silence > 3.5) 1 else 0
                val wave = (1 - Math.cos(Math.max(0.0, silence - 3.5) * 6.283185307179586 / 1.6)) / 2
                val alpha = if (pulsing != 0) 1 - wave.toFloat() * 0.25f else 1.0f
                val family = Typography.defaultFamily
                val style = TextStyle2.copy(
                    Typography.textStyle(13.0f, FontWeights.bold, null, composer, 3126, 4),
                    0L, 0L, null, null, packDoubleToLong(0.2), null, 0L, null, null, 16777087,
                )
                val scroll = ScrollStates.rememberScroll(0, composer, 0, 1)
                Toolkit.layoutBox(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), Dimens.statusHeight),
                    Alignments.center,
                    ComposableLambdas.rememberLambda(900335255, StatusTextContent(statusText, scroll, style, alpha), composer),
                    composer,
                    3120,
                    4,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StatusTextRestart(stage, phase, hangingUp, remoteHungUp, misheard, heardSpeech, levelProvider, modifier, changed)
            }
        }

        // A column centred horizontally. It holds an optional IDLE status icon driven by
        // iconProgress with a gap after it, an optional title when the title is non-empty, and
        // then a bordered button row that shows actionLabel and calls onAction when enabled.
        @JvmStatic
        fun drawActionHeader(
            title: String,
            actionLabel: String,
            showIcon: Boolean,
            iconProgress: Float,
            enabled: Boolean,
            onAction: Action0,
            modifier: Modifier2,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-578277739)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(actionLabel)) 32 else 16) or
                (if (composer.changed(showIcon)) 256 else 128) or (if (composer.changed(iconProgress)) 2048 else 1024) or
                (if (composer.changed(enabled)) 16384 else 8192) or (if (composer.changedInstance(onAction)) 131072 else 65536) or
                (if (composer.changed(modifier)) 1048576 else 524288)
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val wide = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val alignment = Alignments.centerHorizontally
                val policy = Columns.columnMeasurePolicy(Arrangements.center, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, wide)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                Updaters.set(setPolicy, composer, policy)
                val setMap = NodeSetters.setLocalMap
                Updaters.set(setMap, composer, localMap)
                val setHash = NodeSetters.setCompositeKeyHash
                Updaters.set(setHash, composer, keyHash)
                val applyHash = NodeSetters.applyKeyHash
                Updaters.applyHash(composer, applyHash)
                val setModifier = NodeSetters.setModifier
                Updaters.set(setModifier, composer, materialized)
                composer.startReplaceGroup(-1034011384)
                val empty = EmptyModifier.INSTANCE
                if (showIcon) {
                    // The status icon's changed shifts iconProgress's slot 3 bits down 6 places
                    // into slot 1.
                    Checks.statusIcon(
                        StatusIcon.IDLE, iconProgress, null, null, null, null, false, true, composer,
                        ((dirty shr 6) and 0x70) or 0xc00006, 124,
                    )
                    Spacers.spacer(composer, SizeModifiers.height(empty, Dimens.iconGap))
                }
                composer.end(false)
                composer.startReplaceGroup(-1034002123)
                // An empty title leaves out both the text and the 32-unit spacer after it. The
                // pair sits in its own replace group.
                if (title.length > 0) {
                    val horizontal = 32.0f
                    val titleModifier = SizeModifiers.heightInMin(24.0f, 0.0f, 2, ModifierOps.paddingSymmetric(horizontal, 0.0f, 2, empty))
                    val family = Typography.defaultFamily
                    val titleStyle = Typography.textStyle(17.0f, FontWeights.bold, null, composer, 3126, 4)
                    Texts.text(
                        title, titleModifier, Palette.textPrimary, 0L, null, null, 0L, TextAlign2(3), 0L, 0, false, 2, 0,
                        null, titleStyle, composer, (dirty and 0xe) or 0x30, 24576, 113656,
                    )
                    Spacers.spacer(composer, SizeModifiers.height(empty, horizontal))
                }
                composer.end(false)
                val borderWidth = UiKit.hairline(composer)
                val buttonBase = SizeModifiers.heightInMin(44.0f, 0.0f, 2, empty)
                val surfaceColor = Palette.surface
                val rectangle = ShapeDefaults.rectangle
                // The button modifier is built from the inside out: minimum height 44, surface
                // background, hairline divider border, click handling from wrapAsSimple with
                // defaults 10 (label dropped), and then 24 units of horizontal padding chained
                // after the click handling.
                val buttonModifier = ModifierOps.paddingSymmetric(
                    24.0f,
                    0.0f,
                    2,
                    wrapAsSimple(
                        Borders.border(Surfaces.background(buttonBase, surfaceColor, rectangle), borderWidth, Palette.divider, rectangle),
                        enabled,
                        null,
                        SemanticRole(0),
                        onAction,
                        10,
                    ),
                )
                val rowAlignment = Alignments.centerVertically
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierOps.materializeModifier(composer, buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setPolicy, composer, rowPolicy)
                Updaters.set(setMap, composer, rowLocalMap)
                // ComposeUtil.setCompositeKey takes the key hash and both hash setters, covering
                // the set-then-apply pair that the outer node performs in two calls.
                ComposeUtil.setCompositeKey(rowKeyHash, composer, setHash, composer, applyHash)
                Updaters.set(setModifier, composer, rowMaterialized)
                val buttonFamily = Typography.defaultFamily
                val buttonStyle = Typography.textStyle(15.0f, FontWeights.bold, null, composer, 3126, 4)
                Texts.text(
                    actionLabel, null, Palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    buttonStyle, composer, (dirty shr 3) and 0xe, 0, 131066,
                )
                // The two end(true) calls close the button row node and then the column node, in
                // that order.
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionHeaderRestart(title, actionLabel, showIcon, iconProgress, enabled, onAction, modifier, changed)
            }
        }

        @JvmStatic
        fun layoutInfoModifier(info: LayoutInfo): Modifier2 = LayoutInfoElement(info)

        // Loads a cover through an async image with crop scaling. A non-blank URL loads at
        // original size and serves as its own memory cache key. A blank URL, or an earlier
        // failure, switches to a resource-id model with fixed cache keys and a decode size of 88
        // dp in pixels.
        @JvmStatic
        fun drawCoverImage(url: String, modifier: Modifier2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1756527450)
            val dirty0: Int
            if ((changed and 6) == 0) {
                dirty0 = (if (composer.changed(url)) 4 else 2) or changed
            } else {
                dirty0 = changed
            }
            val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changed(modifier)) 32 else 16) else dirty0) or 0xd80
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(AndroidLocals.localContext) as Context
                composer.startReplaceGroup(5004770)
                val urlChanged = if ((dirty and 0xe) == 4) 1 else 0
                var rememberedFailed = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // failedState is recreated when url's slot reads 'changed', so a new URL gets a
                // fresh attempt after an earlier failure.
                if (urlChanged != 0 || rememberedFailed === empty) {
                    rememberedFailed = CoreUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedFailed)
                }
                val failedState = rememberedFailed as MutableState2
                composer.end(false)
                val model: Any
                // A blank URL, as judged by StringOps.isBlank, or failedState already true,
                // selects the resource id instead of the URL.
                if (!StringOps.isBlank(url) && !(failedState.getValue() as Boolean)) {
                    model = url
                } else {
                    model = 2131689477
                }
                composer.startReplaceGroup(789749169)
                // 88 dp is converted to whole pixels with the current density. At density 2.75, 88
                // → 242.
                val sizePx = (composer.consume(CompositionLocals.localDensity) as Density2).roundToPx(88.0f)
                composer.end(false)
                val builder = ImageRequestBuilder(context)
                builder.data(model)
                // ORIGINAL is set first and is overridden by sizePx only for a non-URL model, so
                // URLs keep their full size.
                builder.size(SizeResolver.ORIGINAL)
                val isUrl = model is String
                var cacheKey: String?
                if (isUrl) {
                    cacheKey = model as String
                } else {
                    cacheKey = null
                }
                // Non-string models get one of two fixed key strings, chosen by comparing the
                // model with 2131689476, and that key also becomes their disk cache key.
                if (cacheKey == null) {
                    if (model == 2131689476) {
                        cacheKey = "material-cover-failed"
                    } else {
                        cacheKey = "material-cover-fallback"
                    }
                }
                if (!isUrl) {
                    builder.diskCacheKey(cacheKey)
                    builder.size(sizePx)
                }
                builder.memoryCacheKey(cacheKey)
                val request = builder.build()
                composer.startReplaceGroup(-1633490746)
                // CoverStateListener is rebuilt when the model or the state object changes. It
                // receives both and is passed to asyncImage as its onState callback.
                val listenerChanged = composer.changedInstance(model) or composer.changed(failedState)
                var rememberedListener = composer.rememberedValue()
                if (listenerChanged || rememberedListener === empty) {
                    rememberedListener = CoverStateListener(model, failedState, 0)
                    composer.updateRememberedValue(rememberedListener)
                }
                val onState = rememberedListener as Action1
                composer.end(false)
                UiKit.asyncImage(
                    request, modifier, null, onState, null, ContentScales.crop, composer,
                    ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x380), 6, 64248,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CoverRestart(url, modifier, changed, 0, 0.toByte())
            }
        }

        // Wraps the socket's output stream in a SinkAdapter that uses a SocketTimeout for the
        // socket, then wraps that sink again with the same timeout, so both layers share one
        // timeout object. getOutputStream throws IOException for a closed or unconnected socket.
        @JvmStatic
        @Throws(IOException::class)
        fun createSocketOutputPair(socket: Socket): SinkAdapter {
            val logger = IoLog.logger
            val timeout = SocketTimeout(socket)
            val outputStream = socket.getOutputStream()
            val sink = SinkAdapter(1, outputStream, timeout)
            return SinkAdapter(0, timeout, sink)
        }

        // Shows content in a popup positioned by a remembered AnchorPositionProvider built from
        // alignment and anchorState.
        @JvmStatic
        fun drawTooltipButton(
            anchorState: AnchorState,
            alignment: PopupAlignment,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1090171650)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 3 of the caller's changed selects comparison by instance instead of by
                // equality for anchorState. The same bit is read again when deciding whether to
                // rebuild the provider.
                dirty = (if (if ((changed and 8) == 0) composer.changed(anchorState) else composer.changedInstance(anchorState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            val one = 1
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The provider is rebuilt when alignment's slot reads 32 or anchorState's reads 4.
                // With bit 3 set, it is also rebuilt when the composer reports anchorState as
                // changed once more.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(anchorState))) 0 else one)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === ComposerEmpty.EMPTY) {
                    remembered = AnchorPositionProvider(alignment, anchorState)
                    composer.updateRememberedValue(remembered)
                }
                // PopupConfig receives false, SecurePolicy.Inherit, false and 0. content's slot 2
                // bits shift up 3 places into the popup's slot 3, and 0x180 sets both bits of slot
                // 2.
                Popups.popup(
                    remembered as AnchorPositionProvider,
                    null,
                    PopupConfig(false, SecurePolicy.Inherit, false, 0),
                    content,
                    composer,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnchorRestart(anchorState, alignment, content, changed, 0)
            }
        }

        // Okio's plain Timeout has no deadline, so reads through this source wait for as long as
        // the stream blocks. The socket variant uses a SocketTimeout instead.
        @JvmStatic
        fun toSourceStream(stream: InputStream): SourceAdapter {
            val logger = IoLog.logger
            return SourceAdapter(stream, PlainTimeout())
        }

        // Only text is compared; onClick's slot comes from the caller. labeledAction receives
        // text, onClick, true, false, the default button style, null and a remembered
        // TextButtonContent lambda.
        @JvmStatic
        fun drawTextButton(text: String, onClick: Action0, composer: Composer, changed: Int) {
            composer.startRestartGroup(500741314)
            val dirty = (if (composer.changed(text)) 4 else 2) or changed
            // 0x13 selects bit 0 and the low bits of slots 0 and 1, and 18 requires both slots to
            // read 'same'.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Surfaces.labeledAction(
                    text, onClick, true, false, ButtonStyles.defaultStyle, null,
                    ComposableLambdas.rememberLambda(-365682094, TextButtonContent(onClick, 0), composer),
                    composer, (dirty and 0xe) or 0x1801b0, 40,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextButtonRestart(text, onClick, changed, 1)
            }
        }

        // Mirrors createSocketOutputPair for reading: an inner SourceAdapter over the input
        // stream, and an outer one that shares the same SocketTimeout.
        @JvmStatic
        @Throws(IOException::class)
        fun createSocketInputPair(socket: Socket): SourceAdapter {
            val logger = IoLog.logger
            val timeout = SocketTimeout(socket)
            val inputStream = socket.getInputStream()
            val source = SourceAdapter(inputStream, timeout)
            return SourceAdapter(timeout, source)
        }

        // Fills a full-width box with a vertical gradient from Palette.base down to full
        // transparency. The box is 64 units tall when height is omitted (defaults bit 1).
        @JvmStatic
        fun drawFadeGradient(height: Float, composer: Composer, changed: Int, defaults: Int) {
            var heightValue = height
            composer.startRestartGroup(-904470202)
            val heightDefault = defaults and 1
            val dirty = if (heightDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(heightValue)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (heightDefault != 0) {
                    heightValue = 64.0f
                }
                val box = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), heightValue)
                // Five stops at quarter steps scale base's alpha by 1, 0.84375, 0.5, 0.15625 and
                // 0. With an opaque base that gives about 1 → 0.84 → 0.5 → 0.16 → 0, steep in the
                // middle and flatter at both ends. The first stop keeps base unchanged, and the
                // last sets alpha 0 outright.
                val stops = arrayOfNulls<ColorStop>(5)
                val base = Palette.base
                val stop0 = 0.0f
                val color0 = ColorValue(base)
                stops[0] = ColorStop(stop0, color0)
                val stop1 = 0.25f
                val alpha1 = ColorValue.withAlpha(ColorValue.alphaOf(base) * 0.84375f, base)
                val color1 = ColorValue(alpha1)
                stops[1] = ColorStop(stop1, color1)
                val stop2 = 0.5f
                val alpha2 = ColorValue.withAlpha(ColorValue.alphaOf(base) * 0.5f, base)
                val color2 = ColorValue(alpha2)
                stops[2] = ColorStop(stop2, color2)
                val stop3 = 0.75f
                val alpha3 = ColorValue.withAlpha(ColorValue.alphaOf(base) * 0.15625f, base)
                val color3 = ColorValue(alpha3)
                stops[3] = ColorStop(stop3, color3)
                val stop4 = 1.0f
                val alpha4 = ColorValue.withAlpha(0.0f, base)
                val color4 = ColorValue(alpha4)
                stops[4] = ColorStop(stop4, color4)
                BoxLayouts.box(Surfaces.backgroundBrush(box, Brushes.verticalGradient(stops, 0.0f, 0.0f, 14)), composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FadeRestart(heightValue, changed, defaults)
            }
        }

        // Compares prefix byte by byte against the start of bytes. A null prefix, or one longer
        // than bytes, gives false, and an empty prefix gives true. Example: [1, 2, 3] starts with
        // [1, 2] but not with [2].
        @JvmStatic
        fun startsWithBytes(bytes: ByteArray, prefix: ByteArray?): Boolean {
            if (prefix != null && bytes.size >= prefix.size) {
                for (i in prefix.indices) {
                    if (bytes[i] != prefix[i]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // A column of rows 12 units apart, one per item. Each row is 40 units high and clickable,
        // with an icon, a 6-unit gap and the item's text, and its colors follow dark. items must
        // hold Strings, because the loop casts the list.
        @JvmStatic
        fun drawItemList(dark: Boolean, items: List<*>, onSelect: Action1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1861713316)
            // dark and onSelect are always compared, and items only when the caller left slot 1
            // open.
            val dirty0 = changed or (if (composer.changed(dark)) 4 else 2)
            val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(items)) 32 else 16) else dirty0) or
                (if (composer.changedInstance(onSelect)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val empty = EmptyModifier.INSTANCE
                val wide = SizeModifiers.fillMaxWidth(empty, 1.0f)
                val alignment = Alignments.start
                val policy = Columns.columnMeasurePolicy(Arrangements.spacedBy(12.0f), alignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, wide)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
                Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                Updaters.set(NodeSetters.setModifier, composer, materialized)
                composer.startReplaceGroup(-1382968673)
                // Rows are tracked by position only. Remembered interaction sources and click
                // lambdas belong to an index, so reordering items hands each row whatever was
                // remembered at its index, and the click lambda is rebuilt because the item there
                // differs.
                @Suppress("UNCHECKED_CAST")
                for (item in items as List<String>) {
                    val color = if (dark) Palette.textSecondary else Palette.muted
                    val itemBase = Surfaces.background(
                        SizeModifiers.height(empty, 40.0f),
                        if (dark) ColorValue.withAlpha(0.55f, Palette.divider) else Palette.surface,
                        ShapeDefaults.rectangle,
                    )
                    composer.startReplaceGroup(1849434622)
                    var rememberedSource = composer.rememberedValue()
                    val emptyMarker = ComposerEmpty.EMPTY
                    if (rememberedSource === emptyMarker) {
                        rememberedSource = ComposeUtil.newInteractionSource(composer)
                    }
                    val source = rememberedSource as PressSource
                    composer.end(false)
                    val role = SemanticRole(0)
                    composer.startReplaceGroup(-1633490746)
                    // The click lambda is rebuilt when onSelect changed (slot 2 reads 256) or when
                    // the item at this position differs from last time.
                    val clickChanged = ((dirty and 0x380) == 256) or composer.changed(item)
                    var rememberedClick = composer.rememberedValue()
                    if (clickChanged || rememberedClick === emptyMarker) {
                        rememberedClick = ItemClick(onSelect, item, 0)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Action0
                    composer.end(false)
                    val clickable = composeResultWithDefaults(itemBase, source, null, dark, null, role, onClick, 8)
                    val padding = 16.0f
                    val padded = ModifierOps.paddingSymmetric(padding, 0.0f, 2, clickable)
                    val rowAlignment = Alignments.centerVertically
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierOps.materializeModifier(composer, padded)
                    val rowFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                    Updaters.set(NodeSetters.setLocalMap, composer, rowLocalMap)
                    Updaters.set(NodeSetters.setCompositeKeyHash, composer, rowKeyHash)
                    Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                    Updaters.set(NodeSetters.setModifier, composer, rowMaterialized)
                    IconViews.icon(UiKit.painterResource(2131165381, composer, 0), null, SizeModifiers.size(empty, padding), color, composer, 440)
                    Spacers.spacer(composer, SizeModifiers.width(empty, 6.0f))
                    Texts.text(
                        item, null, color, packIntToLong(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                        composer, 24576, 24576, 245738,
                    )
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(changed, 3, items, onSelect, dark)
            }
        }

        // x is the high half and y the low half. Equal halves print as circular with one value;
        // otherwise the output is elliptical with x then y. NaN never equals itself, so a NaN pair
        // prints as elliptical.
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val high = (packed shr 32).toInt()
            val x = Float.fromBits(high)
            val low = (packed and 0xffffffffL).toInt()
            if (x == Float.fromBits(low)) {
                return "CornerRadius.circular(" + UiKit.formatFloat(Float.fromBits(high)) + ")"
            }
            return "CornerRadius.elliptical(" + UiKit.formatFloat(Float.fromBits(high)) + ", " +
                UiKit.formatFloat(Float.fromBits(low)) + ")"
        }

        // A 56-unit top bar across the full width. It holds an actions box at the centre-start,
        // the title in the centre when the title is non-empty, and a 44-unit back icon button at
        // the centre-end. Omitted modifier, color, shadow and actions (defaults bits 4, 8, 0x10
        // and 0x40) become EmptyModifier, Palette.textPrimary, true and DefaultSlots.emptyActions.
        @JvmStatic
        fun drawHintPanel(
            title: String,
            onBack: Action0,
            modifier: Modifier2,
            color: Long,
            showShadow: Boolean,
            actions: Action2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val endAlignment = Alignments.centerEnd
            composer.startRestartGroup(292242759)
            val dirty0 = (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(onBack)) 32 else 16)
            val modifierDefault = defaults and 4
            val dirty1: Int
            var modifierValue: Modifier2
            if (modifierDefault != 0) {
                dirty1 = dirty0 or 0x180
                modifierValue = modifier
            } else {
                modifierValue = modifier
                dirty1 = dirty0 or (if (composer.changed(modifier)) 256 else 128)
            }
            var dirty2 = dirty1 or 0x400
            val shadowDefault = defaults and 0x10
            // showShadow is compared only when it is not omitted and the caller left its slot
            // open.
            if (shadowDefault != 0) {
                dirty2 = dirty1 or 0x6400
            } else if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(showShadow)) 16384 else 8192)
            }
            var dirty = 0x30000 or dirty2
            val actionsDefault = defaults and 0x40
            var actionsValue: Action2
            if (actionsDefault != 0) {
                dirty = 0x1b0000 or dirty2
                actionsValue = actions
            } else if ((0x180000 and changed) == 0) {
                actionsValue = actions
                dirty = dirty or (if (composer.changedInstance(actions)) 1048576 else 524288)
            } else {
                actionsValue = actions
            }
            var colorValue = color
            var shadowValue = showShadow
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val empty = EmptyModifier.INSTANCE
                val finalDirty: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    finalDirty = dirty and 0x1c00.inv()
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = empty
                    }
                    if ((defaults and 8) != 0) {
                        colorValue = Palette.textPrimary
                    }
                    finalDirty = dirty and 0x1c00.inv()
                    if (shadowDefault != 0) {
                        shadowValue = true
                    }
                    if (actionsDefault != 0) {
                        actionsValue = DefaultSlots.emptyActions
                    }
                }
                composer.endDefaults()
                // A shadow adds Toolkit.applyStyle with Toolkit.defaultStyle after the width fill
                // and before the fixed 56-unit height.
                val barModifier = SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(modifierValue, 1.0f).then(if (shadowValue) Toolkit.applyStyle(empty, Toolkit.defaultStyle) else empty),
                    56.0f,
                )
                val topStart = Alignments.topStart
                val policy = BoxLayouts.boxMeasurePolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, barModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                Updaters.set(setPolicy, composer, policy)
                val setMap = NodeSetters.setLocalMap
                Updaters.set(setMap, composer, localMap)
                val setHash = NodeSetters.setCompositeKeyHash
                Updaters.set(setHash, composer, keyHash)
                val applyHash = NodeSetters.applyKeyHash
                Updaters.applyHash(composer, applyHash)
                val setModifier = NodeSetters.setModifier
                Updaters.set(setModifier, composer, materialized)
                val boxScope = BoxScope2.INSTANCE
                val startModifier = boxScope.align(empty, Alignments.centerStart)
                val padding = 16.0f
                val startPadded = ModifierOps.paddingEdges(startModifier, 0.0f, 0.0f, padding, 0.0f, 11)
                val startPolicy = BoxLayouts.boxMeasurePolicy(topStart, false)
                val startKeyHash = composer.compoundKeyHash.hashCode()
                val startLocalMap = composer.currentCompositionLocalMap
                val startMaterialized = ModifierOps.materializeModifier(composer, startPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setPolicy, composer, startPolicy)
                Updaters.set(setMap, composer, startLocalMap)
                ComposeUtil.setCompositeKey(startKeyHash, composer, setHash, composer, applyHash)
                Updaters.set(setModifier, composer, startMaterialized)
                // actions receives slot 6's bits moved into slot 0.
                actionsValue.invoke(composer, (finalDirty shr 18) and 0xe)
                composer.end(true)
                composer.startReplaceGroup(1644721639)
                if (title.length > 0) {
                    Texts.text(
                        title, boxScope.align(empty, Alignments.center), colorValue, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, Typography.bodyStyle, composer, finalDirty and 0xe, 0, 131064,
                    )
                }
                composer.end(false)
                composer.startReplaceGroup(1644734748)
                val endModifier = ModifierOps.paddingEdges(boxScope.align(empty, endAlignment), padding, 0.0f, 0.0f, 0.0f, 14)
                val endPolicy = BoxLayouts.boxMeasurePolicy(topStart, false)
                val endKeyHash = composer.compoundKeyHash.hashCode()
                val endLocalMap = composer.currentCompositionLocalMap
                val endMaterialized = ModifierOps.materializeModifier(composer, endModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setPolicy, composer, endPolicy)
                Updaters.set(setMap, composer, endLocalMap)
                ComposeUtil.setCompositeKey(endKeyHash, composer, setHash, composer, applyHash)
                Updaters.set(setModifier, composer, endMaterialized)
                val iconBox = SizeModifiers.size(empty, 44.0f)
                val rectangle = ShapeDefaults.rectangle
                IconButtons.iconButton(
                    onBack,
                    Surfaces.background(Layers.shapeLayer(iconBox, rectangle, 0.0f, 0.0f, 0.0f, 0L, 0.0f, 62), ColorValue.SURFACE, rectangle),
                    false,
                    ComposableLambdas.rememberLambda(-2126872020, BackIconContent(0, colorValue), composer),
                    composer,
                    ((finalDirty shr 3) and 0xe) or 0xc00,
                    4,
                )
                // endGroups with true, false, true closes the back-button box node, the replace
                // group around it and the bar node, matching the three openings above in reverse
                // order.
                ComposeHelpers.endGroups(composer, true, false, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HintPanelRestart(title, onBack, modifierValue, colorValue, shadowValue, actionsValue, changed, defaults)
            }
        }

        // Always throws IllegalArgumentException naming the type. The hint text is built by
        // ComposeUtil.concat3 from three pieces.
        @JvmStatic
        fun throwUnsupportedType(type: String): Nothing {
            val hint = ComposeUtil.concat3("If you wish to display this ", type, ", use androidx.compose.foundation.Image.")
            throw IllegalArgumentException("Unsupported type: " + type + ". " + hint)
        }

        // Decides which way the handle points from isStartHandle, the layout direction and
        // crossed. It builds semantics with HandleSemantics and shows HandleContent through
        // drawTooltipButton at the left or the right anchor.
        @JvmStatic
        fun drawDirectionalRow(
            anchorState: AnchorState,
            isStartHandle: Boolean,
            direction: ResolvedDirection,
            crossed: Boolean,
            offset: Long,
            handleSize: Float,
            modifier: Modifier2,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-466280168)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(anchorState) else composer.changedInstance(anchorState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(crossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
            }
            var offsetValue = offset
            if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.startDefaults()
                val finalDirty: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    finalDirty = dirty and 0xe000.inv()
                } else {
                    finalDirty = dirty and 0xe000.inv()
                    offsetValue = 9205357640488583168L
                }
                composer.endDefaults()
                val rtl = ResolvedDirection.Rtl
                val ltr = ResolvedDirection.Ltr
                val pointsLeft: Boolean
                // A start handle points left for Ltr when not crossed, or for Rtl when crossed; an
                // end handle gets the opposite. Example: start handle, Rtl, not crossed → false →
                // rightAnchor; an end handle in the same case → true.
                if (isStartHandle) {
                    val handleWidth = HandleSizes.width
                    pointsLeft = direction == ltr && !crossed || direction == rtl && crossed
                } else {
                    val handleWidth = HandleSizes.width
                    pointsLeft = !(direction == ltr && !crossed || direction == rtl && crossed)
                }
                val alignment = if (pointsLeft) HandleAlignments.leftAnchor else HandleAlignments.rightAnchor
                val stateBits = finalDirty and 0xe
                // Semantics are rebuilt when anchorState changed (slot 0 reads 4, or by instance
                // when bit 3 is set), when isStartHandle changed, or when pointsLeft differs from
                // the last pass.
                val invalid = (stateBits == 4 || (finalDirty and 8) != 0 && composer.changedInstance(anchorState)) or
                    ((finalDirty and 0x70) == 32) or composer.changed(pointsLeft)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === ComposerEmpty.EMPTY) {
                    remembered = HandleSemantics(anchorState, isStartHandle, pointsLeft)
                    composer.updateRememberedValue(remembered)
                }
                val handleModifier = Semantics.semantics(modifier, false, remembered as Action1)
                val viewSettings = composer.consume(CompositionLocals.localViewSettings) as ViewSettings
                // drawTooltipButton receives anchorState's slot 0 bits unchanged. Its slot 1 is
                // left open, so alignment is compared there, and slot 2 has both bits set.
                drawTooltipButton(
                    anchorState,
                    alignment,
                    ComposableLambdas.rememberLambda(1365123137, HandleContent(viewSettings, offsetValue, pointsLeft, handleModifier, anchorState), composer),
                    composer,
                    stateBits or 0x180,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HandleRestart(anchorState, isStartHandle, direction, crossed, offsetValue, handleSize, modifier, changed)
            }
        }

        // True when either side qualifies. Behavior 1 or 2 always qualifies, behavior 4 qualifies
        // unless its value is 2, and any other behavior never does. Example: (first 2, behavior 4)
        // fails and (second 0, behavior 4) passes, so the result is true.
        @JvmStatic
        fun checkFloatCheap(first: Int, second: Int, firstBehavior: Int, secondBehavior: Int): Boolean =
            (if (firstBehavior != 1 && firstBehavior != 2 && (firstBehavior != 4 || first == 2)) 0 else 1) != 0 ||
                (if (secondBehavior != 1 && secondBehavior != 2 && (secondBehavior != 4 || second == 2)) 0 else 1) != 0

        // Emits a spacer sized HandleSizes.width by HandleSizes.height, whose composed modifier
        // comes from a HandleDrawFactory given onClick and enabled.
        @JvmStatic
        fun drawIconToggleButton(modifier: Modifier2, onClick: Action0, enabled: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(onClick)) 32 else 16) or (if (composer.changed(enabled)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                Spacers.spacer(
                    composer,
                    ModifierOps.composed(SizeModifiers.sizeWH(modifier, HandleSizes.width, HandleSizes.height), HandleDrawFactory(onClick, enabled, 0)),
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(modifier, onClick, enabled, changed)
            }
        }

        // The data checks run before the target check, so a request that fails both reports its
        // data type. An ImageRequest.Builder passed as data gets its own message about calling
        // build().
        @JvmStatic
        fun checkRequestTarget(request: ImageRequest) {
            val data = request.data
            if (data is ImageRequestBuilder) {
                throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
            }
            if (data is BitmapImage) {
                throwUnsupportedType("ImageBitmap")
            }
            if (data is VectorImage) {
                throwUnsupportedType("ImageVector")
            }
            if (data is PainterBase) {
                throwUnsupportedType("Painter")
            }
            if (request.target != null) {
                throw IllegalArgumentException("request.target must be null.")
            }
        }

        // A 22-unit circular badge on Palette.surface with a remembered layer, containing a cover
        // image that matches the badge size. requiredSize keeps the badge at 22 units even when
        // the incoming constraints differ.
        @JvmStatic
        fun drawCoverBadge(url: String, modifier: Modifier2, composer: Composer, changed: Int) {
            var modifierValue = modifier
            composer.startRestartGroup(1049520269)
            // url is slot 0 and modifier slot 1; both are compared.
            val dirty = (if (composer.changed(url)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val badgeSize = 22.0f
                val empty = EmptyModifier.INSTANCE
                val sized = SizeModifiers.requiredSize(modifierValue, badgeSize)
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                if (remembered === ComposerEmpty.EMPTY) {
                    remembered = LayerConfig(17)
                    composer.updateRememberedValue(remembered)
                }
                val layerBlock = remembered as Action1
                composer.end(false)
                val badge = Surfaces.background(Toolkit.withLayer(sized, layerBlock), Palette.surface, DrawCaches.circleShape)
                val policy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierOps.materializeModifier(composer, badge)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
                Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                Updaters.applyHash(composer, NodeSetters.applyKeyHash)
                Updaters.set(NodeSetters.setModifier, composer, materialized)
                // drawCoverImage receives url's slot 0 bits as its changed. Its modifier slot is
                // left open, so it compares the matchParentSize modifier itself.
                drawCoverImage(url, BoxScope2.INSTANCE.matchParentSize(), composer, dirty and 0xe)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BadgeRestart(changed, 2, url, modifierValue)
            }
        }

        // Averages the last three pointer positions and reports the scaled delta for the pointer.
        @JvmStatic
        fun updateAverageVelocity(
            dispatch: GestureDispatch,
            change: PointerChange,
            axis: Axis?,
            lock: AxisLock,
            window: ChangeWindow,
            offset: Long,
        ) {
            val buffer = window.buffer as ChangeBuffer
            var x = Float.fromBits((change.position shr 32).toInt())
            var y = Float.fromBits((change.position and 0xffffffffL).toInt())
            // A release empties the window, so the next gesture starts fresh. Press and release
            // changes are never stored, so those report the raw position.
            val released = isStaleOffset(change)
            var index = 0
            if (released) {
                window.index = 0
                buffer.clear()
            }
            if (!isDismissed(change) && !isStaleOffset(change)) {
                // The buffer holds at most three changes. Until it is full they are appended;
                // after that, window.index picks the slot to overwrite and wraps at 3. Example:
                // stored x values 10, 12 and 17 → x 13.
                if (buffer.count == 3) {
                    buffer.set(window.index++, change)
                } else {
                    buffer.add(change)
                }
                if (window.index == 3) {
                    window.index = 0
                }
                val items = buffer.items
                val count = buffer.count
                var sumX = 0.0f
                for (i in 0 until count) {
                    sumX += Float.fromBits(((items[i] as PointerChange).position shr 32).toInt())
                }
                val total = buffer.count
                x = sumX / total
                val sameItems = buffer.items
                var sumY = 0.0f
                while (index < total) {
                    sumY += Float.fromBits(((sameItems[index] as PointerChange).position and 0xffffffffL).toInt())
                    index++
                }
                y = sumY / buffer.count
            }
            var packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            // The axis projection matches computeDeltaOffset, except that an unknown lock emits
            // the unprojected average and returns early.
            if (axis != null) {
                val lockValue = lock.value
                val component: Float
                if (lockValue == 1) {
                    component = Float.fromBits((packed shr 32).toInt())
                } else {
                    if (lockValue != 2) {
                        val id = change.id
                        val scaled = OffsetMath.scale(packed, offset)
                        (dispatch.sink as DeltaSink).emit(id, scaled)
                        return
                    }
                    component = Float.fromBits((packed and 0xffffffffL).toInt())
                }
                if (axis == Axis.Horizontal) {
                    packed = (component.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                } else {
                    packed = (0.0f.toRawBits().toLong() shl 32) or (component.toRawBits().toLong() and 0xffffffffL)
                }
            }
            val id = change.id
            // OffsetMath.scale combines the packed position with offset before the result reaches
            // DeltaSink.emit under the change's id.
            val scaled = OffsetMath.scale(packed, offset)
            (dispatch.sink as DeltaSink).emit(id, scaled)
        }

        // True on the press edge: pressed in this event and not pressed in the previous one.
        @JvmStatic
        fun isDismissed(change: PointerChange): Boolean = change.pressed && !change.previousPressed

        // Works like awaitFloatResult, except that AnimateScrollBlock animates toward value with
        // animationSpec. The returned figure is whatever the block wrote into consumed.
        @JvmStatic
        suspend fun awaitFloatWithValue(target: ScrollTarget, value: Float, animationSpec: AnimationSpec2): Float {
            val consumed = FloatRef2()
            target.scroll(MutatePriority2.Default, AnimateScrollBlock(value, animationSpec, consumed, null))
            return consumed.element
        }

        // A transform always wins, and its result must be a CharSequence or null. Without a
        // transform, null and CharSequence values are appended directly (null appends the text
        // null), a Char as a single character, and anything else through toString().
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(builder: StringBuilder, value: Any?, transform: Action1?) {
            if (transform != null) {
                builder.append(transform.invoke(value) as CharSequence?)
                return
            }
            if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
                return
            }
            if (value is Char) {
                builder.append(value)
                return
            }
            builder.append(value.toString() as CharSequence)
        }

        @JvmStatic
        fun bufferSink(sink: RawSink): SinkBuffer = SinkBuffer(sink)

        @JvmStatic
        fun bufferSource(source: RawSource): SourceBuffer = SourceBuffer(source)

        // True on the release edge: pressed in the previous event and not pressed now.
        @JvmStatic
        fun isStaleOffset(change: PointerChange): Boolean = !change.pressed && change.previousPressed

        // Under the names the Java callers use.

        /** = drawTitleSubtitle. */
        @JvmStatic
        fun callHeader(title: String, subtitle: String?, modifier: Modifier2, composer: Composer, changed: Int) =
            drawTitleSubtitle(title, subtitle, modifier, composer, changed)

        /** = drawStatusIndicator (a 1-dp line); a null modifier or style is taken as omitted. */
        @JvmStatic
        fun divider(modifier: Modifier2?, color: Long, style: StrokeKind?, composer: Composer, changed: Int, defaults: Int) =
            drawStatusIndicator(modifier ?: EmptyModifier.INSTANCE, color, style, composer, changed, defaults or (if (modifier == null) 1 else 0))

        /** = wrapAsSimple; role is any role-by-int value (ClickRole, SemanticRole, wu2) or null. */
        @JvmStatic
        fun clickable(modifier: Modifier2, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Action0, defaults: Int): Modifier2 =
            wrapAsSimple(modifier, enabled, onClickLabel, clickRoleOf(role), onClick, defaults)

        /** = composeResultWithDefaults; role as in clickable. */
        @JvmStatic
        fun clickable(
            modifier: Modifier2, interactionSource: PressSource?, indication: IndicationSpec?, enabled: Boolean, onClickLabel: String?,
            role: Any?, onClick: Action0, defaults: Int,
        ): Modifier2 = composeResultWithDefaults(modifier, interactionSource, indication, enabled, onClickLabel, clickRoleOf(role), onClick, defaults)

        /** n sp as a packed TextUnit (= packIntToLong). */
        @JvmStatic
        fun sp(value: Int): Long = packIntToLong(value)

        /** = packDoubleToLong. */
        @JvmStatic
        fun packDouble(value: Double): Long = packDoubleToLong(value)

        /** = packFloatBits. */
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long = packFloatBits(value, unitType)

        /** A screen title (ComposeBridge.screenTitle); a null modifier is taken as omitted. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun drawScreenTitle(title: String, modifier: Modifier2?) = ComposeBridge.screenTitle(title, modifier)
    }
}
