/*
 * Modifier element that creates a StyleNode holding its Style. On update, it replaces the node's
 * style only when the two differ. Equality and hash depend only on the style, so two elements with
 * equal styles count as the same and the node is reused.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class StyleElement extends ModifierNodeElement<StyleNode> {
    public final Style style;

    public StyleElement(Style parameterStyle) {
        this.style = parameterStyle;
    }

    @Override
    public final StyleNode create() {
        StyleNode styleNode = new StyleNode();
        Style parameterStyle = this.style;
        styleNode.style = parameterStyle;
        return styleNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleElement)) {
            return false;
        }
        return ((StyleElement) obj).style.equals(this.style);
    }

    @Override
    public final void update(StyleNode node) {
        StyleNode styleNode = (StyleNode) node;
        Style parameterStyle = styleNode.style;
        Style parameterStyle2 = this.style;
        // invalidate is called only on a real change, so an equal style leaves the node untouched.
        if (!parameterStyle2.equals(parameterStyle)) {
            styleNode.style = parameterStyle2;
            styleNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }
}
