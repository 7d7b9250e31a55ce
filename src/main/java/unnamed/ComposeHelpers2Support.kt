@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

// Names of ComposeHelpers2.java (the text context menu's library helpers: menu popup, selection
// handle drawable, provider of the menu's context). Only TaggedFunction2's library kinds reach them:
// smallest working forms.

/** The menu popup's properties (flags as PopupProperties takes them). */
class StyleCache(flags: Int) {
    @JvmField val properties = PopupProperties(flags, false, true, true, false, false)
}

/** Runs a setup block once per composition of the caller (b(_, _, block, composer, changed, mask)). */
object wa0 {
    @JvmStatic
    fun b(key: Any?, other: Any?, block: hz0, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable { SideEffect { block.invoke(Unit) } }
    }
}

/** The selection handle's content scale. */
object la0 {
    @JvmField val b: ContentScale = ContentScale.Fit
}

/** The selection handle's size (dp). */
object ta0 {
    @JvmField val j: Float = 25f
}

/** The handle's tint: a colour filter (blend mode by its int value, colour packed). */
object ColorFilters {
    @JvmStatic
    fun blend(mode: Int, color: Long): ColorFilter = BlendModeColorFilter(
        Color(color.toULong()),
        when (mode) {
            3 -> BlendMode.SrcOver
            9 -> BlendMode.SrcAtop
            13 -> BlendMode.Modulate
            else -> BlendMode.SrcIn
        },
    )
}

/** The context menu's popup: positioned by [provider], dismissed by [onDismiss]. */
object OverlayRenderer {
    /** A position provider that places the popup at the anchor's top left (the menu's own placement is not kept). */
    @JvmStatic
    fun positionProvider(@Suppress("UNUSED_PARAMETER") placement: Any?): PopupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset = anchorBounds.topLeft
    }

    @JvmStatic
    fun a(provider: PopupPositionProvider, onDismiss: kotlin.jvm.functions.Function0<*>?, cache: StyleCache, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            Popup(provider, if (onDismiss == null) null else ({ onDismiss.invoke(); Unit }), cache.properties) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
    }

    /** Provides [modifier]'s local around [content] in a box (the section of a menu). */
    @JvmStatic
    fun section(modifier: Modifier, local: ProvidableCompositionLocal<Any?>, content: Any, composer: Composer, changed: Int) {
        composer.runComposable {
            CompositionLocalProvider(local provides modifier) {
                Box(modifier) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
            }
        }
    }
}

/** The menu's setup block (7): keeps the menu data, context and session together. */
class FontContextSetup(
    @JvmField val data: TextContextMenuData?,
    @JvmField val context: android.content.Context?,
    @JvmField val session: Any?,
    @JvmField val kind: Int,
) : hz0 {
    override fun g(p: Any?): Any = Unit
}
