/*
 * Runs one of many small callbacks through a single Function1: the constructor's kind picks the
 * branch, and state is the object that branch casts and works on. Each call also casts its
 * argument to the type that branch expects, so a mismatched kind, state or argument fails with a
 * ClassCastException. The branches update state holders, keep JSON caches capped at 100 entries,
 * clamp scroll and drag deltas, track snapshot reads, shut down a recomposer, and draw gradients,
 * arcs and labels. The dispatcher holds no mutable fields; all shared state lives in the captured
 * object.
 */
package unnamed

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow as PendingStore
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawTarget
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.node.TraversableNode as TraversalNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction as TraversalAction
import androidx.compose.ui.text.input.EditCommand
import unnamed.LdOwner as FourWayWrapper
import unnamed.LdOwner as ResultHolder
import unnamed.LdBrushes as Absent
import unnamed.LdCanvasUtils as CanvasUtils
import unnamed.LdDragTracker as DragTracker
import unnamed.LdDrawStyles as DrawStyles
import unnamed.LdEasingConfig as EasingConfig
import unnamed.LdEditCommandProcessor as EditCommandProcessor
import unnamed.LdEmptyResult as EmptyResult
import unnamed.LdErrorResult as ErrorState
import unnamed.LdFlingCalculator as FlingCalculator
import unnamed.LdFloatPair as FloatPair
import unnamed.LdGradientBrush as GradientBrush
import unnamed.LdInputChange as InputChange
import unnamed.LdLeadingRange as LeadingRange
import unnamed.LdMapWrapper as MapWrapper
import unnamed.LdMeasurable as Measurable2
import unnamed.LdOwnerState as OwnerState
import unnamed.LdPainterSpec as PainterSpec
import unnamed.LdPair as JsonPair
import unnamed.LdPendingSet as PendingSet
import unnamed.LdPlanParser as PlanParser
import unnamed.LdPrefetchStateNode as TraversablePrefetchStateNode
import unnamed.LdRange as AnnotatedRange
import unnamed.LdRecomposerCore as RecomposerCore
import unnamed.LdRecomposerState as RecomposerState
import unnamed.LdRef as FileHolder
import unnamed.LdResultState as ResultState
import unnamed.LdRuntimeChecks as RuntimeChecks
import unnamed.LdScopeHolder as ScopeHolder
import unnamed.LdSelectionHandler as SelectionHandler
import unnamed.LdSelectionState as SelectionState
import unnamed.LdSliderValueUpdater as SliderValueUpdater
import unnamed.LdSlotState as SlotState
import unnamed.LdSnapshotSubscriber as SnapshotSubscriber
import unnamed.LdTextMenuNode as TextContextMenuDataNode
import unnamed.LdTrailingRange as TrailingRange
import unnamed.LdWatchSet as WatchSet
import unnamed.LdWatchSets as WatchSets
import unnamed.StrokeStyle as ShapeStyle2

class LambdaDispatcher(@JvmField val kind: Int, @JvmField val state: Any?) : Function1<Any?, Any?> {

    /**
     * The third argument is dropped, so an instance from this constructor behaves exactly like one
     * built from kind and state alone.
     */
    constructor(kind: Int, state: Any?, extra: Any?) : this(kind, state)

