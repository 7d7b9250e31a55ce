@file:Suppress("UNCHECKED_CAST", "ClassName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.core.CubicBezierEasing

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Names AppUtils.java uses that no other file declares (Java sees these Kotlin classes and objects
// under the same names). See build/names.tsv rows "AppUtils.java names".

private fun packed(color: Long) = Color(color.toULong())

// ---- span decorations of the transcript (drawSpanDecoration) ----

/** How a span is decorated (ordinal order is the drawing switch's; l = the short marker band). */
enum class ie0 { NONE, ROUNDED_BAND, LOW_BAND, UNDERLINE, CLOUD, WAVE, MARKER, l, BOX }

/** A decoration style: i kind, j colour (packed), k band height. */
class se0(@JvmField val i: ie0, @JvmField val j: Long, @JvmField val k: Float)

/** A laid-out line: b baseline, e style. */
class he0(@JvmField val b: Float, @JvmField val e: se0)

/** A decorated span: b index (wave variant), c left, d width, e text paint, g text bounds. */
class me0(@JvmField val b: Int, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Paint, @JvmField val g: RectF)

// ---- okhttp protocol ----

/** Protocols by identifier (parseProtocol). */
enum class gn2 { HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC }

// ---- semantics lookups and annotated strings ----

/** A key of a semantics configuration. */
class t43(@JvmField val name: String)

/** A semantics configuration: a = lookup by key (g). */
class g43(@JvmField val a: hz0)

/** An annotated text: b text, a annotation ranges. */
class ye(@JvmField val b: String, @JvmField val a: List<*>?) {
    /** A plain text without annotations. */
    constructor(b: String) : this(b, null)
}

/** A URL annotation. */
class vk1(@JvmField val url: String)

object ze {
    /** True when [start, end) and [rangeStart, rangeEnd) intersect (an empty range inside counts). */
    @JvmStatic
    fun b(start: Int, end: Int, rangeStart: Int, rangeEnd: Int): Boolean =
        maxOf(start, rangeStart) < minOf(end, rangeEnd) || (rangeStart == rangeEnd && rangeStart in start..end)
}

// ---- scrolling (applyScrollModifier) ----

/** A fling behaviour value (wu0; sp0 is one). */
open class wu0

class sp0 : wu0()

/** Scroll orientation. */
enum class v82 { Vertical, Horizontal }

/** A scroll state: inner the ScrollState, d its interaction source, j its Saver. */
class c23(initial: Int) {
    @JvmField val inner = androidx.compose.foundation.ScrollState(initial)
    @JvmField val d: MutableInteractionSource = MutableInteractionSource()

    companion object {
        @JvmField
        val j: Saver<Any?, Any> = Saver<c23, Int>({ it.inner.value }, { c23(it) }) as Saver<Any?, Any>
    }
}

/** Factory of a new scroll state (28). */
class tl1(private val kind: Int) : fz0 {
    override fun a(): Any = c23(0)
}

object i44 {
    /** rememberSaveable(inputs, saver, init). */
    @JvmStatic
    fun L(inputs: Array<Any?>, saver: Saver<Any?, Any>, init: fz0, composer: Composer, changed: Int): Any? =
        composer.runComposable { rememberSaveable<Any>(*inputs, saver = saver as Saver<Any, out Any>) { init.a()!! } }

    /** A text style of [size] sp. */
    @JvmStatic
    fun v(size: Float): TextStyle = TextStyle(fontSize = size.sp)

    /** A single-line label of [size] sp (the fitted labels of ScreenRenderer). */
    @JvmStatic
    fun c(text: String, size: Float, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable { Text(text = text, fontSize = size.sp, maxLines = 1, color = packed(Colors.textPrimary)) }
    }

    /** clip(shape). */
    @JvmStatic
    fun S(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object v00 {
    @JvmField val a = 0f
}

/** Orientation values for vy.v. */
object o51 {
    @JvmField val b: Any = Orientation.Horizontal
    @JvmField val c: Any = Orientation.Vertical
}

/** The scrollable part of a scroll modifier (the layout part, s23, scrolls). */
class e23(a: Any?, b: Any?, fling: wu0?, source: MutableInteractionSource?, orientation: v82, state: c23, enabled: Boolean, flag: Boolean) :
    DelegatingModifier(Modifier)

/** The scrolling layout of a scroll modifier: verticalScroll / horizontalScroll of the state. */
class s23(state: c23, vertical: Boolean) :
    DelegatingModifier(if (vertical) Modifier.verticalScroll(state.inner) else Modifier.horizontalScroll(state.inner))

/** Pointer input running handler (withPointerHandler). */
class r32(handler: hz0) : DelegatingModifier(Modifier.pointerInput(handler) { handler.g(this) })

/** A drag element (withDragHandler): horizontal drags report their delta to onDrag. */
class eq3(enabled: Boolean, source: MutableInteractionSource?, reverse: Boolean, behavior: wu2?, onDrag: hz0) :
    DelegatingModifier(
        if (!enabled) Modifier else Modifier.pointerInput(onDrag) {
            detectHorizontalDragGestures { _, delta -> onDrag.g(if (reverse) -delta else delta) }
        },
    )

/** An empty layout element. */
class gc1 : DelegatingModifier(Modifier)

// ---- specs ----

/** A spring spec: damping ratio, stiffness, visibility threshold. */
class pf3(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: Any?)

/** An easing (wrapping a Compose easing). */
interface bo0 : Easing

object do0 {
    @JvmField
    val a: bo0 = object : bo0 {
        override fun transform(fraction: Float): Float = FastOutSlowInEasing.transform(fraction)
    }
}

/** A cubic Bézier easing through (a, b) and (c, d). */
class af0(a: Float, b: Float, c: Float, d: Float) : bo0 {
    private val curve = CubicBezierEasing(a, b, c, d)

    override fun transform(fraction: Float): Float = curve.transform(fraction)
}

/** A tween spec: duration, delay, easing. */
class ju3(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: bo0)

/** RepeatMode. */
enum class bs2 { Restart, Reverse }

class vn0

/** A repeatable spec of source. */
class m91(@JvmField val source: vn0, @JvmField val direction: bs2, @JvmField val kind: Int)

// ---- layout nodes, flows ----

class ff1k(@JvmField var b: Boolean = false)

/** A layout node: l its lookahead root, K its layout delegate (b = lookahead pass), u() parent. */
open class ff1 {
    @JvmField var l: Any? = null
    @JvmField var K = ff1k()
    @JvmField var parent: ff1? = null

    fun u(): ff1? = parent
}

class y9(@JvmField val kind: Int, @JvmField val block: jz0)

class s03(@JvmField val flow: y9, @JvmField val configure: hz0)

object lu3 {
    @JvmStatic
    fun r(kind: Int, value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** PointerId equality (ProgressSyncCoroutine: the change of the pointer that went down first). */
    @JvmStatic
    fun v(a: androidx.compose.ui.input.pointer.PointerId, b: androidx.compose.ui.input.pointer.PointerId) = a == b
}

// ---- coroutine job of the audio extraction ----

/** The job of extractAudioToFile: b its coroutine context. */
class q9(@JvmField val b: CoroutineContext)

object d44 {
    /** Throws CancellationException once the context's job is cancelled. */
    @JvmStatic
    fun t(context: CoroutineContext) = context.ensureActive()

    /** (ValidatorFetchCoroutine) The error of a failed answer: its text is the detail (a text, or its message), else the status. */
    @JvmStatic
    fun u(code: Int, detail: Any?): HttpError {
        val message = (detail as? String) ?: (detail as? org.json.JSONObject)?.let { jsonString("message", "", it) }
        return HttpError(code, message?.takeIf { it.isNotBlank() } ?: code.toString(), org.json.JSONObject().put("detail", detail))
    }
}

// ---- suppressed diagnostics (reportSuppressed) ----

object wc1 {
    @JvmField val a: Int? = android.os.Build.VERSION.SDK_INT
}

object uf2 {
    @JvmField val b: java.lang.reflect.Method? = runCatching { Throwable::class.java.getMethod("getSuppressed") }.getOrNull()
}

object bq0 {
    @JvmField val a: List<Any?> = emptyList()
}

/** A diagnostic entry: b its location (null when unknown). */
class b70(@JvmField val a: String?, @JvmField val b: Any?)

/** Diagnostic details: a entries, b whether entries must carry a location. */
class z60(@JvmField val a: List<*>, @JvmField val b: Boolean)

/** The exception carrying diagnostic details, added as suppressed. */
class aj0(@JvmField val details: z60) : RuntimeException("Composition diagnostics") {
    override fun fillInStackTrace(): Throwable = this
}

object da1 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}

// ---- icons and their blocks ----

object rk {
    /** Primary text colour (packed). */
    @JvmField val g: Long = Colors.textPrimary
    /** Unchecked switch track (packed). */
    @JvmField val d: Long = Colors.muted
    /** Text on dark covers (packed). */
    @JvmField val i: Long = Colors.white
    /** Hint / placeholder text colour (packed). */
    @JvmField val j: Long = Colors.textSecondary
    /** Secondary hint text (packed). */
    @JvmField val h: Long = Colors.textSecondary
    /** Small loading indicators (packed). */
    @JvmField val l: Long = Colors.accent
    /** Destructive actions (packed). */
    @JvmField val q: Long = Colors.danger
    /** Badge background (packed). */
    @JvmField val R: Long = Colors.surfaceMuted
}

/** Semantics of icons: the description as content description (23 also as an image role). */
class jf(private val kind: Int, private val description: String?) : hz0 {
    override fun g(p1: Any?): Any {
        val receiver = p1 as SemanticsPropertyReceiver
        if (description != null) receiver.contentDescription = description
        receiver.role = Role.Image
        return Unit
    }
}

/** Icon drawings in color: 4 = information ring (24 dp), 3 = filled dot (12 dp). */
class k8(private val kind: Int, private val color: Long) : hz0 {
    override fun g(p1: Any?): Any {
        val scope = p1 as DrawScope
        val c = packed(color)
        val r = scope.size.minDimension / 2
        if (kind == 4) {
            scope.drawCircle(c, r * 0.8f, style = Stroke(width = r * 0.14f))
            scope.drawLine(c, scope.center + Offset(0f, -r * 0.05f), scope.center + Offset(0f, r * 0.4f), strokeWidth = r * 0.14f, cap = StrokeCap.Round)
            scope.drawCircle(c, r * 0.09f, scope.center + Offset(0f, -r * 0.35f))
        } else {
            scope.drawCircle(c, r * 0.6f)
        }
        return Unit
    }
}

/** A checked/unchecked status mark: style 0 large (52), else small; checked fills the circle with a check. */
class tr3(private val style: Int, private val checked: Boolean) : hz0 {
    override fun g(p1: Any?): Any {
        val scope = p1 as DrawScope
        val r = scope.size.minDimension / 2
        val accent = packed(Colors.accent)
        if (checked) {
            scope.drawCircle(accent, r)
            val path = Path().apply {
                moveTo(scope.center.x - r * 0.4f, scope.center.y)
                lineTo(scope.center.x - r * 0.1f, scope.center.y + r * 0.3f)
                lineTo(scope.center.x + r * 0.45f, scope.center.y - r * 0.3f)
            }
            scope.drawPath(path, Color.White, style = Stroke(width = r * 0.16f, cap = StrokeCap.Round))
        } else {
            scope.drawCircle(packed(Colors.muted), r * 0.92f, style = Stroke(width = r * 0.12f))
        }
        return Unit
    }
}

/** The sleep timer's check mark (kind 2). */
class nr3(private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any {
        val scope = p1 as DrawScope
        val w = scope.size.width
        val h = scope.size.height
        val path = Path().apply {
            moveTo(w * 0.2f, h * 0.52f)
            lineTo(w * 0.42f, h * 0.72f)
            lineTo(w * 0.8f, h * 0.3f)
        }
        scope.drawPath(path, packed(Colors.accent), style = Stroke(width = w * 0.1f, cap = StrokeCap.Round))
        return Unit
    }
}

// ---- composable holders ----

/** IconButton(onClick, modifier, enabled, content); mask bit 1 modifier omitted, bit 2 enabled omitted (true). */
object ji {
    @JvmStatic
    fun c(onClick: fz0, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            IconButton(
                onClick = { onClick.a() },
                modifier = if ((mask and 2) != 0 || modifier == null) Modifier else modifier,
                enabled = (mask and 4) != 0 || enabled,
            ) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
    }
}

/** A box measure policy under the name the code declares it with. */
interface jt1 : androidx.compose.ui.layout.MeasurePolicy

class JtPolicy(private val inner: androidx.compose.ui.layout.MeasurePolicy) : jt1, androidx.compose.ui.layout.MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is JtPolicy && other.inner == inner
    override fun hashCode(): Int = inner.hashCode()
}

object hs {
    /** boxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): jt1 = JtPolicy(BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints))
}

/** An alignment under the name the code declares it with (delegating). */
class qq(private val inner: Alignment) : Alignment by inner {
    override fun equals(other: Any?): Boolean = other is qq && other.inner == inner
    override fun hashCode(): Int = inner.hashCode()
}

/** The Box scope (i) and the referential equality policy (x). */
class po0 private constructor(private val kind: Int) : SnapshotMutationPolicy<Any?> {
    /** Box scope align(modifier, alignment). */
    fun i(modifier: Modifier, alignment: Alignment): Modifier = CallBoxScope.INSTANCE.align(modifier, alignment)

    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    companion object {
        @JvmField val i = po0(0)
        @JvmField val x = po0(1)
    }
}

/** A shape value (delegating). */
class yv2(private val inner: Shape) : Shape by inner {
    override fun equals(other: Any?): Boolean = other is yv2 && other.inner == inner
    override fun hashCode(): Int = inner.hashCode()
}

object zv2 {
    @JvmField val a = yv2(androidx.compose.foundation.shape.CircleShape)
}

object ma3 {
    /** clip(shape) (the other layer settings at their defaults). */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape, a: Float, b: Float, c: Float, d: Long, e: Float, mask: Int): Modifier = modifier.clip(shape)
}

/** Back arrow content of the top bar (kind 1) with its description. */
class fc0(private val kind: Int, private val description: String) : jz0 {
    override fun f(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        composer.runComposable {
            Canvas(Modifier.size(22.dp).semantics { contentDescription = description }) {
                val path = Path().apply {
                    moveTo(size.width * 0.62f, size.height * 0.18f)
                    lineTo(size.width * 0.3f, size.height * 0.5f)
                    lineTo(size.width * 0.62f, size.height * 0.82f)
                }
                drawPath(path, packed(Colors.textPrimary), style = Stroke(width = 2f * density, cap = StrokeCap.Round))
            }
        }
        return Unit
    }
}

object ik {
    /** The top bar title style. */
    @JvmField val e: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    /** The default font family of the app's text styles. */
    @JvmField val a: FontFamily = FontFamily.Default

    /** A text style of [size] sp; mask bit 1 = weight omitted, bit 2 = family omitted (then [a]). */
    @JvmStatic
    fun b(size: Int, weight: FontWeight?, family: FontFamily?, composer: Composer, changed: Int, mask: Int): TextStyle =
        TextStyle(
            fontSize = size.sp,
            fontWeight = if (mask and 2 != 0) null else weight,
            fontFamily = if (mask and 4 != 0) a else family,
        )
}

object x50 {
    /** No actions. */
    @JvmField val a: jz0 = jz0 { _, _ -> Unit }
}

object d70 {
    @JvmField val g: Any = Any()
}

// ---- owners host ----

/** The two owner locals (a = saved-state owner, b = view-model owner; provided by the app host when present). */
object dm3 {
    @JvmField val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
    @JvmField val b: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}

/** Popup properties value (mh0.a = defaults); (flags, inheritSecurePolicy, dismissOnBackPress, dismissOnClickOutside) = window flags form. */
class sh2(@JvmField val properties: PopupProperties) {
    constructor(focusable: Boolean, policy: Any?, clipping: Boolean, mask: Int) :
        this(PopupProperties(focusable = focusable, securePolicy = (policy as? SecureFlagPolicy) ?: SecureFlagPolicy.Inherit, clippingEnabled = clipping))

    constructor(flags: Int, inheritSecurePolicy: Boolean, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) :
        this(PopupProperties(flags, inheritSecurePolicy, dismissOnBackPress, dismissOnClickOutside))
}

object b33 {
    @JvmField val Inherit: Any = SecureFlagPolicy.Inherit
}

object mh0 {
    @JvmField val a = sh2(false, SecureFlagPolicy.Inherit, true, 0)

    /** Host with only the view-model owner present: the content in a Box. */
    @JvmStatic
    fun d(modifier: Modifier, content: f50, composer: Composer, changed: Int) {
        composer.runComposable { Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) } }
    }
}

/** An owner created for content without one. */
class np

/** The state holder's callback (1): clears the held value. */
class se2(private val holder: MutableState<Any?>, private val kind: Int) : fz0 {
    override fun a(): Any {
        holder.value = null
        return Unit
    }
}

/** The latest callback as a State. */
class tb(@JvmField val state: androidx.compose.runtime.State<Any?>)

/** The content of withDefaultOwners: the content in a Box. */
class sf2(private val modifier: Modifier, private val holder: MutableState<Any?>, private val content: f50, private val owner: np, private val callback: fz0) : jz0 {
    override fun f(p1: Any?, p2: Any?): Any {
        (p1 as Composer).runComposable { Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) } }
        return Unit
    }
}

