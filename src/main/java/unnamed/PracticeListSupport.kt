/*
 * Supplies the Compose pieces that the practice card's Java code calls with an explicit composer:
 * text styles built from packed values, insets padding, a remembered text measurer, a
 * constraint-aware container, buttons, a back-arrow vector and a vertical fade brush. TextBuild
 * turns packed longs into TextStyle values through ComposeBridge; copy keeps the style's own value
 * wherever a packed argument is 0 or an object argument is null. Each composable helper runs its
 * body inside composer.runComposable, so a Java caller can pass the composer it already holds.
 * GestureConfig carries the measurer that rememberGestureConfig remembers, and the calendar badge
 * draws its text with that measurer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.VisibilityThreshold
import java.time.LocalDate


/** The platform style of the practice card's texts: no font padding. */
class TextMeasureHolder {
    /**
     * The suppression covers the includeFontPadding argument. Passing false drops the extra font
     * padding above and below each line, so a text box is only as tall as its line height.
     */
    @Suppress("DEPRECATION")
    @JvmField
    val style = PlatformTextStyle(includeFontPadding = false)
}

/** A line height style (alignment as the top ratio, trim, mode): centred, untrimmed. */
class ShadowStyle(@JvmField val alignment: Float, @JvmField val trim: Int, @JvmField val mode: Int) {
    /**
     * Every instance returns Center alignment with Trim.None, so the line height's extra space is
     * split evenly above and below the glyphs, and the first and last lines keep theirs.
     */
    fun toLineHeightStyle(): LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
}

/** TextStyle built or copied from packed values (colour, TextUnits): 0 = unspecified / keep. */
object TextBuild {
    /**
     * Colour goes through colorOrUnspecified, and size, letter spacing and line height go through
     * textUnit. The unused arguments and mask never reach the style. A null platform or
     * lineHeightStyle leaves that field of the style unset.
     */
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, weight: FontWeight?, family: FontFamily?, letterSpacing: Long, unused: Any?,
        unusedInt: Int, lineHeight: Long, platform: TextMeasureHolder?, lineHeightStyle: ShadowStyle?, mask: Int,
    ): TextStyle = TextStyle(
        color = ComposeBridge.colorOrUnspecified(color),
        fontSize = ComposeBridge.textUnit(fontSize),
        fontWeight = weight,
        fontFamily = family,
        letterSpacing = ComposeBridge.textUnit(letterSpacing),
        lineHeight = ComposeBridge.textUnit(lineHeight),
        platformStyle = platform?.style,
        lineHeightStyle = lineHeightStyle?.toLineHeightStyle(),
    )

    /**
     * Only non-zero packed values and non-null objects replace fields. For example, a call with
     * just fontSize non-zero yields the same style with a new size. Colour, weight, family,
     * spacing and line height stay as they were in [style].
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, weight: FontWeight?, family: FontFamily?, letterSpacing: Long,
        unused: Any?, lineHeight: Long, unused2: Any?, unused3: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (color != 0L) ComposeBridge.colorOrUnspecified(color) else style.color,
        fontSize = if (fontSize != 0L) ComposeBridge.textUnit(fontSize) else style.fontSize,
        fontWeight = weight ?: style.fontWeight,
        fontFamily = family ?: style.fontFamily,
        letterSpacing = if (letterSpacing != 0L) ComposeBridge.textUnit(letterSpacing) else style.letterSpacing,
        lineHeight = if (lineHeight != 0L) ComposeBridge.textUnit(lineHeight) else style.lineHeight,
    )
}

/** Window insets padding by kind: 0 status bars (top), 1 navigation bars (bottom). */
class InsetsSpec(@JvmField val kind: Int) {
    /**
     * Any kind other than 0 gets navigation-bar padding, not just kind 1.
     */
    fun apply(modifier: Modifier): Modifier = if (kind == 0) modifier.statusBarsPadding() else modifier.navigationBarsPadding()
}

