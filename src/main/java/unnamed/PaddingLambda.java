package unnamed;

/**
 * Item lambda that emits a spacer sized by padding.
 */
public final class PaddingLambda implements Lambda3 {
    public final float padding;

    public PaddingLambda(float f) {
        this.padding = f;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ItemScope scope = (ItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The spacer is emitted unless the masked change flags equal 16 and the composer allows
        // skipping.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            FlowBuilders.emitSpacer(composer, SizeModifiers.withSize(Arrangement2.DEFAULT, this.padding));
        } else {
            composer.skipGroup();
        }
        return Unit2.INSTANCE;
    }
}
