/*
 * Packs unrelated single-argument lambdas into one Function1 whose kind picks the branch: JSON
 * field reads and keys, semantics tags, a chevron drawn into a DrawScope, deletion lengths around
 * a text offset, scroll state rebuilt from a list, and expanding an xe into a list. Most branches
 * cast the argument to their expected type and throw ClassCastException on a mismatch. The private
 * extensions below map short call names onto DrawScope, Path and semantics calls.
 */
package unnamed

import android.content.res.Resources
import java.net.URLEncoder
import org.json.JSONObject
import androidx.compose.foundation.gestures.Orientation as v82
import androidx.compose.ui.graphics.drawscope.DrawScope as um0
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as u43
import unnamed.D3Any as ho3
import unnamed.D3Any as le
import unnamed.D3Any as o93
import unnamed.D3Colors as rk
import unnamed.D3DeleteSurrounding as ei0
import unnamed.D3Link as vk1
import unnamed.D3Lists as m10
import unnamed.D3ScrollSaved as zm3
import unnamed.D3Semantics as s43
import unnamed.D3SemanticsKeys as q43
import unnamed.D3SpanStyle as za3
import unnamed.D3TextOps as a64
import unnamed.D3TextState as vm3
import unnamed.PathFactory as ga
import unnamed.StrokeStyle as zh3

/**
 * Bundles several unrelated single-argument lambdas; [kind] selects which one runs.
 */
class DispatchFunction3(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1 == null
        1 -> { p1 as o93; Unit }
        2 -> e44.n0("sentence_id", "", p1 as JSONObject)
        3 -> {
            val scope = p1 as um0
            val path = ga.a()
            // Size and center are packed longs with width or x in the high 32 bits and height or y
            // in the low 32; for a 100x40 area the path runs (0, 11.2) to (50, 30) to (100, 11.2),
            // a downward V.
            path.i(0.0f, Float.fromBits((scope.d() and 0xffffffffL).toInt()) * 0.28f)
            path.h(
                Float.fromBits((scope.j0() shr 32).toInt()),
                Float.fromBits((scope.d() and 0xffffffffL).toInt()) * 0.75f
            )
            path.h(
                Float.fromBits((scope.d() shr 32).toInt()),
                Float.fromBits((scope.d() and 0xffffffffL).toInt()) * 0.28f
            )
            // Converts 1.5 dp to pixels through the scope's density before it becomes the stroke
            // width.
            val strokeWidth = scope.D(1.5f)
            um0.v0(scope, path, rk.m, 0.0f, zh3(strokeWidth, 0.0f, 1, 1, 18), 52)
            Unit
        }
        4 -> { s43.b(p1 as u43, "语音通话"); Unit }
        5 -> {
            val json = p1 as JSONObject
            // Joins id, audio_version and text with colons into one key, so two entries give the
            // same key only if all three fields agree.
            e44.n0("id", "", json) + ":" + e44.n0("audio_version", "", json) + ":" + e44.n0("text", "", json)
        }
        6 -> (p1 as String?)?.trim()?.takeIf { it.isNotEmpty() }
        7 -> { s43.i(p1 as u43, "speaking-entry-viewport"); Unit }
        8 -> { s43.i(p1 as u43, "speaking-entry-group"); Unit }
        9 -> { p1 as Map.Entry<*, *>; "${p1.key}=${URLEncoder.encode(p1.value as String, "UTF-8")}" }
        10 -> (p1 as JSONObject).getString("id")
        11 -> { p1 as Throwable
            Unit }
        12 -> { p1 as dp1; p1.b().b + 1 }
        13 -> { p1 as ho3
            Unit }
        14 -> { p1 as String; Unit }
        15 -> { p1 as dp1; p1.b() }
        16 -> { (p1 as u43).a(q43.m, true); Unit }
        17 -> { p1 as le
            Unit }
        18 -> { p1 as Resources; false }
        19 -> { p1 as Float; Unit }
        20 -> {
            val state = p1 as vm3
            val text = state.g.b
            val end = (state.f and 0xffffffffL).toInt()
            // Start of the code point (or grapheme, when a finder is available) before the cursor
            val start = if (end > 0) {
                val finder = a64.V()
                if (finder == null) {
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val found = finder.b(text, end - 1)
                    if (found < 0) Character.offsetByCodePoints(text, end, -1) else found
                }
            } else {
                -1
            }
            // The deletion covers offset minus start characters before the offset and none after:
            // text abc at offset 3 with no finder gives start 2 and ei0(1, 0), a surrogate-pair
            // emoji gives ei0(2, 0), and offset 0 yields null.
            if (start != -1) ei0((state.f and 0xffffffffL).toInt() - start, 0) else null
        }
        21 -> {
            val state = p1 as vm3
            val text = state.g.b
            val found = a64.Q((state.f and 0xffffffffL).toInt(), text)
            // Mirrors the previous branch forward: the length runs from the offset to the index
            // a64.Q returns, and -1 yields null.
            if (found != -1) ei0(0, found - (state.f and 0xffffffffL).toInt()) else null
        }
        // Kinds 22 and 24 turn offset minus the position from e or c into a count before; 23 and
        // 25 turn the position from d or b minus offset into a count after; a null position yields
        // null.
        22 -> { p1 as vm3; p1.e()?.toInt()?.let { b -> ei0((p1.f and 0xffffffffL).toInt() - b, 0) } }
        23 -> { p1 as vm3; p1.d()?.toInt()?.let { b -> ei0(0, b - (p1.f and 0xffffffffL).toInt()) } }
        24 -> { p1 as vm3; p1.c()?.toInt()?.let { b -> ei0((p1.f and 0xffffffffL).toInt() - b, 0) } }
        25 -> { p1 as vm3; p1.b()?.toInt()?.let { b -> ei0(0, b - (p1.f and 0xffffffffL).toInt()) } }
        26 -> {
            p1 as List<*>
            // Index 0 holds the Float for zm3, and index 1 picks Vertical when true, otherwise
            // Horizontal.
            val orientation = if (p1[1] as Boolean) v82.Vertical else v82.Horizontal
            zm3(orientation, p1[0] as Float)
        }
        27 -> { p1 as ho3
            Unit }
        28 -> {
            p1 as xe
            val styles = (p1.a as? vk1)?.b()
            // A second xe is added only when p1.a is a vk1 whose b() has any of a, b, c, d set;
            // its style is b().a, or a default za3 when that is null.
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                val style = (p1.a as vk1).b()?.a
                    ?: za3(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                m10.Z(arrayOf(p1, xe(style, p1.b, p1.c)))
            } else {
                m10.Z(arrayOf(p1))
            }
        }
        else -> { (p1 as u43).a(q43.B, Unit); Unit }
    }
}

// The obfuscated DrawScope, Path and semantics calls above (size d, centre j0, dp D, drawPath v0,
// new path a, moveTo i, lineTo h, set a).
private fun um0.d(): Long = size.packedValue

private fun um0.j0(): Long = center.packedValue

private fun um0.D(dp: Float): Float = dp * density

private fun um0.Companion.v0(scope: um0, path: Any, color: Long, alpha: Float, style: zh3?, mask: Int) =
    um0.drawPath(scope, path, color, alpha, style, mask)

private fun ga.a(): PathRef = create()

private fun androidx.compose.ui.graphics.Path.i(x: Float, y: Float) = moveTo(x, y)

private fun androidx.compose.ui.graphics.Path.h(x: Float, y: Float) = lineTo(x, y)

private fun <T> u43.a(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) = set(key, value)
