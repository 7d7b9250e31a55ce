/*
 * Runs as a two-argument suspend lambda whose variant is fixed at construction, and the order of
 * the first two constructor parameters picks it: owner first gives variant 0, session first gives
 * variant 1. Variant 1 builds a flow from a state-flow holder over session and owner and collects
 * it with a fresh variant-0 instance, so both variants read the same owner and three states. Each
 * invoke makes a new copy through create, and label records where a suspended run resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 scrolls to the latest entry when the states allow it; variant 1 collects
 * the session's state flow and runs variant 0 for every emission.
 */
class ResumeSuspendLambda private constructor(
    val variant: Int,
    val session: LayoutPass,
    val owner: ConversationScrollState,
    val primaryState: ValueState,
    val secondaryState: ValueState,
    val flagState: ValueState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started and 1 means resuming after the suspending call. invokeSuspend throws
     * IllegalStateException for any other value.
     */
    var label = 0

    constructor(
        owner: ConversationScrollState,
        session: LayoutPass,
        primaryState: ValueState,
        secondaryState: ValueState,
        flagState: ValueState,
        completion: Continuation<Any?>?
    ) : this(0, session, owner, primaryState, secondaryState, flagState, completion)

    constructor(
        session: LayoutPass,
        owner: ConversationScrollState,
        primaryState: ValueState,
        secondaryState: ValueState,
        flagState: ValueState,
        completion: Continuation<Any?>?
    ) : this(1, session, owner, primaryState, secondaryState, flagState, completion)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> ResumeSuspendLambda(owner, session, primaryState, secondaryState, flagState, completion as Continuation<Any?>)
            else -> ResumeSuspendLambda(session, owner, primaryState, secondaryState, flagState, completion as Continuation<Any?>)
        } as Continuation<Unit>
    }

    override fun invoke(coroutineScope: Any?, completion: Any?): Any? {
        return when (variant) {
            0 -> (create(coroutineScope as List<*>, completion as Continuation<*>) as ResumeSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            else -> (create(coroutineScope as CoroutineScope, completion as Continuation<*>) as ResumeSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        AppHelpers.throwIfFailure(result)
                        // Returns Unit at once, without suspending, unless shouldUpdate holds,
                        // both flags are false, and the session is ready and not busy. The flag
                        // values must be Booleans, or the casts throw.
                        if (!ModelUpdater.shouldUpdate(owner, primaryState, secondaryState) ||
                            flagState.value as Boolean ||
                            owner.flagState.value as Boolean
                        ) return Unit
                        if (!session.isReady() || session.flowState.isBusy()) return Unit
                        // label is set before the call, so that when scrollToLatest returns
                        // COROUTINE_SUSPENDED the later resume enters branch 1, which only
                        // rethrows a failed result.
                        label = 1
                        val scrollResult = owner.scrollToLatest(this)
                        if (scrollResult === COROUTINE_SUSPENDED) return scrollResult
                    }
                    1 -> AppHelpers.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        AppHelpers.throwIfFailure(result)
                        val source = FlowBuilders.flowOf(
                            AppHelpers.createStateFlowHolder(ActionRunner(14, session, owner))
                        )
                        val collector = FlowBridge(source, 2)
                        // The collector receives a variant-0 instance with a null completion and
                        // the same owner, session and states.
                        val collectSuspend = ResumeSuspendLambda(
                            owner, session, primaryState, secondaryState, flagState, null
                        )
                        label = 1
                        val collectResult = FlowBuilders.collectTo(collector, collectSuspend, this)
                        if (collectResult === COROUTINE_SUSPENDED) return collectResult
                    }
                    1 -> AppHelpers.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