    /**
     * Kinds 0 to 28 have their own branches; any other kind, including a negative one, reaches the
     * else branch, which treats state as a StateBundle.
     */
    override fun invoke(c: Any?): Any? = when (kind) {
        0 -> {
            val b = state as PlaybackViewModel
            // The flag is written before refresh so that the refresh sees the new paused value.
            b.isPaused = c as Boolean
            b.refresh()
            Unit
        }
        1 -> {
            val b = state as PainterSpec
            DrawingScope.drawSpec(c as DrawingScope, b, null, 62)
            Unit
        }
        // Converts a scroll delta in pixels into a whole number of items. Example: itemSize 40 and
        // delta 90 give 2.25, which rounds to 2; from index 5 the request targets index 7 after
        // coercion.
        2 -> {
            val b = state as SliderValueUpdater
            val floatValue = (c as Float)
            val b2 = b.slider
            // The zero check keeps a zero item size from dividing into infinity or NaN; the
            // request then targets the current index.
            val u = LayoutHelper.roundToInt(if (b2.itemSize() != 0) floatValue / b2.itemSize() else 0.0f)
            val j = b2.coerceIndex(u + ((b2.positionState.current as Counter).intValue()))
            b2.scrollRequest.request(j)
            Unit
        }
        3 -> {
            val b = state as SyncOwner
            val obj = c as JSONObject
            // The put and the trimming share one lock, so other holders of items never see more
            // than 100 entries. Trimming removes whichever key comes first in iteration order.
            synchronized(b.items) {
                    b.items.put(obj.getString("id"), obj)
                    while (b.items.size > 100) {
                        val d = b.items
                        d.remove(d.keys.first())
                    }
            }
            val e = b.changes
            val a1 = Unit
            // trySend does not suspend and its result is ignored, and it runs after the lock is
            // released.
            e.trySend(a1)
            a1
        }
        4 -> {
            val b = state as OnboardingVerifier
            val obj = c as JSONObject
            val c2 = b.clock
            synchronized(c2) {
                    // Only objects that pass the recovery check are stored; every object is still
                    // logged below, outside the lock.
                    if (AppHelpers.isRecoveryWriteFailure(obj)) {
                        val string = obj.getString("id")
                        val i2 = obj.getInt("revision")
                        // An entry is replaced only when none exists for the id or the incoming
                        // revision is strictly higher. Example: a stored revision 3 is replaced by
                        // revision 5, while a second revision 5 is ignored.
                        val be = ((c2.store as PendingStore).getValue() as Map<*, *>)[string] as PendingItem?
                        if (be == null || be.revision < i2) {
                            val b2 = c2.store as PendingStore
                            val value = (c2.store as PendingStore).getValue() as Map<Any?, Any?>
                            // The current map is copied into a new LinkedHashMap rather than
                            // mutated. Replacing an existing key keeps its position, and a new key
                            // goes to the end, so trimming drops the earliest inserted ids.
                            val map = LinkedHashMap(value)
                            val s = obj.toString()
                            // A replaced entry keeps its original timestamp and attempt count. A
                            // new entry starts with the clock's current time and zero attempts.
                            val l = if (be != null) be.timestamp else (ElapsedRealtimeClock.CLOCK.get() as Number).toLong()
                            val i = if (be != null) be.attempts else 0
                            map.put(string, PendingItem(i2, i, l, s))
                            while (map.size > 100) {
                                map.remove(map.keys.first())
                            }
                            b2.compareAndUpdate(null, map)
                        }
                    }
            }
            b.logger.log(obj)
            Unit
        }
        5 -> {
            val b = state as ChatSessionRepository
            val s = c as String
            b.summary.update(s)
            Unit
        }
        6 -> {
            (state as DeferredActionRunner).runAction(c as String)
            Unit
        }
        7 -> {
            val b = state as RequestScheduler
            (c as Long) <= (b.limit.get() as Number).toLong()
        }
        // Acts as a traversal visitor. It appends each visited node's prefetch state to the list
        // held in the ref and creates the list on the first hit. Any node that is not a
        // TraversablePrefetchStateNode fails the cast.
        8 -> {
            val b = state as FileHolder
            val xt = c as TraversalNode
            val s = (xt as TraversablePrefetchStateNode).prefetchState
            val a1 = b.value as MutableList<Any?>?
            val a2 = a1
            if (a2 != null) {
                a2.add(s)
                b.value = a2
            } else {
                b.value = mutableListOf(s)
            }
            // Skips the descendants of a matched node but goes on to its siblings, so nested
            // prefetch states below a match are not collected.
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
        9 -> {
            (state as OwnerState).accept(c)
            Unit
        }
        10 -> {
            // Serves as the completion handler for the effect job; c is null on normal completion,
            // and that null becomes the cause.
            val b = state as RecomposerCore
            val e = c as Throwable?
            val e2 = CancellationException("Recomposer effect job completed")
            // A new exception is built on every call, because initCause may be set only once per
            // throwable.
            e2.initCause(e)
            // Holding the lock keeps the state change, the job cancellation and the clearing of
            // the awaiter atomic for other lock holders. With a runner job the state passes
            // through ShuttingDown, and the job's own completion handles the rest. Without one,
            // the state goes straight to ShutDown and the cause is recorded.
            synchronized(b.lock) {
                    val d = b.runnerJob
                    if (d != null) {
                        val u = b.stateFlow
                        val qp = RecomposerState.ShuttingDown
                        u.compareAndUpdate(null, qp)
                        d.cancel(e2)
                        b.awaiter = null
                        d.onCompletion(ActionLambda2(21, b, e))
                    } else {
                        b.closeCause = e2
                        val u = b.stateFlow
                        val qp = RecomposerState.ShutDown
                        u.compareAndUpdate(null, qp)
                    }
            }
            Unit
        }
        11 -> {
            (state as EditCommandProcessor).process(c as EditCommand)
            Unit
        }
        12 -> {
            val b = TimeBucket.CANCEL
            val b3 = state as TimeBucket
            val um = c as DrawingScope
            val b4 = um.density()
            // The size packs width in the high 32 bits and height in the low bits. Dividing by
            // density gives f and f2 in dp, while the drawing calls convert back to pixels by
            // multiplying by b4.
            val f = Float.fromBits((um.size() shr 32).toInt()) / b4
            val f2 = Float.fromBits((um.size() and 0xffffffffL).toInt()) / b4
            // The gradient's alpha rises from 0 through 0.15625, 0.5 and 0.84375 to full over the
            // first 39 percent of the band, then stays opaque to the bottom.
            val tas = arrayOfNulls<JsonPair?>(6)
            val d = ColorUtils.color(4287137667L)
            val s = Color2(Color2.withAlpha(0.0f, d))
            tas[0] = JsonPair(0.0f, s)
            val s2 = Color2(Color2.withAlpha(0.15625f, d))
            tas[1] = JsonPair(0.098101266f, s2)
            val s3 = Color2(Color2.withAlpha(0.5f, d))
            tas[2] = JsonPair(0.19620253f, s3)
            val s4 = Color2(Color2.withAlpha(0.84375f, d))
            tas[3] = JsonPair(0.2943038f, s4)
            tas[4] = JsonPair(0.39240506f, Color2(d))
            tas[5] = JsonPair(1.0f, Color2(d))
            // The band is 316 dp tall and ends at the bottom edge. Example: a height of 800 dp at
            // density 2 gives a top of 968 px and an end of 1600 px.
            val top = (f2 - 316f) * b4
            // Offsets and sizes are two floats packed into one long: x in the high bits, y in the low bits
            DrawingScope.drawBrushRect(um, Absent.verticalGradient(tas, top, f2 * b4, 8),
                    (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((um.size() shr 32).toInt()).toRawBits().toLong() shl 32) or ((316f * b4).toRawBits().toLong() and 0xffffffffL),
                    0.0f, null, 0, 120)
            val a2 = TimeBucket.SEND
            // The round rect and the center label are drawn brighter only while the state is SEND.
            val ily = if (b3 == a2) Color2.withAlpha(0.9f, Color2.LIGHT) else Color2.withAlpha(0.4f, Colors.MUTED)
            val f3 = f / 2f
            // The rect is 560 by 240 dp, centered horizontally, with its top 138 dp above the
            // bottom edge, so it extends 102 dp past the bottom.
            val f4 = ((f3 - 280f) * b4)
            val f5 = ((f2 - 138) * b4)
            um.drawRoundRect(ily, (f4.toRawBits().toLong() shl 32) or (f5.toRawBits().toLong() and 0xffffffffL),
                    ((560 * b4).toRawBits().toLong() shl 32) or ((240 * b4).toRawBits().toLong() and 0xffffffffL), DrawStyles.DEFAULT)
            val paint = Paint(1)
            paint.setTextSize(um.fontScale() * (15 * b4))
            paint.setTextAlign(Paint.Align.CENTER)
            paint.setTypeface(Typeface.create("sans-serif-medium", 0))
            val canvas = CanvasUtils.toAndroidCanvas(um.drawContext().canvas())
            val ily2 = if (b3 == a2) Colors.ACCENT else Color2.withAlpha(0.7f, Color2.LIGHT)
            paint.setColor(ColorUtils.toArgb(ily2))
            val s5 = if (b3 == a2) "\u677e\u624b \u53d1\u9001" else "\u6309\u4f4f \u8bf4\u8bdd"
            // The center label is centered on the width and its baseline sits 102 dp above the
            // bottom; its text depends only on whether the state is SEND.
            canvas.drawText(s5, Float.fromBits((um.size() shr 32).toInt()) / 2f, (f2 - 102) * b4, paint)
            // Splits the width into two segments, for CANCEL and EDIT, with 20 dp outer margins
            // and an 18 dp gap. Example: a width of 400 dp gives segments 171 dp wide, starting at
            // 20 and 209.
            val f6 = (f - 58) / 2f
            var i8 = 0
            for (i5 in listOf(b, TimeBucket.EDIT)) {
                val i = i8
                i8 = i + 1
                val start = (18 + f6) * i + 20
                // Maps each segment end, inset by 26 dp, onto the ellipse: acos of the normalized
                // x gives an angle, and negating it picks the upper half. The clamp keeps acos
                // inside its domain when a segment reaches past the ellipse.
                val f7 = Math.acos(PlanParser.clamp((start + 26 - f3) / 280f, -1.0f, 1.0f).toDouble()).toFloat() * -180f / 3.1415927f
                val f8 = Math.acos(PlanParser.clamp((start + f6 - 26 - f3) / 280f, -1.0f, 1.0f).toDouble()).toFloat() * -180f / 3.1415927f
                val ea1 = PathFactory.create()
                val f10 = f2 - 178
                val f11 = ((f3 + 280f) * b4)
                val f12 = f10 * b4
                val f13 = ((f2 + 62) * b4)
                val f15 = f8 - f7
                if (ea1.bounds == null) {
                    ea1.bounds = RectF()
                }
                val b2 = ea1.bounds!!
                // The ellipse bounds span 560 dp wide and 240 dp tall, from 178 dp above the
                // bottom to 62 dp below it, and share the round rect's horizontal center.
                b2.set(f4, f12, f11, f13)
                // The start angle of the left end is smaller than that of the right end, so the
                // sweep is positive and the arc runs clockwise from left to right.
                ea1.path.arcTo(ea1.bounds!!, f7, f15, true)
                // The segment whose bucket matches the state is drawn light and gets a prefixed
                // label.
                val z = b3 == i5
                val ily3 = if (z) Color2.LIGHT else Color2.withAlpha(0.4f, Colors.MUTED)
                DrawingScope.drawPath(um, ea1, ily3, 0.0f, ShapeStyle2(52 * b4, 0.0f, 1, 0, 26), 52)
                val f16 = f6 / 2f + start
                // The clamp to ±0.999 keeps sqrt above zero, so the tangent division below never
                // divides by zero.
                val s7 = PlanParser.clamp((f16 - f3) / 280f, -0.999f, 0.999f)
                val sqrt = (Math.sqrt((1.0f - (s7 * s7)).toDouble()).toFloat())
                // Rotates the label along the ellipse tangent; 0.42857143 equals 120/280, the
                // ratio of half-height to half-width.
                val atan = Math.atan(((s7 * 0.42857143f) / sqrt).toDouble()).toFloat() * 180 / 3.1415927f
                val androidCanvas = CanvasUtils.toAndroidCanvas(um.drawContext().canvas())
                val save = androidCanvas.save()
                val f19 = f16 * b4
                // Places the label on the upper edge of the ellipse: (1 - sqrt) * 120 drops from
                // the top as x moves away from the center.
                val f20 = ((1.0f - sqrt) * 120 + f10) * b4
                try {
                    androidCanvas.translate(f19, f20)
                    androidCanvas.rotate(atan)
                    paint.setTextSize(((14 * b4)) * um.fontScale())
                    val ily4 = if (z) Colors.ACCENT else Color2.withAlpha(0.7f, Color2.LIGHT)
                    paint.setColor(ColorUtils.toArgb(ily4))
                    val s8 = if (i5 == b) "\u53d6\u6d88" else "\u7f16\u8f91"
                    val s9 = if (z) "\u677e\u624b $s8" else s8
                    // Subtracting half of ascent plus descent centers the text vertically on the
                    // translated point.
                    androidCanvas.drawText(s9, 0f, -(paint.ascent() + paint.descent()) / 2f, paint)
                } finally {
                    // Restoring in finally keeps each label's translate and rotate from carrying
                    // over to the next segment, even when drawing throws.
                    androidCanvas.restoreToCount(save)
                }
            }
            Unit
        }
        13 -> {
            val c2 = (state as MapWrapper).filter
            // A null filter accepts every value.
            if (c2 != null) c2.apply(c) else true
        }
        // Adds a float delta to an integer offset clamped to [0, maxOffset], carrying the rounding
        // remainder between calls. It returns the full delta when nothing was clamped and the
        // applied part otherwise. Example: offset 10, remainder 0.3 and delta 2.4 give 12.7, so
        // the offset becomes 13 with a remainder of -0.3, and 2.4 is returned. With a maxOffset of
        // 12, the offset becomes 12, the remainder 0, and 2 is returned.
        14 -> {
            val b = state as DragTracker
            val floatValue = (c as Float)
            val a2 = b.offset
            val d = a2.intValue() + floatValue + b.remainder
            val f2 = PlanParser.clamp(d, 0.0f, b.maxOffset.floatValue())
            val b2 = d == f2
            val f3 = f2 - a2.intValue()
            val roundToInt = Math.round(f3)
            a2.setIntValue(a2.intValue() + roundToInt)
            b.remainder = f3 - roundToInt
            if (b2) floatValue else f3
        }
        15 -> {
            val b = state as FlingCalculator
            val n = c as FloatPair
            val c2 = b.resolve(b.start, n.packed, b.limit)
            FloatPair(c2)
        }
        16 -> {
            val b = state as SelectionHandler
            val zg = c as InputChange
            val c2 = zg.position
            val d = b.state as SelectionState
            val d2 = d.layout
            // Selection runs only for an active state with non-empty text and a layout that has a
            // result; only then is the change consumed, so other handlers still receive the
            // ignored ones.
            val z4 = d.isActive() && d.value().text.content.length != 0 && d2 != null && d2.result() != null
            if (z4) {
                b.select(d.value(), c2, false, Prefs.SPEC_17)
                zg.consume()
            }
            Unit
        }
        17 -> {
            val b = state as EasingConfig
            b.create()
        }
        18 -> {
            val b = state as SnapshotSubscriber
            val f = b.currentFlow!!
            if (b.currentFlow != f) {
                RuntimeChecks.raiseError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            // Tracks reads without allocating: the first object is kept alone, and a second
            // promotes both into a WatchSet. The sole object and the set are never both non-null;
            // finding both raises an error.
            val e = b.workingWatchSet
            val c2 = b.workingSoleWatchedObject
            if (e == null) {
                if (c2 == null) {
                    b.workingSoleWatchedObject = c
                } else {
                    val a2 = WatchSets.EMPTY
                    val iy = WatchSet()
                    iy.add(c2)
                    iy.add(c)
                    b.workingWatchSet = iy
                    b.workingSoleWatchedObject = null
                }
            } else {
                if (c2 != null) {
                    RuntimeChecks.raiseError("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                e.add(c)
            }
            Unit
        }
        19 -> {
            val b = state as SlotState
            synchronized(b.lock) {
                    // current and scope must be non-null, or the !! throws. The read set is
                    // created lazily and registered in scopeMap under the scope the first time it
                    // is needed.
                    val a2 = b.current!!
                    val b2 = a2.scope!!
                    val b22 = a2.token
                    val c2 = a2.readSet ?: PendingSet().apply { a2.readSet = this; a2.scopeMap.put(b2, this) }
                    a2.recordRead(c, b22, b2, c2)
            }
            Unit
        }
        20 -> {
            val b = state as Float?
            val um = c as DrawingScope
            // A null progress fills the plain background; otherwise a highlight band is drawn.
            if (b == null) {
                DrawingScope.drawColorRect(um, Colors.BACKGROUND, 0L, 0L, 0.0f, null, 126)
            } else {
                // The gradient is as wide as the view and starts at width * (2b - 1), so its peak
                // at stop 0.5 sweeps across as b goes from 0 to 1. Example: at b = 0.5 it spans 0
                // to the full width and peaks at the center; at b = 0 the peak sits half a width
                // off the left edge.
                val f = Float.fromBits((um.size() shr 32).toInt()) * (((b * 2f)) + (-1.0f))
                val tas = arrayOfNulls<JsonPair?>(5)
                tas[0] = JsonPair(0.0f, Color2(Colors.BACKGROUND))
                tas[1] = JsonPair(0.3f, Color2(Colors.BACKGROUND))
                val s = Color2(Color2.withAlpha(0.9f, Color2.LIGHT))
                tas[2] = JsonPair(0.5f, s)
                tas[3] = JsonPair(0.7f, Color2(Colors.BACKGROUND))
                tas[4] = JsonPair(1.0f, Color2(Colors.BACKGROUND))
                val halfHeight = Float.fromBits((um.size() and 0xffffffffL).toInt()) / 2f
                val startOffset = (f.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
                val endX = Float.fromBits((um.size() shr 32).toInt()) + f
                val endY = Float.fromBits((um.size() and 0xffffffffL).toInt()) / 2f
                val endOffset = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                val colors = ArrayList<Color2>(5)
                for (i in 0 until 5) {
                    colors.add(Color2((tas[i]!!.second as Color2).value))
                }
                val stops = ArrayList<Float>(5)
                for (i in 0 until 5) {
                    stops.add((tas[i]!!.first as Number).toFloat())
                }
                DrawingScope.drawBrushRect(um, GradientBrush(colors, stops, startOffset, endOffset), 0L, 0L, 0.0f, null, 0, 126)
            }
            Unit
        }
        21 -> {
            val b = state as Function2<Any?, Any?, Any?>
            val e = PlanParser.CONVERTER
            val le = c as ScopeHolder
            // Passes the current value and the velocity after conversion through the mapper to the
            // state function.
            b.invoke(le.valueState.getValue(), e.mapper.invoke(le.velocityVector))
            Unit
        }
        22 -> {
            val b = state as Drawable
            val um = c as DrawingScope
            val cy = um.drawContext().canvas()
            // The bounds are reset to the current draw size, truncated to whole pixels, on every
            // draw, so the drawable follows size changes.
            b.setBounds(0, 0, Float.fromBits((um.size() shr 32).toInt()).toInt(), Float.fromBits((um.size() and 0xffffffffL).toInt()).toInt())
            b.draw(CanvasUtils.toAndroidCanvas(cy))
            Unit
        }
        23 -> {
            val b = state as TwoSlots
            (c as Function1<Any?, Any?>).invoke(b)
            Unit
        }
        24 -> {
            val b = state as LambdaDispatcher
            val xt = c as TraversalNode
            // Every node reached under this key must be a TextContextMenuDataNode; any other type
            // throws. The menu data goes to the nested dispatcher, and returning true continues
            // the traversal.
            if (xt !is TextContextMenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            b.invoke(xt.menuData)
            true
        }
        // Clamps the delta so the offset stays within [0, limit], and returns the part consumed.
        // Example: at offset 90 with limit 100, a delta of 15 consumes 10 and a delta of -120
        // consumes -90.
        25 -> {
            val b = state as Measurable2
            var floatValue = (c as Float)
            val a2 = b.offset
            val n = a2.floatValue() + floatValue
            val b2 = b.limit
            if (n > b2.floatValue()) {
                floatValue = b2.floatValue() - a2.floatValue()
            } else if (n < 0.0f) {
                floatValue = -a2.floatValue()
            }
            a2.setFloatValue(a2.floatValue() + floatValue)
            floatValue
        }
        26 -> {
            val b = state as FourWayWrapper
            var xe = c as AnnotatedRange
            // Both checks inspect the original item. A leading or trailing range with no owner is
            // copied with this owner attached; ranges that already have one are left unchanged.
            val a2 = xe.item
            val ly = a2 as? LeadingRange
            if (ly != null && ly.owner == null) {
                val d = ly.text
                val c2 = ly.tag
                val ga = LeadingRange(d, b, c2)
                xe = AnnotatedRange.copyRange(xe, ga, 0, 14)
            }
            val ay = a2 as? TrailingRange
            if (ay != null && ay.owner == null) {
                val s = ay.text
                val c22 = ay.tag
                val aa = TrailingRange(s, b, c22)
                xe = AnnotatedRange.copyRange(xe, aa, 0, 14)
            }
            xe
        }
        27 -> {
            val b = state as Array<JsonPair?>
            val hf = c as DrawTarget
            // Content is drawn first, so the gradient paints over it; the stops array is copied so
            // the brush does not share the captured array.
            hf.drawContent()
            DrawingScope.drawBrushRect(hf, Absent.verticalGradient(b.copyOf(), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 6, 62)
            Unit
        }
        28 -> {
            val b = state as ResultHolder
            var result = c as ResultState
            val current = result
            // Attaches the holder to the result: an empty result with a null value is replaced, an
            // empty result with a value is kept, an error is copied with the holder, and any other
            // state is returned unchanged.
            if (current is EmptyResult) {
                val empty = current
                result = if (empty.value == null) EmptyResult(b) else empty
            } else if (current is ErrorState) {
                result = ErrorState.copy(current, b)
            }
            result
        }
        else -> {
            val b = state as StateBundle
            val intValue = ((c as Int))
            val a2 = b.selectedMinutes()
            b.deadlineState.getValue()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Accepts only 15, 30, 45 or 60 minutes; any other value throws
            // IllegalArgumentException.
            if (intValue !in listOf(15, 30, 45, 60)) throw IllegalArgumentException("Failed requirement.")
            var l6: Long?
            var i3: Int?
            if (a2 == null || (a2.toInt()) != intValue) {
                // Choosing a duration other than the current one sets a deadline on the
                // elapsed-realtime clock, and choosing the same one again clears both states.
                // Example: 30 minutes at an elapsed time of 1,000,000 ms gives a deadline of
                // 2,800,000 ms.
                l6 = (intValue * 60000L) + elapsedRealtime
                i3 = intValue
            } else {
                l6 = null
                i3 = null
            }
            b.minutesState.setValue(i3)
            b.deadlineState.setValue(l6)
            Unit
        }
    }
}
