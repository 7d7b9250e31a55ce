package unnamed;

/** Default value factory of a composition local (Defaults.DEFAULT_INSTANCE): no value (null). */
public final class FrameCallbackCoroutine implements Action {
    public final int kind;

    public FrameCallbackCoroutine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
