package unnamed;

public final class AnimatedFloatState {
    public final mw2 source;
    public final eb2 valueState;
    public final ib2 animatable;
    public float value;

    public AnimatedFloatState(mw2 source) {
        this.source = source;
        // valueState starts at 0, and the plain value field also defaults to 0.
        this.valueState = new eb2(0.0f);
        this.animatable = u64.S(null);
    }
}
