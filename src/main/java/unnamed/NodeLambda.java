package unnamed;

/** The block of DefaultsHolder's composable lambda (f50), one shared instance; nothing composes it. */
public final class NodeLambda {
    public static final NodeLambda DEFAULT = new NodeLambda();
}
