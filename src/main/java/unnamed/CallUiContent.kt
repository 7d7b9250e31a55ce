/*
 * Builds the lambdas that the call screen hands to Compose: restart blocks, semantics, draw and
 * graphics-layer blocks, click actions, launched effects, composable contents and one measure
 * policy. Each factory only captures its arguments and returns a lambda, so nothing runs until
 * Compose invokes it. Apart from LabelRestart, each restart block calls its CallUiUtils function
 * again with the captured arguments and restartFlags(changed), ignoring the int Compose passes in.
 * Colours arrive as packed Long values and go through packedColor, which reads the bits as a
 * Compose Color. Shared state comes in as State or MutableState objects, read or written only when
 * the lambdas run.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// The lambdas CallUiUtils.kt builds by name (restart blocks, contents, draw and semantics blocks,
// effects). Each is a function returning the lambda.

private fun packedColor(packed: Long) = Color(packed.toULong())

// ---- restart blocks: recompose the same function with the caller's flags ----

/** The label's restart block is LabelContent (drawLabel again with the same arguments). */
@Suppress("UNCHECKED_CAST")
fun LabelRestart(modifier: Modifier, color: Long, bold: Boolean, label: String?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    LabelContent(modifier, color, bold, label, changed, defaults) as (Composer, Int) -> Unit

/**
 * Restarts drawStatusIndicator with the captured modifier, colour and stroke kind; changed goes
 * through restartFlags, and defaults is forwarded untouched so the same default parameters apply
 * again.
 */
fun LineRestart(modifier: Modifier, color: Long, style: StrokeKind?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawStatusIndicator(modifier, color, style, c, restartFlags(changed), defaults) }

/**
 * Its parameters arrive with changed first and text third; the lambda puts them back into
 * drawCaption's order of text, visible, modifier.
 */
fun CaptionRestart(changed: Int, kind: Int, text: String, modifier: Modifier, visible: Boolean): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawCaption(text, visible, modifier, c, restartFlags(changed)) }

/**
 * Captures all twenty-one arguments of drawCallPanel plus changed, and passes them back in the
 * same order so the whole call panel recomposes as one call; an argument added to drawCallPanel
 * needs the same place here.
 */
fun CallPanelRestart(
    title: String, subtitle: String, stage: String, caption: String, captionsEnabled: Boolean, errorMessage: String?,
    hangingUp: Boolean, micOpen: Boolean, phase: CallPhase?, remoteHungUp: Boolean, onEndCall: Action0, onCaptionToggle: Action0,
    reducedMotion: Boolean, onTap: Action0, onRetry: Action0, onInterrupt: Action0, onResume: Action0, hint: String?,
    footer: String?, extraVisible: Boolean, preloaded: Boolean, changed: Int,
): (Composer, Int) -> Unit = { c, _ ->
    CallUiUtils.drawCallPanel(
        title, subtitle, stage, caption, captionsEnabled, errorMessage, hangingUp, micOpen, phase, remoteHungUp, onEndCall,
        onCaptionToggle, reducedMotion, onTap, onRetry, onInterrupt, onResume, hint, footer, extraVisible, preloaded, c,
        restartFlags(changed),
    )
}

/**
 * Besides the rewritten changed flags, defaults is forwarded unchanged, so drawCallControl
 * resolves its default parameters the same way on each restart.
 */
fun ControlRestart(
    label: String, color: Long, primary: Boolean, enabled: Boolean, stateLabel: String?, onClick: Action0,
    icon: ComposableSlot, changed: Int, defaults: Int,
): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawCallControl(label, color, primary, enabled, stateLabel, onClick, icon, c, restartFlags(changed), defaults) }

/**
 * Re-runs drawCaptionSection with its captured hang-up and caption-toggle callbacks.
 */
fun ControlsRestart(captionsOn: Boolean, hangingUp: Boolean, onHangUp: Action0, onToggleCaptions: Action0, modifier: Modifier, changed: Int):
    (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawCaptionSection(captionsOn, hangingUp, onHangUp, onToggleCaptions, modifier, c, restartFlags(changed)) }