// ---- tooltip ----

/** A popup position provider under the name the code declares it with. */
interface rh2 : PopupPositionProvider

/** A tooltip state: b() visible; dismiss(). */
open class dr3 {
    @JvmField var visible = androidx.compose.runtime.mutableStateOf(false)

    fun b(): Boolean = visible.value

    fun dismiss() {
        visible.value = false
    }

    fun show() {
        visible.value = true
    }

    /** Called when the tooltip leaves composition. */
    fun onDispose() {
        visible.value = false
    }
}

/** DisposableEffect body (6): dismisses the tooltip when it leaves. */
class y private constructor(private val kind: Int, private val state: dr3?, private val holder: fb2?) : hz0 {
    constructor(kind: Int, state: dr3) : this(kind, state, null)

    /** Offset block (16, PageStatesKt.showAnimatedContent): lifts the content by half the covered height. */
    constructor(kind: Int, holder: fb2) : this(kind, null, holder)

    override fun g(p1: Any?): Any {
        if (kind == 16) return androidx.compose.ui.unit.IntOffset(0, -holder!!.value / 2)
        return object : DisposableEffectResult {
            override fun dispose() = state!!.onDispose()
        }
    }
}

/** Dismiss of the tooltip popup (2). */
class qi(private val state: dr3, private val scope: CoroutineScope, private val transientState: MutableState<Any?>, private val kind: Int) : fz0 {
    override fun a(): Any {
        state.dismiss()
        transientState.value = false
        return Unit
    }
}

