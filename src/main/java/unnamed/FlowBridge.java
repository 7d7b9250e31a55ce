/*
 * Adapts an upstream ColdFlow by wrapping the downstream collector before collecting, with mode
 * choosing the wrapper. Modes 0 and 1 use a ValueMapper2 given that mode, and any other mode uses
 * a FlowCollectorAdapter with 2 as its first argument and a new CounterFlag.
 */
package unnamed;

public final class FlowBridge implements ColdFlow {
    public final ColdFlow upstream;
    public final int mode;

    public FlowBridge(ColdFlow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Each branch returns COROUTINE_SUSPENDED when upstream suspends, and otherwise Unit,
        // discarding any other upstream result.
        switch (mode) {
            case 0:
                ValueMapper2 wrapper = new ValueMapper2(collector, 0);
                result = upstream.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            
            case 1:
                wrapper = new ValueMapper2(collector, 1);
                result = upstream.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            
            default:
                // A new CounterFlag for each collect call keeps its state from being shared
                // between collections.
                CounterFlag flag = new CounterFlag(0);
                FlowCollectorAdapter adapter = new FlowCollectorAdapter(2, flag, collector);
                result = upstream.collect(adapter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
