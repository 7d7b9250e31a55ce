package unnamed;

/**
 * The block of DefaultConfigHolder's composable lambda (f50), one shared instance; DefaultConfigHolder
 * names it NodeProperty, which the build holds as the node-setter interface. Nothing composes it.
 */
public final class NodePropertyLambda {
    public static final NodePropertyLambda INSTANCE = new NodePropertyLambda();
}
