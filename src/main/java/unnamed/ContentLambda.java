/*
 * Captures every argument for one SharedMathUtils.render call and replays that call when invoked
 * with a composer, returning VoidResult.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements BinaryFunction {
    public final Action state;
    public final Modifier3 style;
    public final boolean enabled;
    public final TextStyleFactory horizontalBias;
    public final ColorSet inputs;
    public final ScreenDensity density;
    public final DirectionMode layoutDirection;
    public final ContentInsets contentPadding;
    /**
     * Update flags from the enclosing call, passed on by invoke with the lowest bit forced on.
     */
    public final int dirty;

    public ContentLambda(Action state, Modifier3 style, boolean enabled, TextStyleFactory horizontalBias, ColorSet inputs, ScreenDensity density, DirectionMode layoutDirection, ContentInsets contentPadding, int dirty) {
        this.state = state;
        this.style = style;
        this.enabled = enabled;
        this.horizontalBias = horizontalBias;
        this.inputs = inputs;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.contentPadding = contentPadding;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it must be a UiComposer or the cast throws; the
        // second argument is ignored.
        UiComposer composer = (UiComposer) obj;
        // dirty | 1 sets bit 0 whatever dirty held, so 4 becomes 5, before the value is passed
        // through FlagUtils.updateFlags.
        SharedMathUtils.render(this.state, this.style, this.enabled, this.horizontalBias, this.inputs, this.density, this.layoutDirection, this.contentPadding, composer, FlagUtils.updateFlags(this.dirty | 1));
        return VoidResult.INSTANCE;
    }
}