/**
 * The three composable slots are handed back as first, second and third, the order in which
 * drawBackdrop receives them.
 */
fun BackdropRestart(
    captionsOn: Boolean, onChange: Action0, modifier: Modifier, first: ComposableSlot, second: ComposableSlot,
    third: ComposableSlot, changed: Int,
): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawBackdrop(captionsOn, onChange, modifier, first, second, third, c, restartFlags(changed)) }

fun TitleRestart(title: String, subtitle: String?, modifier: Modifier, changed: Int): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawTitleSubtitle(title, subtitle, modifier, c, restartFlags(changed)) }

/**
 * phase is non-null in this block, unlike in CallPanelRestart, so drawStatusText only restarts
 * with a known phase.
 */
fun StatusTextRestart(
    stage: String, phase: CallPhase, hangingUp: Boolean, remoteHungUp: Boolean, misheard: Boolean, heardSpeech: Boolean,
    levelProvider: Action0, modifier: Modifier, changed: Int,
): (Composer, Int) -> Unit = { c, _ ->
    CallUiUtils.drawStatusText(stage, phase, hangingUp, remoteHungUp, misheard, heardSpeech, levelProvider, modifier, c, restartFlags(changed))
}

fun ActionHeaderRestart(
    title: String, actionLabel: String, showIcon: Boolean, iconProgress: Float, enabled: Boolean, onAction: Action0,
    modifier: Modifier, changed: Int,
): (Composer, Int) -> Unit = { c, _ ->
    CallUiUtils.drawActionHeader(title, actionLabel, showIcon, iconProgress, enabled, onAction, modifier, c, restartFlags(changed))
}

/**
 * Only url, modifier and the rewritten flags reach drawCoverImage.
 */
fun CoverRestart(url: String, modifier: Modifier, changed: Int, kind: Int, unused: Byte): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawCoverImage(url, modifier, c, restartFlags(changed)) }

fun AnchorRestart(anchorState: AnchorState, alignment: PopupAlignment, content: ComposableSlot, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawTooltipButton(anchorState, alignment, content, c, restartFlags(changed)) }

fun TextButtonRestart(text: String, onClick: Action0, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawTextButton(text, onClick, c, restartFlags(changed)) }

/**
 * height is a plain Float passed back as given, and defaults is forwarded unchanged.
 */
fun FadeRestart(height: Float, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawFadeGradient(height, c, restartFlags(changed), defaults) }

/** drawItemList's restart block. */
fun ComposableRestart(changed: Int, kind: Int, items: List<*>, onSelect: Action1, dark: Boolean): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawItemList(dark, items, onSelect, c, restartFlags(changed)) }

/** drawIconToggleButton's restart block. */
fun ComposableRestart(modifier: Modifier, onClick: Action0, enabled: Boolean, changed: Int): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawIconToggleButton(modifier, onClick, enabled, c, restartFlags(changed)) }

/**
 * The arguments arrive with changed first; the lambda reorders them to url, modifier for
 * drawCoverBadge.
 */
fun BadgeRestart(changed: Int, kind: Int, url: String, modifier: Modifier): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawCoverBadge(url, modifier, c, restartFlags(changed)) }

/**
 * color stays a packed Long here; defaults is forwarded unchanged next to the rewritten flags.
 */
fun HintPanelRestart(
    title: String, onBack: Action0, modifier: Modifier, color: Long, showShadow: Boolean, actions: Action2, changed: Int, defaults: Int,
): (Composer, Int) -> Unit =
    { c, _ -> CallUiUtils.drawHintPanel(title, onBack, modifier, color, showShadow, actions, c, restartFlags(changed), defaults) }

/**
 * offset is a packed Long and handleSize a Float, both passed to drawDirectionalRow unchanged.
 */
fun HandleRestart(
    anchorState: AnchorState, isStartHandle: Boolean, direction: LayoutDirection, crossed: Boolean, offset: Long,
    handleSize: Float, modifier: Modifier, changed: Int,
): (Composer, Int) -> Unit = { c, _ ->
    CallUiUtils.drawDirectionalRow(anchorState, isStartHandle, direction, crossed, offset, handleSize, modifier, c, restartFlags(changed))
}

