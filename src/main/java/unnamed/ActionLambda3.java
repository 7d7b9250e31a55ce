/*
 * Holds the arguments of one of two composable calls and replays that call when f receives a
 * composer and change flags. The constructor fixes the variant: 0 forwards an image, a modifier
 * and the packed long to InputParser.render, and 1 forwards the long, a style value and content to
 * ComposeHelpers.provide.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda3 implements jz0 {

    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final long packedValue;

    public ActionLambda3(VectorImage image, Modifier3 modifier3, long j, int i) {
        this.variant = 0;
        this.primary = image;
        this.secondary = modifier3;
        this.packedValue = j;
    }

    public ActionLambda3(long j, HashableValue hashableValue, f50 content, int i) {
        this.variant = 1;
        this.packedValue = j;
        this.primary = hashableValue;
        this.secondary = content;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                VectorImage image = (VectorImage) this.primary;
                Modifier3 modifier3 = (Modifier3) this.secondary;
                zz0 composer = (zz0) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming flags only pass through an Integer cast, which throws on any other
                // type; FlagUtils.update(1) supplies the flags actually passed on.
                int flags = FlagUtils.update(1);
                InputParser.render(image, modifier3, this.packedValue, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                HashableValue style = (HashableValue) this.primary;
                f50 content = (f50) this.secondary;
                zz0 composer = (zz0) composerArg;
                ((Integer) changedArg).intValue();
                int flags = FlagUtils.update(385);
                ComposeHelpers.provide(this.packedValue, style, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