/** The text measurer the calendar badge draws with. */
class GestureConfig(@JvmField val measurer: TextMeasurer)

/** Composables and remembered values of the practice card (explicit composer). */
object PracticeUi {
    /**
     * cacheSize is passed to rememberTextMeasurer; changed and mask are not read. Because the
     * config is remembered keyed on the measurer, it stays the same instance for as long as the
     * measurer does.
     */
    @JvmStatic
    fun rememberGestureConfig(cacheSize: Int, composer: Composer, changed: Int, mask: Int): GestureConfig = composer.runComposable {
        val measurer = rememberTextMeasurer(cacheSize)
        remember(measurer) { GestureConfig(measurer) }
    }

    /** The finish tick of the practice dialog as a remembered ValueKey. */
    @JvmStatic
    fun rememberCurrentCallback(composer: Composer): ValueKey {
        // The feedback is obtained before runComposable starts, using the same composer. The
        // wrapper is remembered keyed on it, so callers get one stable ValueKey until the feedback
        // changes, and each invoke forwards its argument and result.
        val feedback = ComposeUtils.rememberFeedback(composer)
        return composer.runComposable {
            remember(feedback) {
                object : ValueKey {
                    override fun invoke(p1: Any?): Any? = feedback.invoke(p1)
                }
            }
        }
    }

    /** BoxWithConstraints(modifier, alignment) { content(scope, composer, 0) }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun centeredContainer(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            // A null modifier falls back to the plain Modifier, and a null alignment to TopStart.
            // content must be a three-argument function; it receives the BoxWithConstraints scope,
            // the current composer and 0 as its changed flags.
            BoxWithConstraints(modifier ?: Modifier, alignment ?: Alignment.TopStart) {
                (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }

    /** A filled button with [text]. */
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            // Mask bit 8 marks enabled as defaulted, and in that case the button is enabled
            // whatever value was passed.
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = (mask and 8) != 0 || enabled) {
                Text(text)
            }
        }
    }

    /** An icon button showing [icon] (an ImageVector). */
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, icon: Any?, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            // Mask bit 4 plays the same role for enabled here. icon must be an ImageVector, or the
            // cast fails during composition.
            IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = (mask and 4) != 0 || enabled) {
                Icon(imageVector = icon as ImageVector, contentDescription = "返回")
            }
        }
    }

    /** modifier.background(brush). */
    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = modifier.background(brush)

    /** A left-pointing back arrow. */
    @JvmStatic
    val backArrow: ImageVector by lazy {
        // The vector is built once, on first read. In the 24-unit viewport the shaft runs between
        // y 11 and 13 from x 20 to 7.83. The head's tip is at (4, 12): from (12, 4), the relative
        // step (-8, 8) reaches it, and (8, 8) then reaches (12, 20).
        ImageVector.Builder("Back", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            moveTo(20f, 11f)
            lineTo(7.83f, 11f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12f, 4f)
            lineToRelative(-8f, 8f)
            lineToRelative(8f, 8f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13f)
            lineTo(20f, 13f)
            close()
        }.build()
    }
}

/** A column measure policy under the name the practice card declares it with (values are PolicyRef). */
interface ColumnMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy

/** A row measure policy under the name the practice card declares it with (values are PolicyRef). */
interface RowLayoutPolicy : androidx.compose.ui.layout.MeasurePolicy

/** Brushes Java builds: a vertical fade from transparent to [color] between [startY] and [endY]. */
object PaintOps {
    /**
     * The colour ramps from fully transparent at startY to [color] at endY. With startY 0 and endY
     * 100, a row at 50 gets the halfway blend. Rows outside that range keep the end colours under
     * the default clamp tiling.
     */
    @JvmStatic
    fun verticalFade(startY: Float, endY: Float, color: Long): Brush =
        Brush.verticalGradient(listOf(Color.Transparent, ComposeBridge.color(color)), startY, endY)
}
