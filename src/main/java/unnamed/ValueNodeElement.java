/*
 * Modifier element that creates a ValueNode carrying its Function1 and, on update, assigns the
 * current function to the reused node.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class ValueNodeElement extends ModifierNodeElement<ValueNode> {
    public final Function1 value;

    public ValueNodeElement(Function1 value) {
        this.value = value;
    }

    @Override
    public final ValueNode create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueNodeElement)) return false;
        final Function1 otherValue = ((ValueNodeElement) other).value;
        // Equality is reference identity of the function, so a new lambda instance counts as a
        // change and triggers update; hashCode stays consistent with this.
        return this.value == otherValue;
    }

    @Override
    public final void update(ValueNode node) {
        ((ValueNode) node).value = value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
