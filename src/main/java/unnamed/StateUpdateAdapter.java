/*
 * Adapts AsyncPainter.updateState into a FlowCollector: each emitted PainterState is handed to the
 * painter and emit returns Unit without suspending.
 */
package unnamed;

public final class StateUpdateAdapter implements FlowCollector, FunctionAdapter {
    public final AsyncPainter painter;

    public StateUpdateAdapter(AsyncPainter asyncPainter) {
        this.painter = asyncPainter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PainterState painterState = (PainterState) obj;
        this.painter.updateState(painterState);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // equals and hashCode both go through a freshly built method reference to the painter's
        // updateState, so two adapters match exactly when MethodReference.equals says those
        // references are equal.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Source getFunctionDelegate() {
        return new MethodReference(2, 4, AsyncPainter.class, this.painter, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