// ---- semantics, draw and layer blocks ----

/** Semantics of drawLabel: the label as content description. */
fun LabelSemantics(kind: Int, label: String?): (SemanticsPropertyReceiver) -> Unit = {
    if (label != null) it.contentDescription = label
}

/** drawLabel's glyph: a check mark in color, thicker when bold. */
fun LabelDrawer(kind: Int, color: Long, bold: Boolean): (DrawScope) -> Unit = { scope ->
    val w = scope.size.width
    val h = scope.size.height
    val path = Path().apply {
        // The check mark runs through three points given as fractions of the draw size: down from
        // (0.2w, 0.52h) to (0.42w, 0.72h), then up to (0.8w, 0.3h). In a 20 × 20 px area that is
        // (4, 10.4), (8.4, 14.4) and (16, 6).
        moveTo(w * 0.2f, h * 0.52f)
        lineTo(w * 0.42f, h * 0.72f)
        lineTo(w * 0.8f, h * 0.3f)
    }
    scope.drawPath(path, packedColor(color), style = Stroke(width = (if (bold) 3f else 2f) * scope.density, cap = StrokeCap.Round))
}

/** A 1-px line across the width: solid, or dashed for StrokeKind.DASHED. */
fun LineDrawer(color: Long, style: StrokeKind?): (DrawScope) -> Unit = { scope ->
    val y = scope.size.height / 2
    scope.drawLine(
        packedColor(color),
        Offset(0f, y),
        Offset(scope.size.width, y),
        strokeWidth = scope.size.height,
        pathEffect = if (style == StrokeKind.DASHED) PathEffect.dashPathEffect(floatArrayOf(6f, 4f)) else null,
    )
}

/** Graphics layer settings: 12 = the call panel (offscreen compositing), 17 = a circular clip. */
fun LayerConfig(kind: Int): (GraphicsLayerScope) -> Unit = {
    when (kind) {
        // Kind 17 clips to a circle; every other kind, 12 included, falls to the else branch and
        // gets offscreen compositing.
        17 -> {
            it.shape = CircleShape
            it.clip = true
        }
        else -> it.compositingStrategy = CompositingStrategy.Offscreen
    }
}

/** Press feedback of a call control: scales down while pressed (primary controls a little more). */
fun PressScaleLayer(press: State<Float>, primary: Boolean): (GraphicsLayerScope) -> Unit = {
    val scale = 1f - press.value * (if (primary) 0.08f else 0.05f)
    it.scaleX = scale
    it.scaleY = scale
    it.shape = CircleShape
    it.clip = true
}

/** Semantics of a call control: label and its state. */
fun ControlSemantics(kind: Int, label: String, stateLabel: String?): (SemanticsPropertyReceiver) -> Unit = {
    it.contentDescription = label
    if (stateLabel != null) it.stateDescription = stateLabel
}

/** Semantics of a selection handle: which handle it is. */
fun HandleSemantics(anchorState: AnchorState, isStartHandle: Boolean, pointsLeft: Boolean): (SemanticsPropertyReceiver) -> Unit = {
    it.contentDescription = if (isStartHandle) "selection start" else "selection end"
}

// ---- actions ----

/** Marks that the other side has spoken. */
fun MarkSpoken(state: MutableState<Any?>, kind: Int): Action0 = {
    state.value = true
    Unit
}

/**
 * Binds one item string to the shared onSelect, so each row's click reports its own item.
 */
fun ItemClick(onSelect: Action1, item: String, kind: Int): Action0 = { onSelect.invoke(item) }

/** Image state listener of the cover: a failed URL load switches the cover to the bundled image. */
fun CoverStateListener(model: Any, failedState: MutableState<Any?>, kind: Int): Action1 = { state ->
    if (state is AsyncImagePainter.State.Error && model is String) failedState.value = true
    Unit
}

// ---- effects ----

