/*
 * Exposes FlowCollector.emit as a three-argument function, with the arity 3 and emit's JVM
 * signature passed up to ClassTarget in the shared EMIT instance.
 */
package unnamed;

public final class EmitFunction extends ClassTarget implements Function3 {

    public static final EmitFunction EMIT = new EmitFunction(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are, in order, the collector, the value to emit and the Continuation to
        // resume with.
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
