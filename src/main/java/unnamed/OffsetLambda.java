/*
 * Wraps a modifier through AppHelpers.withLayer with an OffsetCallback built from the action and
 * the offset after D of the LocalKeys.DENSITY value; the callback is kept in the composer.
 */
package unnamed;

public final class OffsetLambda implements kz0 {

    public final Action action;
    public final float offset;

    public OffsetLambda(Action style, float offset) {
        this.action = style;
        this.offset = offset;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        Modifier3 modifier = (Modifier3) receiver;
        zz0 composer = (zz0) composerArg;
        ((Number) changedArg).intValue();
        composer.d0(-1628629238);
        float offsetPx = ((ji0) composer.k(LocalKeys.DENSITY)).D(this.offset);
        composer.d0(-1633490746);
        // The non-short-circuit | runs both g and d even when the first returns true.
        boolean changed = composer.g(this.action) | composer.d(offsetPx);
        Object remembered = composer.R();
        // A new callback is built and stored through o0 only on a reported change or the Empty
        // sentinel; otherwise the object from R is reused.
        if (changed || remembered == Empty.INSTANCE) {
            remembered = new OffsetCallback(this.action, offsetPx, 2);
            composer.o0(remembered);
        }
        hz0 callback = (hz0) remembered;
        composer.q(false);
        Modifier3 modified = AppHelpers.withLayer(modifier, callback);
        composer.q(false);
        return modified;
    }
}
