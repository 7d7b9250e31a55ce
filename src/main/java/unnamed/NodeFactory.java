/*
 * Builds ConfigNode instances for a Compose modifier from one NodeConfig.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public final class NodeFactory extends ModifierNodeElement<ConfigNode> {

    public final NodeConfig config;

    public NodeFactory(NodeConfig config) {
        this.config = config;
    }

    @Override
    public final ConfigNode create() {
        return new ConfigNode(this.config);
    }

    /**
     * Equality is by identity, so each new NodeFactory differs from the previous one even with an
     * equal config; update then runs but changes nothing, so the node keeps the config it was
     * created with.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(ConfigNode baseListFragment) {
        ConfigNode node = (ConfigNode) baseListFragment;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