object a8 {
    @JvmField val c = androidx.compose.ui.platform.LocalResources
    @JvmField val b = androidx.compose.ui.platform.LocalContext
    @JvmField val f = androidx.compose.ui.platform.LocalView
}

/** Popup(provider, onDismiss, properties, content). */
object va {
    @JvmStatic
    fun a(provider: PopupPositionProvider, onDismiss: fz0?, properties: sh2, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            androidx.compose.ui.window.Popup(provider, if (onDismiss == null) null else ({ onDismiss.a() }), properties.properties) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
    }

    /** The same popup placed by an OffsetCalculator. */
    @JvmStatic
    fun a(provider: OffsetCalculator, onDismiss: fz0?, properties: sh2, content: Any, composer: Composer, changed: Int, mask: Int) =
        a(CalculatedPosition(provider), onDismiss, properties, content, composer, changed, mask)
}

/** A PopupPositionProvider that asks an OffsetCalculator (sizes and the offset packed as in it). */
class CalculatedPosition(private val calculator: OffsetCalculator) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: androidx.compose.ui.unit.IntSize,
            layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: androidx.compose.ui.unit.IntSize): androidx.compose.ui.unit.IntOffset {
        val packed = calculator.centerOffset(anchorBounds, windowSize.width.toLong() shl 32 or (windowSize.height.toLong() and 0xffffffffL),
            layoutDirection, popupContentSize.width.toLong() shl 32 or (popupContentSize.height.toLong() and 0xffffffffL))
        return androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}

