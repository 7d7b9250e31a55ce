/*
 * A modifier node whose semantics hook adds nothing to the receiver.
 */
package unnamed;

public final class EmptySemanticsNode extends ModifierNode implements SemanticsNode {
    @Override
    public void applySemantics(SemanticsReceiver receiver) {
    }
}
