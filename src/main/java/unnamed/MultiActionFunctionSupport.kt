package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.toggleableState

// What MultiActionFunction's kinds read (imported by MultiActionFunction.kt under its names). Kinds
// 7, 21 and 22 are constructed by the app; the others are library or app lambdas constructed nowhere.

/** The draw area's size, packed. */
fun DrawScope.canvasSize(): Long = size.packedValue

fun DrawScope.fillRect(brush: Brush) = drawRect(brush)

fun DrawScope.fillPath(path: Path, color: Long) = drawPath(path, colorOfPacked(color))

/** A line between packed points; cap 1 is round. */
fun DrawScope.strokeLine(color: Long, start: Long, end: Long, width: Float, cap: Int) =
    drawLine(colorOfPacked(color), offsetOfPacked(start), offsetOfPacked(end), width, if (cap == 1) StrokeCap.Round else StrokeCap.Butt)

/** An eligibility request's address. */
fun okhttp3.Request.Builder.setUrl(url: String): okhttp3.Request.Builder = url(url)

/** Semantics setters: description, button role (0), toggle state off (0) / on. */
object MfSemantics {
    fun setDescription(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    fun markRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = if (role == 1) Role.Checkbox else Role.Button
    }

    fun markState(receiver: SemanticsPropertyReceiver, state: Int) {
        receiver.toggleableState = if (state == 0) ToggleableState.Off else ToggleableState.On
    }
}

object MfDimensions {
    @JvmField val base = 0f
}

interface MfHiddenItemState

object MfTextFieldCompose {
    @JvmField val flags = 0
}

fun interface MfCallback {
    fun call()
}

interface MfLocalConsumerNode {
    fun local(key: Any): Any?
}

object MfLocalValues {
    fun read(node: MfLocalConsumerNode, key: Any): Any? = node.local(key)
}

object MfAndroidLocals {
    @JvmField val context = Any()
}

/** Scrolling behaviours of touch and TV devices (chosen: none distinct). */
object MfTouchBehaviors {
    @JvmField val standard = Any()
}

object MfTvBehaviors {
    @JvmField val standard = Any()
}

object MfComposeHelpers {
    fun drawFill(scope: DrawScope, color: Long) = scope.drawRect(colorOfPacked(color))

    fun refresh(node: MfParentNode) {
        node.refreshes++
    }
}

object MfTokens {
    @JvmField val fill: Long = Colors.surfaceMuted
}

class MfParentNode {
    @JvmField var active = true
    @JvmField var refreshes = 0
}

class MfDrawState(private val size: Long) {
    fun layoutSize(): Long = size
}

interface MfDrawCacheScope {
    val drawState: MfDrawState

    fun drawWith(drawer: MfPathDrawer): Any?
}

class MfPathDrawer(@JvmField val path: PathRef, @JvmField val kind: Int)

fun interface MfLayerHandle {
    fun setLayerMode(mode: Int)
}

open class MfOptionItem(@JvmField val value: Any?)

interface MfScopedElement

class MfEntry(@JvmField val value: Any?)

class MfEntryHolder(@JvmField val entry: MfEntry)

/** A saved pager position (index, fraction) with the provider of its pages. */
class MfIndexedFloatState(@JvmField val index: Int, @JvmField val fraction: Float, @JvmField val provider: Any?) {
    companion object {
        @JvmField val defaultSaver = Any()
    }
}

class MfSavedList(@JvmField val kind: Int, @JvmField val list: List<*>)
