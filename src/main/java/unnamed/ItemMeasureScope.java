package unnamed;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

/** A lazy layout's measure scope (TaggedFunction2 kind 9): the item content source and the subcompose scope. */
public final class ItemMeasureScope {
    public final ItemContentHolder itemContent;
    public final SubcomposeMeasureScope subcomposeScope;

    public ItemMeasureScope(ItemContentHolder itemContent, SubcomposeMeasureScope subcomposeScope) {
        this.itemContent = itemContent;
        this.subcomposeScope = subcomposeScope;
    }
}