/**
 * Content blocks: the tooltip popup's content (0), the content described by label; the page error
 * (2, PageStatesKt.showErrorWithRetry): the message and a retry button.
 */
class dq private constructor(private val kind: Int, private val label: String, private val content: f50?, private val onRetry: fz0?) : jz0 {
    constructor(kind: Int, label: String, content: f50) : this(kind, label, content, null)
    constructor(kind: Int, label: String, onRetry: fz0) : this(kind, label, null, onRetry)

    override fun f(p1: Any?, p2: Any?): Any {
        if (kind == 2) {
            (p1 as Composer).runComposable {
                androidx.compose.foundation.layout.Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = label.ifBlank { "\u52a0\u8f7d\u5931\u8d25" },
                        color = packed(ThemeColor.g),
                        fontSize = 15.sp,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        modifier = Modifier.padding(horizontal = Dimens.g.dp),
                    )
                    androidx.compose.foundation.layout.Spacer(Modifier.size(Dimens.f.dp))
                    Box(
                        Modifier.heightIn(min = 44.dp)
                            .clip(androidx.compose.foundation.shape.CircleShape)
                            .background(packed(ThemeColor.c))
                            .border(0.5.dp, packed(ThemeColor.d), androidx.compose.foundation.shape.CircleShape)
                            .clickable(role = Role.Button) { onRetry!!.a() }
                            .padding(horizontal = Dimens.f.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text("\u91cd\u8bd5", color = packed(ThemeColor.g), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
            return Unit
        }
        (p1 as Composer).runComposable {
            Box(Modifier.semantics { contentDescription = label }) { content!!.invoke(currentComposer, 0) }
        }
        return Unit
    }
}

/** Pointer handling of the tooltip anchor: 0 long press shows, 1 tap dismisses. */
class iq(private val state: dr3, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (kind == 0) detectTapGestures(onLongPress = { state.show() }) else detectTapGestures(onTap = { state.dismiss() })
    }
}

/** Semantics of the tooltip anchor: its label. */
class kf(private val label: String, private val scope: CoroutineScope, private val state: dr3, private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any {
        (p1 as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}

/** A semantics modifier element of a block. */
class nb2(block: hz0) : DelegatingModifier(Modifier.semantics { block.g(this) })

/**
 * Focus callback (4): losing focus dismisses the tooltip. Placement callback (14,
 * PageStatesKt.showAnimatedContent): records in holder how far the window's visible frame (the
 * keyboard) cuts into the content's bottom, in px.
 */
class n private constructor(private val kind: Int, private val scope: CoroutineScope?, private val state: dr3?, private val view: View?, private val holder: fb2?) : hz0 {
    constructor(kind: Int, scope: CoroutineScope, state: dr3) : this(kind, scope, state, null, null)
    constructor(kind: Int, view: View, holder: fb2) : this(kind, null, null, view, holder)

    override fun g(p1: Any?): Any {
        if (kind == 14) {
            val coordinates = p1 as androidx.compose.ui.layout.LayoutCoordinates
            val frame = android.graphics.Rect()
            view!!.getWindowVisibleDisplayFrame(frame)
            val bottom = coordinates.localToWindow(androidx.compose.ui.geometry.Offset(0f, coordinates.size.height.toFloat())).y
            holder!!.value = maxOf(0, (bottom - frame.bottom).toInt())
            return Unit
        }
        if (!(p1 as FocusState).isFocused) state!!.dismiss()
        return Unit
    }
}

/** Placement callback (0): nothing to record beyond the transient state. */
class kq(private val kind: Int, private val state: dr3, private val transientState: MutableState<Any?>) : hz0 {
    override fun g(p1: Any?): Any = Unit
}

// ---- scroll position sync ----

/** Which list a saved position belongs to. */
enum class lv2 { PRACTICE, MATERIALS, NOTEBOOK, PROFILE }

/** Saved positions: a = map key -> index. */
class i6 {
    @JvmField val a = fa3()
}

class fa3 : java.util.HashMap<Any?, Any?>()

/** The owner of saved positions (w). */
open class mj {
    @JvmField val w = i6()
}

/** A pager-like state (first visible index). */
open class p04 {
    @JvmField var index = 0
}

/** A list state (first visible index). */
open class ki1 {
    @JvmField var index = 0
}

/** Reads the current index of state (1 pager, 2 list). */
class vg(private val state: Any?, private val density: Float, private val kind: Int) : fz0 {
    override fun a(): Any = when (state) {
        is p04 -> state.index
        is ki1 -> state.index
        else -> 0
    }
}

/** Settle (3): nothing to wait for. */
class w2(private val state: Any?, completion: Any?, private val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {}
}

/** Tracks whether the list was scrolled by the user since the last restore. */
class jv2 {
    @JvmField var scrolled = false
}

/** Marks the tracker while the list state is used (16). */
class wn1(private val state: ki1, private val tracker: jv2, completion: Any?, private val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        tracker.scrolled = false
    }
}

/** Settle of the list: nothing to wait for. */
class ex(private val state: ki1, private val tracker: jv2, completion: Any?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {}
}

object vv2 {
    /** Whether positions are saved (true unless an inspection/preview turns it off). */
    @JvmField val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { java.lang.Boolean.TRUE }
}

object cj2 {
    /** Whether the system restores positions itself (never here). */
    @JvmStatic fun b(composer: Composer): Boolean = false
}

/** An int state holder. */
class fb2(initial: Int) {
    @JvmField var value = initial
}

/** The saved-index effect's dispose block (kind 2); what it does on dispose shows in no file (it holds no current index), so it does nothing. */
class cb(private val enabled: Boolean, private val positions: i6, private val key: lv2, private val token: Any?, private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {}
    }
}

/** Tracks the current index into positions while enabled: SnapshotCollectContinuation's collect. */
class pf(
    private val enabled: Boolean,
    private val current: MutableState<*>,
    private val positions: i6,
    private val key: lv2,
    private val token: Any?,
    completion: Any?,
) : SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) =
        SnapshotCollectContinuation(enabled, current as MutableState2, positions, key, token).invokeSuspend()
}