/** After 1.2 s of slow loading, flags it (the icon switches to thinking); clears the flag otherwise. */
fun SlowLoadEffect(loadingSlow: Boolean, slowState: MutableState<Any?>, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (loadingSlow) {
        // If the coroutine is cancelled during this 1.2 s wait, slowState is never set to true.
        delay(1200L)
        slowState.value = true
    } else {
        // A load that is not slow clears the flag at once, with no wait.
        slowState.value = false
    }
}

/** While tracking and the owner is resumed, writes each frame time into clock (the status line recomposes per frame). */
fun SilenceEffect(
    tracking: Boolean,
    lifecycle: LifecycleOwner,
    tracker: SilenceTracker,
    clock: NanoTimeState,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (tracking) {
        // repeatOnLifecycle runs the block each time the owner reaches RESUMED and cancels it when
        // the owner drops below that, so frames are sampled only while resumed. When tracking is
        // false, nothing runs.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (isActive) {
                // withFrameNanos suspends until the next frame and passes that frame's time in
                // nanoseconds, so clock changes once per frame.
                withFrameNanos { clock.update(it) }
            }
        }
    }
}

// ---- contents ----

/** A caption under the call: scrollable text, shown while visible. */
fun CaptionContent(text: String, scroll: ScrollState, visible: Boolean, kind: Int): @Composable BoxScope.() -> Unit = {
    Text(
        text,
        Modifier.align(Alignment.BottomCenter).fillMaxWidth().verticalScroll(scroll).alpha(if (visible) 1f else 0f),
        color = packedColor(CallPalette.textPrimary),
        fontSize = 17.sp,
        lineHeight = 26.sp,
        textAlign = TextAlign.Center,
    )
}

/** The status line: one line of text, faded by alpha, scrolling sideways when too long. */
fun StatusTextContent(text: String, scroll: ScrollState, style: TextStyle, alpha: Float): @Composable BoxScope.() -> Unit = {
    Text(
        text,
        Modifier.horizontalScroll(scroll).alpha(alpha),
        color = packedColor(CallPalette.textSecondary),
        maxLines = 1,
        style = style,
    )
}

