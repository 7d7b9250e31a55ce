/*
 * Sends request once through owner.u and then completes; a null owner.u means nothing is sent. The
 * kind picks the form: 0 and 1 wrap it in nl2, 2 sends it as is, and any other kind wraps it in
 * pl2. Label 1 marks the send as issued, so a resume after suspension only checks the result and
 * finishes.
 */
package unnamed

class RequestSenderCoroutine(
    @JvmField val owner: x,
    @JvmField val request: ol2,
    completion: za0?,
    @JvmField val kind: Int
) : fj3(2, completion), jz0 {
    @JvmField
    var label = 0

    override fun f(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as sd0?
        return (n(continuation as za0?, scope) as RequestSenderCoroutine).q(Unit)
    }

    override fun n(completion: za0?, value: Any?): za0 {
        // Copies kind into the new instance, mapping every value outside 0..2 to 3; for example,
        // kind 7 becomes 3, which still selects the pl2 form.
        val newKind = when (kind) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
        return RequestSenderCoroutine(owner, request, completion, newKind)
    }

    override fun q(result: Any?): Any? {
        when (label) {
            0 -> {
                u64.j0(result)
                val source = owner.u
                if (source != null) {
                    // The kind selects how the request is wrapped before it is emitted.
                    val outcome = when (kind) {
                        0, 1 -> {
                            val wrapped = nl2(request)
                            label = 1
                            source.a(wrapped, this)
                        }
                        2 -> {
                            label = 1
                            source.a(request, this)
                        }
                        else -> {
                            val wrapped = pl2(request)
                            label = 1
                            source.a(wrapped, this)
                        }
                    }
                    if (outcome === td0.COROUTINE_SUSPENDED) {
                        return td0.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> u64.j0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
