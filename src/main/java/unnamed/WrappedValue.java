package unnamed;

/** A value handed over with a layout (ActionLambda2 kind 12 forwards value with the layout's bounds). */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
