/*
 * Runs one of three pointer-gesture bodies as a restricted suspend lambda whose receiver is a kj3
 * scope. f makes a copy through n, which stores the receiver in spilledScope, and runs the copy
 * with q(Unit). Each branch of q is a state machine on label. Before every suspending call it
 * saves what later states need into spilledScope and spilledValue, and it clears them once no
 * later state reads them. Variant 0 awaits one result and then delegates to ul0.h. Variant 1 runs
 * a slop step and then a drag step, and calls the third handler's a when the drag result is true.
 * Variant 2 launches a job, awaits two pointer results and routes them through rk3.f.
 */
package unnamed

/**
 * Restricted suspend lambda over a pointer scope; [variant] selects which of the merged
 * gesture bodies runs.
 */
class RunPipelineCoroutine : et2, jz0<Any?, Any?, Any?> {
    /**
     * Resume state, which reaches at most 2 in variant 0, 3 in variant 1 and 2 in variant 2. Any
     * other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the kj3 receiver across suspensions. In variant 2 it is replaced by the launched job
     * once the first pointer result has arrived.
     */
    @JvmField
    var spilledScope: Any? = null

    @JvmField
    val variant: Int

    /**
     * In variant 0 this is the e4 input passed to ul0.h. In variant 1 it carries the gr2 slop
     * holder through state 2, and in variant 2 it carries the job through state 1.
     */
    @JvmField
    var spilledValue: Any? = null

    /**
     * Cast by variant: wx for 0, dx1 for 1 and sd0 for 2.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val primaryHandler: oz0<*>?

    @JvmField
    val secondaryHandler: oz0<*>?

    @JvmField
    val auxiliary: Any?

    constructor(spilledValue: e4?, subject: wx?, primaryHandler: y9?, secondaryHandler: om1?, auxiliary: y?, completion: za0<*>?) : super(completion) {
        this.variant = 0
        this.spilledValue = spilledValue
        this.subject = subject
        this.primaryHandler = primaryHandler
        this.secondaryHandler = secondaryHandler
        this.auxiliary = auxiliary
    }

    /**
     * Used for variants 1 and 2; spilledValue starts null.
     */
    constructor(subject: Any?, primaryHandler: oz0<*>?, secondaryHandler: oz0<*>?, auxiliary: Any?, completion: za0<*>?, variant: Int) : super(completion) {
        this.variant = variant
        this.subject = subject
        this.primaryHandler = primaryHandler
        this.secondaryHandler = secondaryHandler
        this.auxiliary = auxiliary
    }

    /**
     * Every branch copies this lambda for the given completion and scope and runs it from the
     * start.
     */
    override fun f(o: Any?, o1: Any?): Any? {
        val index = variant
        val scope = o as kj3<*>
        val completion = o1 as za0<*>
        return when (index) {
            0 -> (n(completion, scope) as RunPipelineCoroutine).q(Unit)
            1 -> (n(completion, scope) as RunPipelineCoroutine).q(Unit)
            else -> (n(completion, scope) as RunPipelineCoroutine).q(Unit)
        }
    }

    /**
     * The receiver is stored in the copy's spilledScope, because q reads the scope from there
     * rather than from a parameter.
     */
    override fun n(za: za0<*>?, receiver: Any?): za0<*> {
        when (variant) {
            0 -> {
                val coroutine = RunPipelineCoroutine(
                    spilledValue as e4?,
                    subject as wx?,
                    primaryHandler as y9?,
                    secondaryHandler as om1?,
                    auxiliary as y?,
                    za
                )
                coroutine.spilledScope = receiver
                return coroutine
            }
            1 -> {
                val coroutine = RunPipelineCoroutine(subject as dx1?, primaryHandler as ms?, secondaryHandler as uj?, auxiliary as e4?, za, 1)
                coroutine.spilledScope = receiver
                return coroutine
            }
            else -> {
                val coroutine = RunPipelineCoroutine(subject as sd0?, primaryHandler as wm3?, secondaryHandler as xb?, auxiliary as ml2?, za, 2)
                coroutine.spilledScope = receiver
                return coroutine
            }
        }
    }

