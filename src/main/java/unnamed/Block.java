package unnamed;

import kotlin.jvm.functions.Function1;

/** A block run with a payload in a coroutine (SuspendStateMachine kind 4, SuspendLambdaTask kind 15). */
public interface Block extends Function1<Object, Object> {
}