/** Restores the saved index once (settle). */
class kv2(
    private val enabled: Boolean,
    private val initialIndex: Int,
    private val positions: i6,
    private val key: lv2,
    private val token: Any?,
    private val systemFlag: Boolean,
    private val indexState: fb2,
    private val settle: MutableState<*>,
    completion: Any?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!enabled || systemFlag) return
        indexState.value = initialIndex
    }
}

// ---- transcript player ----

/** The played media: c duration (ms). */
class us3(@JvmField val c: Long)

/** The playback timeline: h() current position (ms). */
open class gb2(private val position: () -> Long) {
    fun h(): Long = position()
}

/** The transcript player: a media, c timeline, toggle() play/pause, playing. */
open class es3(@JvmField val a: us3, @JvmField val c: gb2, @JvmField val toggle: () -> Unit, @JvmField val playing: () -> Boolean)

/** A Typeface with a kind. */
class dz3(@JvmField val kind: Int, @JvmField val typeface: Typeface)

object ol1 {
    /** FontFamily of a loaded typeface. */
    @JvmStatic
    fun family(typeface: dz3): FontFamily = FontFamily(androidx.compose.ui.text.font.Typeface(typeface.typeface))
}

object k24 {
    @JvmField val w = java.util.WeakHashMap<View, Any?>()
}

