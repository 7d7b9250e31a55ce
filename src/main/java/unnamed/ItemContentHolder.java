package unnamed;

import java.util.function.Supplier;

/**
 * A lazy layout's item content source (TaggedFunction2 kinds 8 and 9): providerSource gives the
 * current item provider (a vg1), stateHolder the state holder the items are composed with.
 */
public final class ItemContentHolder {
    public final Supplier<Object> providerSource;
    public final Object stateHolder;

    public ItemContentHolder(Supplier<Object> providerSource, Object stateHolder) {
        this.providerSource = providerSource;
        this.stateHolder = stateHolder;
    }
}