    override fun q(o: Any?): Any? {
        val index = variant
        val aux = auxiliary
        var result: Any? = Unit
        val third = secondaryHandler
        val second = primaryHandler
        val suspended = td0.COROUTINE_SUSPENDED
        val first = subject
        when (index) {
            0 -> {
                val state = label
                val scope: kj3<*>
                val downResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        u64.j0(o)
                        return result
                    }
                    scope = spilledScope as kj3<*>
                    u64.j0(o)
                    downResult = o
                } else {
                    u64.j0(o)
                    scope = spilledScope as kj3<*>
                    // Stored again so the scope survives the suspension of the next call and can
                    // be read back in state 1.
                    spilledScope = scope
                    label = 1
                    // Its result, cast to zg2 below, is either returned here directly or delivered
                    // through the resume in state 1.
                    downResult = rk3.a(scope, false, tg2.Initial, this)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                val down = downResult as zg2
                val start = spilledValue as e4?
                val target = first as wx?
                val onSlop = second as y9?
                val onEnd = third as om1?
                val onEvent = aux as y?
                spilledScope = null
                label = 2
                // If ul0.h completes without suspending, q returns Unit directly. If it suspends,
                // resuming in state 2 returns the same value.
                if (ul0.h(scope, down, start, target, onSlop, onEnd, onEvent, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            1 -> {
                // Read before the state dispatch, since every path that gets past the slop step
                // calls onDrag.
                val onDrag = second as ms
                val state = label
                val dragged: Any?
                if (state == 3) {
                    u64.j0(o)
                    dragged = o
                } else {
                    val slop: gr2
                    val scope: kj3<*>
                    val slopResult: Any?
                    if (state == 2) {
                        slop = spilledValue as gr2
                        scope = spilledScope as kj3<*>
                        u64.j0(o)
                        slopResult = o
                    } else {
                        val downResult: Any?
                        if (state == 1) {
                            scope = spilledScope as kj3<*>
                            u64.j0(o)
                            downResult = o
                        } else if (state == 0) {
                            u64.j0(o)
                            scope = spilledScope as kj3<*>
                            spilledScope = scope
                            label = 1
                            // State 0: the scope is saved and label set to 1 before the call, so a
                            // resume continues in state 1.
                            downResult = rk3.b(scope, this, 2)
                            if (downResult === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val down = downResult as zg2
                        // The fresh gr2 is wrapped by the y9 callback and saved with the scope, so
                        // that slop.a can still be read after ul0.d resumes in state 2.
                        slop = gr2()
                        val pointerId = down.a
                        val type = down.i
                        val onSlop = y9(6, slop)
                        spilledScope = scope
                        spilledValue = slop
                        label = 2
                        slopResult = ul0.d(scope, pointerId, type, onSlop, this)
                        if (slopResult === suspended) {
                            return suspended
                        }
                    }
                    // A null result from ul0.d ends the gesture with Unit. There is no reset, no
                    // onDrag call and no call to the third handler.
                    val change = slopResult as zg2? ?: return result
                    // Reset the tracked state before the drag starts
                    val tracker = first as dx1
                    val lastSlop = tracker.b as gr2
                    val history = tracker.c as e43
                    // Sets lastSlop.a, the e of both lx3 buffers, and samples.a to zero; ul.h0 is
                    // applied to each buffer's d with null.
                    lastSlop.a = 0.0f
                    val samples = history.b as oh0
                    val firstBuffer = samples.b as lx3
                    ul.h0(firstBuffer.d, null)
                    firstBuffer.e = 0
                    val secondBuffer = samples.c as lx3
                    ul.h0(secondBuffer.d, null)
                    secondBuffer.e = 0
                    samples.a = 0L
                    val slopAmount = slop.a
                    // onDrag gets the change together with the slop.a value recorded for it,
                    // before the drag step starts.
                    onDrag.f(change, slopAmount)
                    val pointerId = change.a
                    val onDragEvent = y(14, onDrag)
                    spilledScope = null
                    spilledValue = null
                    label = 3
                    // Uses the change's pointer id, with a y wrapping onDrag for each event. The
                    // Boolean result reaches the check below either directly or on resume in state
                    // 3.
                    dragged = ul0.i(scope, pointerId, onDragEvent, this)
                    if (dragged === suspended) {
                        return suspended
                    }
                }
                // Only a true result calls the third handler's a; false returns Unit without
                // calling it.
                if (dragged as Boolean) {
                    (third as uj).a()
                } else {
                    val threshold = ul0.a
                }
                return result
            }
            else -> {
                // Variant 2 reads the coroutine scope from subject and the press scope from
                // auxiliary.
                val scope = first as sd0
                val pressScope = aux as ml2
                val state = label
                val job: bd1
                val upResult: Any?
                if (state == 2) {
                    job = spilledScope as bd1
                    u64.j0(o)
                    upResult = o
                } else {
                    val pointerScope: kj3<*>
                    val downResult: Any?
                    if (state == 1) {
                        job = spilledValue as vf3
                        pointerScope = spilledScope as kj3<*>
                        u64.j0(o)
                        downResult = o
                    } else if (state == 0) {
                        u64.j0(o)
                        pointerScope = spilledScope as kj3<*>
                        val reset = lk3(pressScope, null, 0)
                        // The job is launched undispatched, before any pointer wait, and runs the
                        // lk3 reset on pressScope. It is saved so that every later rk3.f call can
                        // pass it.
                        job = g44.I(scope, null, vd0.UNDISPATCHED, reset, 1)
                        spilledScope = pointerScope
                        spilledValue = job
                        label = 1
                        // Scope and job are saved and label set to 1 so that state 1 can restore
                        // both.
                        downResult = rk3.b(pointerScope, this, 3)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val down = downResult as zg2
                    // Called before any press coroutine is launched.
                    down.a()
                    val onPress = second as wm3
                    // Identity test: when onPress is the rk3.a object itself, no press coroutine
                    // is started through rk3.f.
                    if (onPress !== rk3.a) {
                        rk3.f(scope, job, xn1(onPress, pressScope, down, null, 18))
                    }
                    // From here on only the job is needed, so it moves to spilledScope and
                    // spilledValue is cleared.
                    spilledScope = job
                    spilledValue = null
                    label = 2
                    upResult = rk3.i(pointerScope, tg2.Main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }
                val up = upResult as zg2?
                if (up == null) {
                    rk3.f(scope, job, kk3(pressScope, null, 0))
                } else {
                    up.a()
                    rk3.f(scope, job, kk3(pressScope, null, 1))
                    val onTap = third as xb
                    val position = up.c
                    onTap.g(n22(position))
                }
                return result
            }
        }
    }
}