/** The navigation bar inset of the window: g(composer).e.e().d = bottom px. */
object gm2 {
    class Insets(@JvmField val d: Int)
    class Value(private val bottom: Int) {
        fun e(): Insets = Insets(bottom)
    }
    class Holder(@JvmField val e: Value)

    @JvmStatic
    fun g(composer: Composer): Holder = composer.runComposable {
        val density = androidx.compose.ui.platform.LocalDensity.current
        Holder(Value(androidx.compose.foundation.layout.WindowInsets.navigationBars.getBottom(density)))
    }
}

/** A dp value (a) ordered by value. */
class tk0(@JvmField val a: Float) : Comparable<tk0> {
    override fun compareTo(other: tk0): Int = a.compareTo(other.a)
}

object t64 {
    /** The rectangle shape of the page backgrounds. */
    @JvmField val d: Shape = androidx.compose.ui.graphics.RectangleShape

    /** The larger of two values. */
    @JvmStatic
    fun T(a: tk0, b: tk0): tk0 = if (a >= b) a else b

    /** The smaller of two values. */
    @JvmStatic
    fun U(a: tk0, b: tk0): tk0 = if (a <= b) a else b
}

object vw2 {
    /** RowScope weight(1f). */
    @JvmStatic fun a(): Modifier = WeightModifier(1f, true)
}

/** Drag position updates (1): the dragged position, or null when the drag ends. */
class yq3(private val state: MutableState<Any?>, private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any {
        state.value = p1
        return Unit
    }
}

/** Step back (1) / forward (2): onStep(-1 / +1). */
class ne2(private val kind: Int, private val onStep: hz0) : fz0 {
    override fun a(): Any {
        onStep.g(if (kind == 1) -1 else 1)
        return Unit
    }
}

/** Play/pause (0). */
class qr3(private val player: es3, private val kind: Int) : fz0 {
    override fun a(): Any {
        player.toggle()
        return Unit
    }
}

/** The leading control content (2): a loop mark, accent when active. */
class gw(private val kind: Int, private val active: Boolean) : jz0 {
    override fun f(p1: Any?, p2: Any?): Any {
        (p1 as Composer).runComposable {
            Canvas(Modifier.size(24.dp)) {
                drawCircle(packed(if (active) Colors.accent else Colors.textSecondary), size.minDimension / 2 * 0.8f, style = Stroke(width = 2f * density))
            }
        }
        return Unit
    }
}

/** The play/pause content (4). */
class nf0(private val kind: Int, private val player: es3) : jz0 {
    override fun f(p1: Any?, p2: Any?): Any {
        (p1 as Composer).runComposable {
            val playing = player.playing()
            Canvas(Modifier.size(56.dp)) {
                drawCircle(packed(Colors.accent))
                val r = size.minDimension / 2
                if (playing) {
                    drawLine(Color.White, center + Offset(-r * 0.2f, -r * 0.3f), center + Offset(-r * 0.2f, r * 0.3f), strokeWidth = r * 0.14f, cap = StrokeCap.Round)
                    drawLine(Color.White, center + Offset(r * 0.2f, -r * 0.3f), center + Offset(r * 0.2f, r * 0.3f), strokeWidth = r * 0.14f, cap = StrokeCap.Round)
                } else {
                    val path = Path().apply {
                        moveTo(center.x - r * 0.2f, center.y - r * 0.32f)
                        lineTo(center.x + r * 0.34f, center.y)
                        lineTo(center.x - r * 0.2f, center.y + r * 0.32f)
                        close()
                    }
                    drawPath(path, Color.White)
                }
            }
        }
        return Unit
    }
}

