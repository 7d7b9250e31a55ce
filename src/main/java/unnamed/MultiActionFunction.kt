/*
 * A single function object runs one of 30 behaviors on its argument, chosen by the kind fixed at
 * construction. The behaviors include Compose drawing into a DrawScope, accessibility labels,
 * setting a request URL, 401 checks, hex formatting, casts and rebuilding saved state. Each branch
 * casts obj to the type it expects, so the wrong argument type for a kind throws
 * ClassCastException. Branches that only act return Unit; the others return a Boolean, a String, a
 * cast value or a new object.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import androidx.compose.ui.graphics.Path.Direction as PathDirection
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as DialogHost
import okhttp3.Request.Builder as RequestBuilder
import unnamed.DfStrings as StringUtils2
import unnamed.LdGradientBrush as GradientBrush
import unnamed.LdPair as ResultPair
import unnamed.MfAndroidLocals as AndroidLocals
import unnamed.MfCallback as Callback
import unnamed.MfComposeHelpers as ComposeHelpers
import unnamed.MfDimensions as Dimensions
import unnamed.MfDrawCacheScope as DrawCacheScope
import unnamed.MfEntryHolder as EntryHolder
import unnamed.MfHiddenItemState as HiddenItemState
import unnamed.MfIndexedFloatState as IndexedFloatState
import unnamed.MfLayerHandle as LayerHandle
import unnamed.MfLocalConsumerNode as LocalConsumerNode
import unnamed.MfLocalValues as LocalValues
import unnamed.MfOptionItem as OptionItem
import unnamed.MfParentNode as ParentNode
import unnamed.MfPathDrawer as PathDrawer
import unnamed.MfSavedList as SavedListFunction
import unnamed.MfScopedElement as ScopedElement
import unnamed.MfSemantics as DialogTexts
import unnamed.MfTextFieldCompose as TextFieldCompose
import unnamed.MfTokens as Tokens
import unnamed.MfTouchBehaviors as TouchBehaviors
import unnamed.MfTvBehaviors as TvBehaviors
import unnamed.D3Any as ListKey

/**
 * kind is read on every call. Any value outside 0 to 28 falls through to the list-restoring else
 * branch.
 */
class MultiActionFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                Dimensions.base
                Unit
            }
            // This returns true for any argument that is not a HiddenItemState, null included.
            1 -> obj !is HiddenItemState
            // Mutates the builder in place, setting its URL to the backend base plus the
            // eligibility path.
            2 -> {
                (obj as RequestBuilder).setUrl(Backend.url("https://api.app.example") + "/speaking-projects/eligibility")
                Unit
            }
            // Kinds 3 and 4 both test whether the pair's first element, taken as an Int, equals
            // 401. A first element that is not a Number throws.
            3 -> ((obj as ResultPair).first as Number).toInt() == 401
            4 -> ((obj as ResultPair).first as Number).toInt() == 401
            5 -> {
                DialogTexts.markRole(obj as DialogHost, 0)
                Unit
            }
            // Gives two lowercase hex digits with zero padding: byte 10 gives "0a", and a negative
            // byte is formatted unsigned, so -1 gives "ff".
            6 -> String.format("%02x", obj as Byte)
            7 -> obj as ListKey
            8 -> {
                TextFieldCompose.flags
                Unit
            }
            9 -> {
                (obj as Callback).call()
                Unit
            }
            10 -> {
                val node = obj as LocalConsumerNode
                // The Context comes from the node's composition local. Devices with the leanback
                // feature get TvBehaviors.standard, and all others get TouchBehaviors.standard.
                val context = LocalValues.read(node, AndroidLocals.context) as Context
                // TV devices get their own behavior
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    TouchBehaviors.standard
                } else {
                    TvBehaviors.standard
                }
            }
            11 -> {
                DialogTexts.markState(obj as DialogHost, 0)
                Unit
            }
            12 -> {
                ComposeHelpers.drawFill(obj as DrawingScope, Tokens.fill)
                Unit
            }
            13 -> Unit
            14 -> {
                // Clears active before refreshing the node, and the branch returns false.
                val node = obj as ParentNode
                node.active = false
                ComposeHelpers.refresh(node)
                false
            }
            15 -> {
                val drawScope = obj as DrawingScope
                val colors = listOf(Color2(Colors.gradientStart), Color2(Colors.gradientEnd))
                // canvasSize packs the width's float bits in the high 32 bits and the height's in
                // the low 32. The gradient ends at 55% of the width and the full height, so on a
                // 1000×400 canvas it runs from (0,0) to (550,400).
                val endX = Float.fromBits((drawScope.canvasSize() shr 32).toInt()) * 0.55f
                val endY = Float.fromBits((drawScope.canvasSize() and 0xffffffffL).toInt())
                // Repacks the two floats into one Long with the same high/low layout.
                val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                drawScope.fillRect(GradientBrush(colors, null, 0L, end))
                Unit
            }
            16 -> {
                val drawScope = obj as DrawingScope
                val width = Float.fromBits((drawScope.canvasSize() shr 32).toInt())
                // Fills a triangle at 16% alpha. Its vertical edge sits 220 dp left of the right
                // edge and spans 220 dp down from 52 dp. The third point lies 280 dp right of that
                // edge and 110 dp below its top.
                val side = 220f
                val left = width - drawScope.dpToPx(side)
                val top = drawScope.dpToPx(52f)
                val path = PathFactory.create()
                path.moveTo(drawScope.dpToPx(280f) + left, drawScope.dpToPx(110f) + top)
                path.lineTo(left, top)
                path.lineTo(left, drawScope.dpToPx(side) + top)
                path.close()
                drawScope.fillPath(path, Color2.withAlpha(0.16f, Color2.ink))
                Unit
            }
            17 -> {
                val cacheScope = obj as DrawCacheScope
                val path = PathFactory.create()
                val width = Float.fromBits((cacheScope.drawState.layoutSize() shr 32).toInt())
                val height = Float.fromBits((0xffffffffL and cacheScope.drawState.layoutSize()).toInt())
                // The RectF is created only the first time and then sized to the full layout, so
                // the counter-clockwise oval fills the layout box.
                if (path.bounds == null) {
                    path.bounds = RectF()
                }
                val bounds = path.bounds!!
                bounds.set(0f, 0f, width, height)
                path.androidPath.addOval(path.bounds!!, PathFactory.toDirection(PathDirection.CounterClockwise))
                cacheScope.drawWith(PathDrawer(path, 0))
            }
            18 -> {
                // Sets the accessibility description for closing the image preview.
                DialogTexts.setDescription(obj as DialogHost, "关闭图片预览")
                Unit
            }
            19 -> {
                val drawScope = obj as DrawingScope
                // Draws an X with 1.9 dp strokes: one line from the top-left to the bottom-right,
                // then one from the top-right to the bottom-left. 0L packs the point (0,0).
                val strokeWidth = drawScope.dpToPx(1.9f)
                val color = Color2.ink
                val width = Float.fromBits((drawScope.canvasSize() shr 32).toInt())
                val height = Float.fromBits((drawScope.canvasSize() and 0xffffffffL).toInt())
                drawScope.strokeLine(
                    color, 0L,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 1
                )
                val start = (Float.fromBits((drawScope.canvasSize() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0f.toRawBits().toLong() and 0xffffffffL)
                val bottom = Float.fromBits((drawScope.canvasSize() and 0xffffffffL).toInt())
                drawScope.strokeLine(
                    color, start,
                    (0f.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth, 1
                )
                Unit
            }
            20 -> {
                (obj as LayerHandle).setLayerMode(1)
                Unit
            }
            21 -> StringUtils2.concat("# ", obj as String)
            22 -> (obj as OptionItem).value
            23 -> {
                // Sets the accessibility description for deleting a pending message.
                DialogTexts.setDescription(obj as DialogHost, "删除待发送消息")
                Unit
            }
            24 -> {
                val drawScope = obj as DrawingScope
                val color = Colors.lineColor
                val inset = 10f
                val startX = drawScope.dpToPx(inset)
                val thickness = 3f
                val startY = drawScope.dpToPx(thickness)
                val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val endX = drawScope.dpToPx(inset)
                val endY = Float.fromBits((drawScope.canvasSize() and 0xffffffffL).toInt()) - drawScope.dpToPx(thickness)
                drawScope.strokeLine(
                    color, start,
                    (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                    drawScope.dpToPx(thickness), 1
                )
                Unit
            }
            25 -> (obj as OptionItem).value
            // Returns null instead of throwing when obj is not a ScopedElement.
            26 -> obj as? ScopedElement
            27 -> (obj as EntryHolder).entry.value
            // A null argument throws here as well as a wrong type.
            28 -> obj as Long
            else -> {
                // Rebuilds the state from a saved list in which element 0 is the Int index and
                // element 1 the Float fraction. A list with fewer than two elements throws
                // IndexOutOfBoundsException.
                val list = obj as List<*>
                IndexedFloatState.defaultSaver
                val index = list[0] as Int
                val fraction = list[1] as Float
                val provider = SavedListFunction(0, list)
                IndexedFloatState(index, fraction, provider)
            }
        }
    }
}