/** The call screen: status icon, title, status, caption and controls; a tap acts on the current stage. */
fun CallPanelContent(
    captionRoomVisible: Boolean,
    captionRoom: State<Float>,
    canResume: Boolean,
    stage: String,
    onTap: Action0,
    captionsEnabled: Boolean,
    hangingUp: Boolean,
    onInterrupt: Action0,
    onResume: Action0,
    departure: State<Float>,
    title: String,
    subtitle: String,
    showError: Boolean,
    hint: String?,
    errorMessage: String?,
    footer: String?,
    extraVisible: Boolean,
    onRetry: Action0,
    statusText: String,
    spokeState: MutableState<Any?>,
    icon: StatusIcon,
    onEndCall: Action0,
    onCaptionToggle: Action0,
    reducedMotion: Boolean,
    phase: CallPhase?,
    remoteHungUp: Boolean,
    misheard: Boolean,
    listening: Boolean,
    caption: String,
    captionText: String,
    captionAlpha: State<Float>,
): @Composable BoxScope.() -> Unit = {
    val composer = currentComposer
    val tapSource = androidx.compose.runtime.remember { MutableInteractionSource() }
    Column(
        Modifier
            .fillMaxSize()
            .graphicsLayer {
                // With departure value d, the panel fades to alpha 1 − 0.5·d and moves down 24·d
                // dp, with density turning dp into pixels. For example, d = 0.5 gives alpha 0.75
                // and a 12 dp shift.
                alpha = 1f - departure.value * 0.5f
                translationY = departure.value * 24f * density
            }
            .clickable(tapSource, null, enabled = !hangingUp) {
                // The first true branch wins: an error turns any tap into a retry, even on a
                // paused or playing call. Otherwise paused resumes, playing interrupts, and any
                // other stage goes to onTap. Taps are disabled while hanging up, and no ripple
                // shows because indication is null.
                when {
                    showError -> onRetry.invoke()
                    stage == "paused" -> onResume.invoke()
                    stage == "playing" -> onInterrupt.invoke()
                    else -> onTap.invoke()
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(72.dp))
        // Progress is 1 while listening and 0 otherwise, and motion is asked for only when
        // reducedMotion is off; the remaining arguments go to statusIcon as they stand.
        CallChecks.statusIcon(icon, if (listening) 1f else 0f, null, null, null, null, !reducedMotion, true, composer, 0, 124)
        Spacer(Modifier.height(24.dp))
        CallUiUtils.drawTitleSubtitle(title, subtitle, Modifier, composer, 0)
        Spacer(Modifier.height(12.dp))
        // The status line turns to the danger colour while an error shows.
        Text(
            statusText,
            Modifier.padding(horizontal = 32.dp),
            color = packedColor(if (showError) Colors.danger else CallPalette.textSecondary),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        // hint and footer each need both extraVisible and a non-null text; either one alone shows
        // nothing.
        if (extraVisible && hint != null) {
            Spacer(Modifier.height(8.dp))
            Text(hint, Modifier.padding(horizontal = 32.dp), color = packedColor(CallPalette.muted), fontSize = 13.sp, textAlign = TextAlign.Center)
        }
        // The resume button shows only when canResume holds and the stage is paused; it calls the
        // same onResume as a tap on a paused panel.
        if (canResume && stage == "paused") {
            Spacer(Modifier.height(16.dp))
            CallUiUtils.drawTextButton("\u7ee7\u7eed\u901a\u8bdd", onResume, composer, 0)
        }
        // The weighted box takes whatever height the other rows leave, which keeps the controls at
        // the bottom and the caption on the box's lower edge.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // The caption stays composed while captionRoom is still above 0.01 after
            // captionRoomVisible turns false, so it can shrink away. Its maximum height is 160 dp
            // times captionRoom (0.5 gives 80 dp), and it counts as visible only when captionText
            // is non-empty.
            if (captionRoomVisible || captionRoom.value > 0.01f) {
                CallUiUtils.drawCaption(
                    captionText,
                    captionText.isNotEmpty(),
                    Modifier.fillMaxWidth().heightIn(max = (160f * captionRoom.value).dp).alpha(captionAlpha.value).align(Alignment.BottomCenter),
                    composer,
                    0,
                )
            }
        }
        if (extraVisible && footer != null) {
            Text(footer, Modifier.padding(horizontal = 32.dp, vertical = 8.dp), color = packedColor(CallPalette.muted), fontSize = 12.sp)
        }
        // Coming last in the column, the caption toggle and hang-up controls sit below the
        // weighted caption area.
        CallUiUtils.drawCaptionSection(captionsEnabled, hangingUp, onEndCall, onCaptionToggle, Modifier, composer, 0)
    }
}

/** Trailing content of a labelled action: a chevron. */
fun TextButtonContent(onClick: Action0, kind: Int): @Composable RowScope.() -> Unit = {
    Canvas(Modifier.size(16.dp)) {
        // A right-pointing chevron in the 16 dp box: from (0.35, 0.2) to the tip at (0.65, 0.5)
        // and back to (0.35, 0.8), as fractions of width and height.
        val path = Path().apply {
            moveTo(size.width * 0.35f, size.height * 0.2f)
            lineTo(size.width * 0.65f, size.height * 0.5f)
            lineTo(size.width * 0.35f, size.height * 0.8f)
        }
        // The stroke is 1.5 dp wide, converted to pixels by density.
        drawPath(path, packedColor(CallPalette.muted), style = Stroke(width = 1.5f * density, cap = StrokeCap.Round))
    }
}

/** The caption control's icon: "CC" in a box, dimmed while captions are off. */
fun CaptionIcon(kind: Int, captionsOn: Boolean): @Composable () -> Unit = {
    Text(
        "CC",
        color = packedColor(CallPalette.textPrimary).copy(alpha = if (captionsOn) 1f else 0.45f),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** The back arrow of the hint panel, tinted color. */
fun BackIconContent(kind: Int, color: Long): @Composable () -> Unit = {
    Canvas(Modifier.size(20.dp)) {
        // The mirror of the chevron: from (0.62, 0.18) to a left tip at (0.3, 0.5) and back to
        // (0.62, 0.82), in a 20 dp box.
        val path = Path().apply {
            moveTo(size.width * 0.62f, size.height * 0.18f)
            lineTo(size.width * 0.3f, size.height * 0.5f)
            lineTo(size.width * 0.62f, size.height * 0.82f)
        }
        drawPath(path, packedColor(color), style = Stroke(width = 2f * density, cap = StrokeCap.Round))
    }
}

/**
 * Kept as a plain composable lambda so CallIcons can hand it out cast to ComposableSlot.
 */
private val hangupGlyph: @Composable () -> Unit = {
    Canvas(Modifier.size(28.dp)) {
        val y = size.height / 2
        // A bar at mid height from 15% to 85% of the width, 5 dp thick; in the 28 dp box that is
        // 19.6 dp long.
        drawLine(Color.White, Offset(size.width * 0.15f, y), Offset(size.width * 0.85f, y), strokeWidth = 5f * density, cap = StrokeCap.Round)
    }
}

/** Call icons. */
object CallIcons {
    /** The hang-up glyph: a white receiver bar. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val hangup: ComposableSlot = hangupGlyph as ComposableSlot
}

/** Places first (background) filling the box, second above it, third (captions) at the bottom while captionsOn. */
fun BackdropPolicy(captionsOn: Boolean, onChange: Action0): MeasurePolicy = object : MeasurePolicy {
    // The first child gets the parent's constraints, so a fixed-size parent makes it fill the box.
    // Every other child is measured with its minimums lowered to 0 and keeps its own size within
    // the maximums.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.mapIndexed { index, m ->
            if (index == 0) m.measure(constraints) else m.measure(loose)
        }
        // A bounded side takes the maximum allowed; an unbounded side takes the largest child's
        // extent, or 0 when there are no children.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: 0
        return layout(width, height) {
            placeables.forEachIndexed { index, p ->
                when (index) {
                    0 -> p.place(0, 0)
                    // The second child is centred across the top; width 400 and child width 100
                    // give x 150. Every child from the third on is centred on the bottom edge, all
                    // at the same spot, and is measured but left unplaced while captionsOn is
                    // false.
                    1 -> p.place((width - p.width) / 2, 0)
                    else -> if (captionsOn) p.place((width - p.width) / 2, height - p.height)
                }
            }
        }
    }
}

/** Handle popup content: the handle icon, within the minimum touch target. */
fun HandleContent(
    viewSettings: ViewConfiguration,
    offset: Long,
    pointsLeft: Boolean,
    handleModifier: Modifier,
    anchorState: AnchorState,
): @Composable () -> Unit = {
    val composer = currentComposer
    Row(
        handleModifier.heightIn(min = viewSettings.minimumTouchTargetSize.height),
        horizontalArrangement = if (pointsLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left,
    ) {
        // The lambda given as the toggle's click action returns whether anchorState.position()
        // differs from the packed constant written here, and pointsLeft goes in as the enabled
        // argument.
        CallUiUtils.drawIconToggleButton(Modifier, { anchorState.position() != 0x7fc000007fc00000L }, pointsLeft, composer, 0)
    }
}

/** Draws the selection handle (a teardrop from the cached circle bitmap) while visible() is true. */
fun HandleDrawFactory(visible: Action0, pointsLeft: Boolean, kind: Int): @Composable Modifier.() -> Modifier = {
    val color = androidx.compose.foundation.text.selection.LocalTextSelectionColors.current.handleColor
    this.drawWithCache {
        // Work before onDrawWithContent is cached and redone only when the size or the state it
        // reads changes, so the circle bitmap and tint filter are not rebuilt per frame; the
        // radius is half the width.
        val radius = size.width / 2f
        val image = CallUiUtils.renderToBitmap(this, radius)
        val filter = ColorFilter.tint(color)
        onDrawWithContent {
            drawContent()
            // visible is read on every draw and must return exactly Boolean true; null or any
            // other value hides the handle, while the content still draws.
            if (visible.invoke() == true) {
                if (pointsLeft) {
                    // scale(-1, 1) mirrors the image around the draw area's centre, so the handle
                    // points the other way.
                    scale(-1f, 1f) { drawImage(image, colorFilter = filter) }
                } else {
                    drawImage(image, colorFilter = filter)
                }
            }
        }
    }
}

/** Composables the holders call. */
object CallComposables {
    /** The stage icon: a circle in tint with a glyph per stage; progress grows a ring while listening. */
    @Composable
    fun StatusIconView(
        icon: StatusIcon,
        progress: Float,
        modifier: Modifier,
        tint: Long,
        size: Float,
        description: String?,
        animated: Boolean,
        visible: Boolean,
    ) {
        // When not visible, the function returns before the Canvas, so it takes no space.
        if (!visible) return
        // HANGING_UP always uses the danger colour, whatever tint is passed.
        val color = packedColor(if (icon == StatusIcon.HANGING_UP) Colors.danger else tint)
        Canvas(modifier.size(size.dp)) {
            // r is half the smaller side: a 48 px canvas gives a halo of radius 24 at 12% alpha
            // and a solid core of radius 13.2.
            val r = this.size.minDimension / 2
            drawCircle(color.copy(alpha = 0.12f), r)
            drawCircle(color, r * 0.55f)
            if (progress > 0f) {
                // The ring grows from 0.6r to r as progress goes from 0 to 1, and larger values
                // are clamped: progress 0.5 gives 0.8r, and 3 gives r.
                drawCircle(color.copy(alpha = 0.4f), r * (0.6f + 0.4f * progress.coerceIn(0f, 1f)), style = Stroke(2f * density))
            }
            when (icon) {
                // Three white dots 0.288r apart (1.6 × 0.18r), centred on the icon, for the
                // loading, thinking and connecting stages.
                StatusIcon.LOADING, StatusIcon.THINKING, StatusIcon.CONNECTING -> {
                    val d = r * 0.18f
                    for (i in -1..1) drawCircle(Color.White, r * 0.07f, center + Offset(i * d * 1.6f, 0f))
                }
                // One larger white dot for listening and opening the mic.
                StatusIcon.LISTENING, StatusIcon.OPENING_MIC -> drawCircle(Color.White, r * 0.16f)
                // Three vertical bars 0.2r apart; the middle one spans 0.6r and the outer ones
                // 0.36r.
                StatusIcon.PLAYING -> {
                    for (i in -1..1) {
                        val x = center.x + i * r * 0.2f
                        val h = r * (if (i == 0) 0.3f else 0.18f)
                        drawLine(Color.White, Offset(x, center.y - h), Offset(x, center.y + h), strokeWidth = r * 0.08f, cap = StrokeCap.Round)
                    }
                }
                // A horizontal dash 0.5r wide for hanging up and idle.
                StatusIcon.HANGING_UP, StatusIcon.IDLE -> drawLine(
                    Color.White,
                    center - Offset(r * 0.25f, 0f),
                    center + Offset(r * 0.25f, 0f),
                    strokeWidth = r * 0.1f,
                    cap = StrokeCap.Round,
                )
            }
        }
    }

    /** A row of text with content at its end; clicking runs onClick. */
    @Composable
    fun LabeledAction(
        text: String,
        onClick: Action0,
        enabled: Boolean,
        destructive: Boolean,
        modifier: Modifier,
        content: (Any?, Composer, Int) -> Unit,
    ) {
        // The row is at least 48 dp high, and clickable comes before padding, so the padded edges
        // also take clicks; when enabled is false, clicks are switched off.
        Row(
            modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted text takes the free width, which pushes content to the row's end;
            // destructive rows use the danger colour.
            Text(
                text,
                Modifier.weight(1f),
                color = packedColor(if (destructive) Colors.danger else CallPalette.textPrimary),
                fontSize = 15.sp,
            )
            // content receives the RowScope as its first argument, then the current composer, and
            // 0 as its changed flags.
            content(this, currentComposer, 0)
        }
    }
}
