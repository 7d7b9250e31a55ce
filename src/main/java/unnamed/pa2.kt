/*
 * Runs a.i with an r52 callback and returns its result as a Float; afterwards, when b.d.d holds a
 * nonzero value below 0.001 in magnitude, it launches g44.I if b.k.b() is true, then calls b.s
 * with b.d.c's value and zero.
 */
package unnamed

import kotlin.math.abs

class pa2(
    val b: ka2,
    val a: uk3,
) : wu0 {
    override suspend fun a(u: u23, f: Float): Float {
        val result = a.i(u, f, r52(2, this, u))
        val floatValue = (result as Number).toFloat()
        val b = this.b
        val d1 = b.d
        val d2 = b.d
        // Snap only when the remaining offset is nonzero but below 0.001
        if ((d1.d as eb2).h() == 0.0f || !(abs((d2.d as eb2).h()) < 0.001)) {
            (d2.d as eb2).h()
        } else {
            val h = (d2.c as fb2).h()
            if (b.k.b()) {
                g44.I((b.m.value as da2).s, null, null, z92(2, null, b), 3)
            }
            b.s(h, 0.0f, false)
        }
        return floatValue
    }
}
