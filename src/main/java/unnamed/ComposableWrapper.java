/*
 * Captures the arguments of one ComposeLayout.render call so the same call can be replayed later
 * with a composer. f is the replay entry point and passes every stored field through unchanged
 * except the changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper extends ContinuationBase3 implements jz0 {

    public final Object item;

    public final Modifier3 modifier;

    public final hz0 content;

    public final v4 options;

    public final String label;

    public final hz0 callback;

    public final f50 padding;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposableWrapper(Object obj, Modifier3 modifier3, hz0 content, v4 options, String str, hz0 callback, f50 padding, int i, int i2) {
        super(2);
        this.item = obj;
        this.modifier = modifier3;
        this.content = content;
        this.options = options;
        this.label = str;
        this.callback = callback;
        this.padding = padding;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    // Re-invokes the wrapped composable with the stored arguments.
    @Override
    public final Object f(Object obj, Object obj2) {
        // The first argument must be a zz0, or the cast throws ClassCastException.
        zz0 composer = (zz0) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored changed flags before BaseNodeImplVtable2.updateFlags
        // processes them; stored flags of 4 reach it as 5, while the default flags pass through
        // unchanged.
        int flags = BaseNodeImplVtable2.updateFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        ComposeLayout.render(this.item, this.modifier, this.content, this.options, this.label, this.callback, this.padding, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
