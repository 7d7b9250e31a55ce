/*
 * Packs two unrelated four-argument callbacks into one Function4, with the branch fixed by kind at
 * construction. Kind 0 casts its arguments and calls b on the holder's e, then returns a Typeface.
 * That Typeface is read straight from a yu3 result, or otherwise from a link that is first stored
 * back into the holder's j. Any other kind either runs the payload's content or calls X on the
 * third argument.
 */
package unnamed

import android.graphics.Typeface

class LambdaAdapter(private val kind: Int, private val payload: Any) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                val holder = this.payload as da
                val family = p1 as hx0
                val weight = p2 as iy0
                val style = p3 as ey0
                val synthesis = p4 as fy0
                val result = (holder.e as ix0).b(style.a, synthesis.a, family, weight)
                return if (result !is yu3) {
                    // chain the pending result onto the holder before reading its value
                    val link = li(result, holder.j)
                    holder.j = link
                    link.d as Typeface
                } else {
                    result.a as Typeface
                }
            }
            else -> {
                val content = this.payload as f50
                val item = p1 as zf1
                val composer = p3 as zz0
                var changed = p4 as Int
                // Fills the two low flag bits only when neither is set: 4 if g accepts the item,
                // else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(item)) 4 else 2
                }
                if (composer.U(changed and 1, (changed and 0x83) != 130)) {
                    content.d(item, composer, changed and 0xe)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
