package unnamed;

public final class TopBarNavIcon implements Action2 {

    public final int selector;
    public final long tint;

    public TopBarNavIcon(int selector, long tint) {
        this.selector = selector;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                // When the low two flag bits equal 2 and the composer is skipping, the previous
                // output is reused.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Selector 0 draws a 24-size arrow icon in the given tint.
                    IconButtons.render(ColorUtils.loadIcon(R.drawable.ic_arrow_circle, composer, 0), "\u8fd4\u56de", SizeModifiers.size(Arrangement2.INSTANCE, 24), this.tint, composer, 440);
                }
                return UnitValue.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Any other selector renders a countdown at size 48.
                    UiHelpers2.renderCountdown(48, 0, this.tint, composer2, true);
                }
                return UnitValue.INSTANCE;
        }
    }
}
