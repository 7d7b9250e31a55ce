/*
 * Keeps the inputs for laying out styled text and rebuilds a KeyValueStore from them when
 * updateLayout needs one, otherwise keeping the current store.
 */
package unnamed;

import java.util.List;

public final class ParagraphCache {
    public final ListWrapper2 annotatedText;
    public final int maxLines;
    public final int minLines;
    public KeyValueStore paragraph;
    public final List placeholders;
    public final int overflow = 1;
    public final HashableValue textStyle;
    public final DensityProvider density;
    public final FontResolver fontResolver;
    public LayoutConstraints constraints;
    public final boolean softWrap;

    public ParagraphCache(ListWrapper2 listWrapper2, HashableValue hashableValue, boolean softWrap, DensityProvider density, FontResolver fontResolver, int i) {
        this.annotatedText = listWrapper2;
        this.textStyle = hashableValue;
        // Line limits are fixed here: at least one line and no practical maximum.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.density = density;
        this.fontResolver = fontResolver;
        this.placeholders = EmptyListHolder.INSTANCE;
    }

    public final void updateLayout(LayoutConstraints constraints) {
        KeyValueStore kvStore = this.paragraph;
        // Rebuild when there is no paragraph yet, the constraints changed or the old one is stale
        if (kvStore == null || constraints != this.constraints || kvStore.isClosed()) {
            // Constraints are compared by reference, so an equal but distinct object still forces
            // a rebuild; the style is resolved again against the new constraints each time.
            this.constraints = constraints;
            HashableValue resolved = ComposeSetter.resolveStyle(this.textStyle, constraints);
            ListWrapper2 listWrapper2 = this.annotatedText;
            kvStore = new KeyValueStore(listWrapper2, resolved, this.placeholders, this.density, this.fontResolver);
        }
        // On the unchanged path this stores the same instance back, so a repeat call with the same
        // constraints object and an open store builds nothing.
        this.paragraph = kvStore;
    }
}
