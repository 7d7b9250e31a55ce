/*
 * A modifier element that creates a hover icon node for its icon. On update, it changes the node's
 * fallback icon only when that icon differs. Equality compares icons, and the hash uses the icon's
 * type.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends NodeElement {
    public final HoverIconType icon;

    public PointerHoverIconModifierElement(HoverIconType hoverIconType) {
        this.icon = hoverIconType;
    }

    @Override // unnamed.NodeElement
    public final ModifierNode2 getNode() {
        return new PointerHoverIconNode(this.icon, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PointerHoverIconModifierElement) && this.icon.equals(((PointerHoverIconModifierElement) obj).icon)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NodeElement
    public final void setNode(ModifierNode2 modifierNode2) {
        HoverIconNode pointerHoverIconNode = (PointerHoverIconNode) modifierNode2;
        HoverIconType icon = pointerHoverIconNode.fallback;
        HoverIconType hoverIconType = this.icon;
        if (!EqualityUtils.areEqual(icon, hoverIconType)) {
            pointerHoverIconNode.fallback = hoverIconType;
            // With pendingPop set, tryPopBack runs at once, so the new fallback is already in
            // place.
            if (pointerHoverIconNode.pendingPop) {
                pointerHoverIconNode.tryPopBack();
            }
        }
    }

    public final int hashCode() {
        // For icon.type 2, this is 2*31 + Boolean.hashCode(false) = 62 + 1237 = 1299.
        return Boolean.hashCode(false) + (this.icon.type * 31);
    }

    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
