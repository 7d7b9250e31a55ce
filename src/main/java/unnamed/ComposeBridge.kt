package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Java-callable forms of Compose functions whose parameters are value classes (Dp, Color, TextUnit,
 * Role, TextAlign) or that have default arguments. Dp is passed as a Float (NaN = unspecified),
 * Color as its packed Long, TextUnit as its packed Long, Role, TextAlign and FontStyle as their Int
 * (-1 = none).
 * The obfuscated static holders of the Java code (bt1, k83, eo3, ...) decode their own default
 * masks and call these. Composables here are not restartable: they never skip, so the change bits
 * of the Java caller are not needed.
 */
object ComposeBridge {
    // A packed TextUnit: bits 32..39 hold the unit type (1 = sp, 2 = em), the low bits the float.
    private const val UNIT_SP = 0x1_0000_0000L
    private const val UNIT_EM = 0x2_0000_0000L

    /** The packed value of Color.Unspecified. */
    @JvmField
    val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun dp(value: Float): Dp = if (value.isNaN()) Dp.Unspecified else value.dp

    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /** 0 (what the Java code passes for "not given") means unspecified. */
    @JvmStatic
    fun colorOrUnspecified(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

    @JvmStatic
    fun withAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            UNIT_SP -> value.sp
            UNIT_EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** The packed form of [value] sp, as the Java code keeps font sizes. */
    @JvmStatic
    fun sp(value: Float): Long = UNIT_SP or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun role(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> null
    }

    @JvmStatic
    fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    // Modifiers

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(dp(min), dp(max))

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(dp(min), dp(max))

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role(role), onClick = onClick)

    /** clickable with an interaction source and indication (null = none); role as in [role]. */
    @JvmStatic
    fun clickableWith(
        modifier: Modifier,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Int,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role(role), onClick)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(BorderStroke(width.dp, color(color)), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    @JvmStatic
    fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape)

    /** The packed value of a boxed Compose Color (as composable lambdas receive it). */
    @JvmStatic
    fun packed(boxedColor: Any): Long = (boxedColor as Color).value.toLong()

