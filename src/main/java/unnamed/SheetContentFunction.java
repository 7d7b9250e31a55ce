/*
 * Captures every argument of a sheet-rendering call so it can be replayed later through
 * Function2.invoke. Each invoke copies the stored fields into locals and calls SheetContent.render
 * once with them and the given composer. The flags are always OR'd with 1 and passed through
 * ComposeIntUtils.orFlags before reaching render.
 */
package unnamed;

public final class SheetContentFunction implements Function2 {
    public final SheetState sheetState;
    public final Modifier2 colors;
    public final float elevation;
    public final TextStyleFactory shape;
    public final long durationMillis;
    public final long delayMillis;
    public final float scale;
    public final float alpha;
    public final PaddingValues contentLambda;
    /**
     * Raw flags as stored; the low bit is forced on at each invoke.
     */
    public final int flags;

    public SheetContentFunction(SheetState sheetState, Modifier2 colors,
                                float elevation, TextStyleFactory shape,
                                long durationMillis, long delayMillis,
                                float scale, float alpha,
                                PaddingValues contentLambda, int flags) {
        this.sheetState = sheetState;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.scale = scale;
        this.alpha = alpha;
        this.contentLambda = contentLambda;
        this.flags = flags;
    }

    /**
     * Renders the sheet content with the stored arguments.
     *
     * @param p1 the composer to render with
     * @param p2 an {@link Integer}, not otherwise used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        SheetState sheetState = this.sheetState;
        Modifier2 colors = this.colors;
        float elevation = this.elevation;
        TextStyleFactory shape = this.shape;
        long durationMillis = this.durationMillis;
        long delayMillis = this.delayMillis;
        float scale = this.scale;
        float alpha = this.alpha;
        PaddingValues contentLambda = this.contentLambda;
        // Flags 4 become 5 before orFlags is applied; the input value 5 is also left unchanged by
        // the OR.
        int flags = ComposeIntUtils.orFlags(this.flags | 1);
        Composer composer = (Composer) p1;
        // The cast throws if p2 is not an Integer, even though only the stored flags reach render.
        int intValue = ((Integer) p2).intValue();

        int orFlags = flags;
        // Argument order must match SheetContent.render's parameter order exactly, because the
        // fields share types such as float and long.
        SheetContent.render(sheetState, colors, elevation, shape,
                durationMillis, delayMillis,
                scale, alpha,
                contentLambda, composer,
                orFlags);
        return Unit.INSTANCE;
    }
}
