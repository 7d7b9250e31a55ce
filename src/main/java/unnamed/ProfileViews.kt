package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.Crossfade
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/** Java-callable composables of the profile and account pages (called with changed 0). */
object ProfileViews {
    /** Material3 TextButton. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun textButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
    }

    /** A modal bottom sheet shown while [visible]; dismissing it calls [onDismiss]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun bottomSheet(visible: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        if (visible) {
            ModalBottomSheet(onDismissRequest = onDismiss, content = content)
        }
    }

    /** The year picker's list: [height] dp tall, [selected] highlighted, a tap hands the year to [onSelect]. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun yearList(height: Float, years: List<*>, selected: Int, onSelect: (Any?) -> Any?) {
        LazyColumn(Modifier.fillMaxWidth().height(height.dp).testTag("profile-year-list")) {
            items(years) { year ->
                val isSelected = year == selected
                Box(
                    Modifier.fillMaxWidth().height(48.dp).clickable { onSelect(year) }.padding(horizontal = 24.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        "${year}年",
                        color = if (isSelected) Color(Palette.selected) else Color(Palette.primaryText),
                        fontSize = 16.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    )
                }
            }
        }
    }

    /**
     * The avatar at [url] (the bundled default avatar when blank) through the app's image loader,
     * cropped to [modifier]'s bounds; [placeholder] (a Painter) shows while it loads, else nothing.
     */
    @JvmStatic
    @Composable
    fun avatarImage(url: String, modifier: Modifier?, placeholder: Any? = null) {
        AsyncImage(
            model = if (url.isBlank()) AvatarRepository.DEFAULT_AVATAR else url,
            contentDescription = null,
            modifier = modifier ?: Modifier,
            placeholder = placeholder as? Painter,
            contentScale = ContentScale.Crop,
        )
    }

    /** AnimatedVisibility(visible, modifier, enter, exit) { content }. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) {
        AnimatedVisibility(visible, modifier, enter, exit, content = content)
    }

    /** Box(modifier, alignment) { content }. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun box(modifier: Modifier, alignment: Alignment, content: @Composable BoxScope.() -> Unit) {
        Box(modifier, alignment, content = content)
    }

    /** The share [fraction] (0..1) of the enclosing box, filled white from the start. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun barFill(fraction: Float) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(fraction.coerceIn(0f, 1f)).background(Color.White, RoundedCornerShape(50)))
    }

    /** The membership card's line before a tier is active. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun membershipIntroduction(summary: String) {
        Column(Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
            Text(summary, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }

    /** A section title of the membership card. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun sectionTitle(title: String) {
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    /** The small marker beside the quota title while the renewal notice shows. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun renewalMarker() {
        Box(Modifier.size(6.dp).background(Color.White.copy(alpha = 0.8f), CircleShape))
    }

    /** [text] in [style] and [color] on at most [maxLines] lines, its size stepped down (to [minScale]) until it fits. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun fittedText(text: String, style: TextStyle, color: Long, modifier: Modifier, maxLines: Int, minScale: Float) {
        var scale by remember(text) { mutableFloatStateOf(1f) }
        val base = if (style.fontSize.isSpecified) style.fontSize else 14.sp
        Text(
            text,
            modifier,
            color = Color(color.toULong()),
            style = style.copy(fontSize = base * scale),
            maxLines = maxLines,
            softWrap = maxLines > 1,
            onTextLayout = { layout ->
                if (layout.hasVisualOverflow && scale > minScale) scale = maxOf(minScale, scale - 0.025f)
            },
        )
    }

    /** Crossfade(target, modifier, spec, label) { content(state) }. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun crossfade(target: Any?, modifier: Modifier, spec: FiniteAnimationSpec<Float>, label: String, content: @Composable (Any?) -> Unit) {
        Crossfade(target, modifier, spec, label, content)
    }
}

