/*
 * Adds no behaviour of its own: both constructors pass straight through to IndexedActionNode.
 */
package unnamed;

public class DefaultSentenceNode extends IndexedActionNode {
    public DefaultSentenceNode() {
        super();
    }

    public DefaultSentenceNode(Settings2 settings) {
        super(settings);
    }
}
