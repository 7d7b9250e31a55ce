package unnamed;

public abstract class Defaults {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final NodeFactory2 DEFAULT_INSTANCE;
    static {
        FrameCallbackCoroutine instance = new FrameCallbackCoroutine(24);

        DEFAULT_INSTANCE = new NodeFactory2(instance);
    }
}