/** Step back (a), step forward (b), more (c) icons. */
object m60 {
    private fun glyph(kind: Int): jz0 = jz0 { c, _ ->
        (c as Composer).runComposable {
            Canvas(Modifier.size(24.dp)) {
                val color = packed(Colors.textPrimary)
                val r = size.minDimension / 2
                when (kind) {
                    2 -> for (i in -1..1) drawCircle(color, r * 0.1f, center + Offset(i * r * 0.45f, 0f))
                    else -> {
                        val dir = if (kind == 0) -1f else 1f
                        val path = Path().apply {
                            moveTo(center.x - dir * r * 0.25f, center.y - r * 0.45f)
                            lineTo(center.x + dir * r * 0.25f, center.y)
                            lineTo(center.x - dir * r * 0.25f, center.y + r * 0.45f)
                        }
                        drawPath(path, color, style = Stroke(width = r * 0.14f, cap = StrokeCap.Round))
                    }
                }
            }
        }
        Unit
    }

    @JvmField val a: jz0 = glyph(0)
    @JvmField val b: jz0 = glyph(1)
    @JvmField val c: jz0 = glyph(2)
}

// ---- progress bar ----

/** Progress semantics with a set-progress action (seek then end). */
class ir(private val position: Long, private val duration: Long, private val onSeekEnd: MutableState<*>, private val onSeek: MutableState<*>) : hz0 {
    override fun g(p1: Any?): Any {
        val receiver = p1 as SemanticsPropertyReceiver
        val fraction = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f)
        receiver.setProgress { target ->
            val ms = (target.coerceIn(0f, 1f) * duration).toLong()
            (onSeek.value as? hz0)?.g(ms)
            (onSeekEnd.value as? hz0)?.g(ms)
            true
        }
        return Unit
    }
}

/** Draws the progress track: played part in accent, a thumb at the (dragged) position. */
class rr3(private val position: Long, private val duration: Long, private val dragState: MutableState<Any?>) : hz0 {
    override fun g(p1: Any?): Any {
        val scope = p1 as DrawScope
        val shown = (dragState.value as? Long) ?: position
        val fraction = if (duration > 0) (shown.toFloat() / duration).coerceIn(0f, 1f) else 0f
        val y = scope.size.height / 2
        val stroke = 3f * scope.density
        scope.drawLine(Color.White.copy(alpha = 0.3f), Offset(0f, y), Offset(scope.size.width, y), strokeWidth = stroke, cap = StrokeCap.Round)
        val x = scope.size.width * fraction
        scope.drawLine(Color.White, Offset(0f, y), Offset(x, y), strokeWidth = stroke, cap = StrokeCap.Round)
        scope.drawCircle(Color.White, 6f * scope.density, Offset(x, y))
        return Unit
    }
}

object hj3 {
    /** pointerInput(key, handler). */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)

    /** pointerInput(key1, key2, handler). */
    @JvmStatic
    fun b(modifier: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key1, key2, handler)
}

// ---- options sheet ----

/** Playback options: loop and sleep timer minutes (0 = off). */
open class ss3(@JvmField val loop: Boolean, @JvmField val sleepMinutes: Int) {
    /** Loop playback as state (the settings sheet's switch reads it). */
    @JvmField val d: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(loop)

    /** The chosen sleep-timer minutes, or null when none. */
    open fun a(): Int? = sleepMinutes.takeIf { it > 0 }
}


// ---- interop views ----

/** A node holding its owner (a). */
class vv1(@JvmField val a: Any?)

/** A holder of an interop view. */
interface sc {
    fun getInteropView(): View?
}

/** The owner node of a layout: s its interop holder. */
class AppInteropNode(@JvmField val s: sc?)

// ---- abstract input of resolveValue ----

class lf2 {
    /** the measured child (RowMeasurePolicy), its width (a) and height (b). */
    @JvmField var placeable: androidx.compose.ui.layout.Placeable? = null
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0

    constructor()

    constructor(placeable: androidx.compose.ui.layout.Placeable) {
        this.placeable = placeable
        this.a = placeable.width
        this.b = placeable.height
    }
}

// ---- constraint chains (addChainConstraints): smallest solver classes ----

/** A solver variable. */
class ta3 {
    @JvmField var value = 0f
}

/** A widget anchor: d owner, f target, i its variable, e() margin. */
class y80(@JvmField val d: n90) {
    @JvmField var f: y80? = null
    @JvmField var i = ta3()
    @JvmField var margin = 0

    fun e(): Int = if (d.g0 == 8) 0 else margin
}

/**
 * A widget of a constraint layout: Q anchors (left, top, right, bottom, baseline, center), g0 visibility,
 * p0 dimension behaviours, t match-constraint defaults, k0 weights, l0/m0 next match / visible widget per
 * orientation, i0/j0 chain styles, d0/e0 biases, S whether wrap, r/s/u/x/v/y match constraint minimum values.
 */
open class n90 {
    @JvmField val Q: Array<y80> = Array(6) { y80(this) }
    @JvmField var S = BooleanArray(2)
    @JvmField var d0 = 0.5f
    @JvmField var e0 = 0.5f
    @JvmField var g0 = 0
    @JvmField var i0 = 0
    @JvmField var j0 = 0
    @JvmField var k0 = floatArrayOf(-1f, -1f)
    @JvmField var l0 = arrayOfNulls<n90>(2)
    @JvmField var m0 = arrayOfNulls<n90>(2)
    @JvmField var p0 = IntArray(2)
    @JvmField var t = IntArray(2)
    @JvmField var r = 0
    @JvmField var s = 0
    @JvmField var u = 0
    @JvmField var x = 0
    @JvmField var v = 0
    @JvmField var y = 0

