package unnamed;

public abstract class DefaultsHolder {
    public static final ComposableBlock CONTENT;

    static {
        NodeLambda lambda = NodeLambda.DEFAULT;
        // One shared block, created once at class load.
        CONTENT = new ComposableBlock(lambda, false, -1131826196);
    }
}
