/*
 * A modifier element that hands a Lambda1 callback to an OnPlacedNode. create passes it to the
 * constructor and then sets it again. update swaps the callback on the existing node without
 * recreating it.
 */
package unnamed;

import androidx.compose.ui.layout.OnPlacedNode;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class SourceModifierElement extends ModifierNodeElement<OnPlacedNode> {
    public final Lambda1 source;

    public SourceModifierElement(Lambda1 presenter) {
        this.source = presenter;
    }

    @Override
    public final OnPlacedNode create() {
        OnPlacedNode node = new OnPlacedNode((Function1) this.source);
        node.setCallback((Function1) this.source);
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceModifierElement)) {
            return false;
        }
        // The callback is compared by identity, so a new lambda instance makes the elements
        // unequal and triggers update even when its behaviour is the same.
        return this.source == ((SourceModifierElement) o).source;
    }

    @Override
    public final void update(OnPlacedNode baseListFragment) {
        OnPlacedNode expandableNode = baseListFragment;
        expandableNode.setCallback((Function1) this.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
