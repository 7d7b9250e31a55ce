package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier node NodeFactory creates: it holds the NodeConfig it was built with. */
public final class ConfigNode extends Modifier.Node {
    public NodeConfig config;

    public ConfigNode(NodeConfig config) {
        this.config = config;
    }
}
