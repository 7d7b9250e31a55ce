/*
 * A two-argument composable callback that calls one of two render functions again with the values
 * it captured, picking the function by the variant number. Variant 0 treats first and label as a
 * plain value and a String and calls renderVariantA. Any other variant casts them to a
 * SharedFlowSource and a Function1 and calls renderVariantB. Both paths set the low bit of the
 * captured flags before passing them on.
 */
package unnamed;

public final class ComposableVariantLambda extends ContinuationBase3 implements Function2 {
    public final int variant;
    public final Object first;
    public final int firstBits;
    public final Object label;
    public final Modifier2 second;
    public final ComposableLambdaImpl content;
    public final EasingCurve third;

    public ComposableVariantLambda(Object obj, Modifier2 modifier2, EasingCurve easingCurve, Object obj2, ComposableLambdaImpl content, int i, int i2) {
        super(2);
        // Only 0 selects the first render path and every other value selects the second, so the
        // constructor's argument types must match the chosen variant or the casts in invoke throw
        // ClassCastException.
        this.variant = i2;
        this.first = obj;
        this.second = modifier2;
        this.third = easingCurve;
        this.label = obj2;
        this.content = content;
        this.firstBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Object obj3 = this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                EasingCurve easingCurve = (EasingCurve) this.third;
                String str = (String) this.label;
                // Sets bit 0 of the captured flags before the update, so 6 becomes 7, for example.
                int updateChangedFlags = ComposeIntUtils.updateChangedFlags(this.firstBits | 1);
                HttpUtils.renderVariantA(obj3, modifier2, easingCurve, str, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SharedFlowSource sharedFlowSource = (SharedFlowSource) this.first;
                Modifier2 modifier22 = (Modifier2) this.second;
                EasingCurve easingCurve2 = (EasingCurve) this.third;
                Function1 function1 = (Function1) this.label;
                int updateChangedFlags2 = ComposeIntUtils.updateChangedFlags(this.firstBits | 1);
                HttpUtils.renderVariantB(sharedFlowSource, modifier22, easingCurve2, function1, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
