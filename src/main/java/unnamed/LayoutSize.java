package unnamed;

/** The BoxWithConstraints scope a content lambda gets, as ScreenContentLambda reads it: maxExtent() = maxHeight in dp. */
public final class LayoutSize {
    public final Object scope;
    private final ns constraints;

    public LayoutSize(Object scope) {
        this.scope = scope;
        this.constraints = new ns(scope);
    }

    public float maxExtent() {
        return constraints.maxHeight();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutSize && ((LayoutSize) other).scope.equals(scope);
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