    /** graphicsLayer with the given properties (transformOrigin packed: pivot fractions x high, y low). */
    @JvmStatic
    fun graphicsLayer(
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        shadowElevation: Float,
        rotationZ: Float,
        transformOrigin: Long,
        shape: Shape,
        clip: Boolean,
        ambientShadowColor: Long,
        spotShadowColor: Long,
    ): Modifier = Modifier.graphicsLayer(
        scaleX = scaleX,
        scaleY = scaleY,
        alpha = alpha,
        shadowElevation = shadowElevation,
        rotationZ = rotationZ,
        transformOrigin = TransformOrigin(
            java.lang.Float.intBitsToFloat((transformOrigin ushr 32).toInt()),
            java.lang.Float.intBitsToFloat(transformOrigin.toInt()),
        ),
        shape = shape,
        clip = clip,
        ambientShadowColor = color(ambientShadowColor),
        spotShadowColor = color(spotShadowColor),
    )

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)

    @JvmStatic
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(space.dp, alignment)

    // Text

    /** TextStyle of the app's text helpers: size in sp, weight and family optional. */
    @JvmStatic
    fun textStyle(size: Float, weight: FontWeight?, family: FontFamily?): TextStyle =
        TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = family)

    /** The style's font size in pixels of [density] (TextUnit.toPx). */
    @JvmStatic
    fun fontSizePx(density: androidx.compose.ui.unit.Density, style: TextStyle): Float = with(density) { style.fontSize.toPx() }

    /** Material3 Text with every argument explicit (unspecified values as described above). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Int,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = color(color),
            fontSize = textUnit(fontSize),
            fontStyle = when (fontStyle) {
                0 -> FontStyle.Normal
                1 -> FontStyle.Italic
                else -> null
            },
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = textUnit(letterSpacing),
            textAlign = textAlign(textAlign),
            lineHeight = textUnit(lineHeight),
            overflow = when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                4 -> TextOverflow.StartEllipsis
                5 -> TextOverflow.MiddleEllipsis
                else -> TextOverflow.Clip
            },
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * The app's full-width action button: a label, or a small progress indicator while [loading].
     * The disabled state keeps the given colours (callers pass the colours of the state).
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun actionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        enabled: Boolean,
        loading: Boolean,
    ) {
        val container = color(containerColor)
        val content = color(contentColor)
        Button(
            onClick = onClick,
            modifier = (modifier ?: Modifier).fillMaxWidth().height(48.dp),
            enabled = enabled && !loading,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = container,
                contentColor = content,
                disabledContainerColor = container,
                disabledContentColor = content,
            ),
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = content, strokeWidth = 2.dp)
            } else {
                Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
        }
    }

    /** Material3 Icon(painter) with a tint (packed colour; UNSPECIFIED_COLOR keeps the painter's colours). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) {
        Icon(painter = painter, contentDescription = contentDescription, modifier = modifier ?: Modifier, tint = color(tint))
    }

    /** Material3 HorizontalDivider with its default thickness and colour. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun horizontalDivider(modifier: Modifier?) {
        HorizontalDivider(modifier = modifier ?: Modifier)
    }

    /** Material3 indeterminate CircularProgressIndicator with its defaults. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun circularProgress(modifier: Modifier?) {
        CircularProgressIndicator(modifier = modifier ?: Modifier)
    }

    /**
     * The app's confirmation dialog: a title, an optional message, a confirm and a dismiss button
     * (dismissText null = no dismiss button). A destructive confirm is drawn in the danger colour.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun confirmDialog(
        title: String,
        message: String?,
        confirmText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        dismissText: String?,
        destructive: Boolean,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(confirmText, color = if (destructive) color(Colors.danger) else color(Colors.accent))
                }
            },
            dismissButton = if (dismissText == null) null else {
                { TextButton(onClick = onDismiss) { Text(dismissText, color = color(Colors.textSecondary)) } }
            },
            title = { Text(title) },
            text = if (message == null) null else {
                { Text(message) }
            },
            containerColor = color(Colors.white),
        )
    }

    /** A screen title: [title] in the 20 sp semi-bold title style. */
    @JvmStatic
    @Composable
    fun screenTitle(title: String, modifier: Modifier?) {
        Text(title, modifier ?: Modifier, color = color(Colors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }

    /** A Box around [content] (a composable lambda whose receiver is the BoxScope). */
    @JvmStatic
    @Composable
    fun container(modifier: Modifier?, content: f50) {
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** A pointer change's position as a packed Offset. */
    @JvmStatic
    fun pointerPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

    /** One 8-dp dot per slot in a padded row: filled when the slot is set, accent-coloured at [selected]. */
    @JvmStatic
    @Composable
    fun slotRow(slots: BooleanArray, selected: Int, padding: androidx.compose.foundation.layout.PaddingValues) {
        androidx.compose.foundation.layout.Row(Modifier.padding(padding), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            slots.forEachIndexed { index, set ->
                val dot = color(if (index == selected) Colors.accent else Colors.textPrimary)
                androidx.compose.foundation.layout.Box(
                    Modifier.size(8.dp).background(if (set) dot else dot.copy(alpha = 0.15f), androidx.compose.foundation.shape.CircleShape),
                )
            }
        }
    }

    /**
     * The in-app page of [url] (terms, privacy) over the whole screen, in a WebView (StatefulLambda
     * kind 8); a failed load shows a retry, which loads it again. Nothing while url is null.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun webPage(url: String?, onDismiss: () -> Unit) {
        if (url == null) return
        androidx.compose.ui.window.Dialog(onDismiss, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
            val webView = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<android.webkit.WebView?>(null) }
            val failed = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
            androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().background(color(Colors.white))) {
                TextButton(onClick = onDismiss) { Text("\u8fd4\u56de", color = color(Colors.accent)) }
                androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
                    androidx.compose.ui.viewinterop.AndroidView(
                        factory = { context -> StatefulLambda(url, webView, failed, shown, 8).invoke(context) as android.view.View },
                        modifier = Modifier.fillMaxSize(),
                    )
                    if (failed.value) {
                        androidx.compose.foundation.layout.Column(
                            Modifier.fillMaxSize().background(color(Colors.white)),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                        ) {
                            Text("\u9875\u9762\u52a0\u8f7d\u5931\u8d25")
                            TextButton(onClick = {
                                failed.value = false
                                shown.value = true
                                webView.value?.loadUrl(url)
                            }) {
                                Text("\u91cd\u8bd5", color = color(Colors.accent))
                            }
                        }
                    }
                }
            }
        }
    }
}