    /** Resets the chain links of the orientation. */
    fun j(orientation: Int) {
        l0[orientation] = null
        m0[orientation] = null
    }
}

/** The container of widgets: its chains per orientation (C0/z0 horizontal, B0/A0 vertical). */
class o90 : n90() {
    @JvmField var z0 = 0
    @JvmField var A0 = 0
    @JvmField var C0 = arrayOfNulls<oy>(4)
    @JvmField var B0 = arrayOfNulls<oy>(4)
}

/**
 * A chain: a first widget, b first visible, c last, d last visible, e head, f first match-constraint, g last
 * match-constraint, h match-constraint widgets, i widget count, j match-constraint count, k total weight,
 * l orientation, m rtl, n/o weights negative/positive seen, p both, q defined.
 */
class oy(@JvmField var a: n90?, @JvmField var l: Int) {
    @JvmField var b: n90? = null
    @JvmField var c: n90? = null
    @JvmField var d: n90? = null
    @JvmField var e: n90? = null
    @JvmField var f: n90? = null
    @JvmField var g: n90? = null
    @JvmField var h: ArrayList<Any?>? = null
    @JvmField var i = 0
    @JvmField var j = 0
    @JvmField var k = 0f
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
}

/** The terms of a row. */
class RowTerms {
    @JvmField val terms = LinkedHashMap<ta3, Float>()

    fun g(variable: ta3, coefficient: Float) {
        terms[variable] = (terms[variable] ?: 0f) + coefficient
    }
}

/** A row of the system: b constant, d terms. */
class sl {
    @JvmField var b = 0f
    @JvmField val d = RowTerms()
}

/** A linear system recording the constraints added to it. */
class rk2 {
    @JvmField val rows = ArrayList<Any?>()

    fun l(): sl = sl()

    fun c(row: sl) {
        rows.add(row)
    }

    /** a = b + margin (equality). */
    fun e(a: ta3, b: ta3, margin: Int, strength: Int) {
        rows.add(listOf("eq", a, b, margin, strength))
    }

    /** a >= b + margin. */
    fun f(a: ta3, b: ta3, margin: Int, strength: Int) {
        rows.add(listOf("ge", a, b, margin, strength))
    }

    /** a <= b + margin. */
    fun g(a: ta3, b: ta3, margin: Int, strength: Int) {
        rows.add(listOf("le", a, b, margin, strength))
    }

    /** Centering between (a1 - b1 - m1) and (b2 - a2 - m2) with bias. */
    fun b(a1: ta3, b1: ta3, m1: Int, bias: Float, b2: ta3, a2: ta3, m2: Int, strength: Int) {
        rows.add(listOf("center", a1, b1, m1, bias, b2, a2, m2, strength))
    }
}

// ---- composable forms the Java holders delegate to ----

object AppHolders {
    @JvmStatic
    fun disposable(keys: Array<Any?>, effect: hz0, composer: Composer) {
        composer.runComposable {
            DisposableEffect(*keys) {
                val result = effect.g(this) as DisposableEffectResult
                onDispose { result.dispose() }
            }
        }
    }

    @JvmStatic
    fun launched(keys: Array<Any?>, effect: Any, composer: Composer) {
        composer.runComposable { LaunchedEffect(*keys, block = effect as suspend CoroutineScope.() -> Unit) }
    }

    @JvmStatic
    fun updated(value: Any?, composer: Composer): MutableState<Any?> =
        composer.runComposable { rememberUpdatedState(value) } as MutableState<Any?>

    @JvmStatic
    fun sheet(visible: Boolean, onDismiss: fz0, content: Any, composer: Composer) {
        composer.runComposable {
            if (visible) {
                ModalBottomSheet(onDismissRequest = { onDismiss.a() }) {
                    (content as (Any?, Composer, Int) -> Any?)(this, currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    fun box(modifier: Modifier, content: f50, composer: Composer) {
        composer.runComposable { Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) } }
    }

    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: hz0, composer: Composer) {
        composer.runComposable { Canvas(modifier) { onDraw.g(this) } }
    }
}

object ge1 {
    /** prefix + value + suffix ("近 " + 7 + " 天"). */
    @JvmStatic
    fun m(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** Ends three groups in order: true = a node (endNode), false = a replace group. */
    @JvmStatic
    fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) if (node) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic
    fun k(key: Int, composer: Composer, unused: Boolean): Any? = CallGroups.nextRemembered(key, composer, unused)
}

object c80 {
    @JvmField val h = androidx.compose.ui.platform.LocalDensity
}

object AppUtilsColors {
    /** ARGB int of a packed colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

object mb3 {
    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun e(values: Array<ProvidedValue<*>?>, content: Any, composer: Composer, changed: Int) = SmMb3.e(values, content, composer, changed)
}

object AppUtilsModifiers {
    /** clipScrollableContainer(orientation) or clip(shape). */
    @JvmStatic
    fun clipFor(modifier: Modifier, value: Any?): Modifier = when (value) {
        is Orientation -> modifier.clipScrollableContainer(value)
        is Shape -> modifier.clip(value)
        else -> modifier
    }
}
