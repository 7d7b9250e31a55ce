/*
 * Modifier element that creates or refreshes a MinTextNode with intrinsic size Min and enforcement
 * turned on; it has no fields, so every instance equals every other.
 */
package unnamed;

final class MinTextModifier extends NodeElement {
    @Override
    public final ModifierNode2 getNode() {
        MinTextNode node = new MinTextNode(0);
        node.intrinsicSize = createBaseSpanStyle.Min;
        node.enforce = true;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any MinTextModifier counts as equal, which matches the constant hash below.
        return (o instanceof MinTextModifier ? (MinTextModifier) o : null) != null;
    }

    @Override
    public final void setNode(ModifierNode2 minTextNode) {
        // On reuse, overwrites an existing node with the same constants that getNode sets.
        MinTextNode node = (MinTextNode) minTextNode;
        node.intrinsicSize = createBaseSpanStyle.Min;
        node.enforce = true;
    }

    @Override
    public final int hashCode() {
        int result = createBaseSpanStyle.Min.hashCode();
        result = 31 * result + Boolean.hashCode(true);
        return result;
    }

    public MinTextModifier() {}
}
