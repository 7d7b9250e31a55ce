/*
 * Checks that the node is attached and that local a holds no value, then passes the session to the
 * node's owner. Both functions return Nothing, so they never return normally.
 */
@file:JvmName("ng2")

package unnamed

@JvmField
val a = vg3(a80.u)

suspend fun a(node: ui1, session: r9): Nothing {
    require((node as vv1).a.r) { "establishTextInputSession called from an unattached node" }

    val owner = g44.T(node)
    val locals = g44.S(node).F as zc2
    // Any value present for this local is rejected.
    if (lu3.K(locals, a) != null) {
        throw ClassCastException()
    }
    b(owner, session)
}

suspend fun b(owner: h92, session: jz0): Nothing {
    (owner as k7).N(session)
}
