/*
 * Builds shared layout constants once, at class load. spacing and smallSpacing both hold 10.
 * paddingModifier is a padded modifier chain built on Arrangement2 with LayoutLambda(1) and
 * LayoutFlagLambda(0).
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final UiModifier paddingModifier;
    public static final float smallSpacing;
    public static final float spacing;

    static {
        spacing = 10;
        // smallSpacing copies spacing, so changing spacing changes both values and both padding
        // chains.
        smallSpacing = spacing;
        LayoutLambda horizontalLambda = new LayoutLambda(0);
        Arrangement2 base = Arrangement2.INSTANCE;
        // 水平方向的版本只构建，结果不保留
        LayoutHelper.withPadding(smallSpacing, 0.0F, 2,
                ModifierNodes.attach(DeferredCalls.applyTo(base, horizontalLambda), true, new LayoutFlagLambda(0)));
        paddingModifier = LayoutHelper.withPadding(0.0F, smallSpacing, 1,
                ModifierNodes.attach(DeferredCalls.applyTo(base, new LayoutLambda(1)), true, new LayoutFlagLambda(0)));
    }
}
