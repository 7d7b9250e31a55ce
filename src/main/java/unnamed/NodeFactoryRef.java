package unnamed;

/** ComposeUiNode.Constructor under every name the layout code types it with. */
public final class NodeFactoryRef implements ComposeNode, ComposeEffect, ComposerEffect10, NodeConstructor, ComposerEffect {
    public static final NodeFactoryRef INSTANCE = new NodeFactoryRef();

    private NodeFactoryRef() {
    }

    @Override
    public Object invoke() {
        return c70.b.invoke();
    }
}
