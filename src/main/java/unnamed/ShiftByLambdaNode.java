package unnamed;

import kotlin.jvm.functions.Function1;

/** An offset modifier node whose offset (a boxed IntOffset) is read at placement (ActionLambda2 kind 3). */
public final class ShiftByLambdaNode {
    public Function1 offsetProvider;
    public boolean relative;

    public ShiftByLambdaNode(Function1 offsetProvider, boolean relative) {
        this.offsetProvider = offsetProvider;
        this.relative = relative;
    }
}
