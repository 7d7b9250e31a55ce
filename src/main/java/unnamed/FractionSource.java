/*
 * Provides a KeyedFloatProvider whose only kind-dependent result is getWeight: kind 0 reports 0
 * and any other kind 1. accept, invert, toBounds and toSpec ignore kind and forward to the visitor
 * or to AppHelpers with this instance.
 */
package unnamed;

public final class FractionSource implements KeyedFloatProvider
{
    /**
     * Shared kind 0 instance, so its weight is 0.
     */
    public static final FractionSource INSTANCE = new FractionSource(0);

    public final int kind;

    public FractionSource(final int kind) {
        this.kind = kind;
    }

    /**
     * For every kind, the visitor receives the data first and this source second.
     */
    @Override
    public final Object accept(final Function2 visitor,  final Object data) {
        switch (kind) {
            case 0:
                return visitor.invoke(data, this);
            default:
                return visitor.invoke(data, this);
        }
    }

    @Override
    public final Decoration invert(final Decoration decoration) {
        switch (kind) {
            case 0:
                return AppHelpers.mergeContext(this, decoration);
            default:
                return AppHelpers.mergeContext(this, decoration);
        }

    }

    @Override
    public final BoundsOutput toBounds(final SpecInput bounds) {
        switch (kind) {
            case 0:
                return AppHelpers.findElementByKey(this, bounds);
            default:
                return AppHelpers.findElementByKey(this, bounds);
        }

    }

    @Override
    public final Decoration toSpec(final SpecInput point) {
        switch (kind) {
            case 0:
                return AppHelpers.removeElement(this, point);
            default:
                return AppHelpers.removeElement(this, point);
        }

    }

    /**
     * Each kind other than 0 reports 1.0, e.g. new FractionSource(5) weighs 1.
     */
    @Override
    public final float getWeight() {
        switch (kind) {
            case 0:
                return 0.0F;
            default:
                return 1.0F;
        }

    }
}
