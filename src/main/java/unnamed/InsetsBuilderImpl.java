/*
 * Builds a Settings2 insets value on top of a platform WindowInsets.Builder. Each setter converts
 * an InsetsValue to platform insets and writes it into the builder under its own inset kind.
 * build() first calls applyInsetTypes, then builds the platform insets and wraps them. It then
 * copies the base class's per-type array and bounding and touchable rects onto the result and
 * clears its display cutout.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        builder = InsetsBuilders.newBuilder();
    }

    /**
     * Starts from the source's platform insets when it has them, so values already in the source
     * are kept, and otherwise from an empty builder.
     */
    public InsetsBuilderImpl(Settings2 source) {
        super(source);
        WindowInsets insets = source.toWindowInsets();
        if (insets != null) {
            builder = InsetsBuilders.newBuilderFrom(insets);
        } else {
            builder = InsetsBuilders.newBuilder();
        }
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insets) {
        InsetsBuilders.setSystemWindowInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue insets) {
        InsetsBuilders.setSystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        InsetsBuilders.setMandatorySystemGestureInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insets) {
        InsetsBuilders.setTappableElementInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        InsetsBuilders.setStableInsets(builder, insets.toPlatformInsets());
    }

    @Override
    public Settings2 build() {
        // Runs before builder.build(), so whatever it writes is part of the built insets.
        applyInsetTypes();
        Settings2 result = Settings2.fromPlatform(null, builder.build());
        InsetsImpl impl = result.impl;
        impl.setInsetsArray(this.insetsArray);
        // The result carries no display cutout, whatever the source had.
        impl.setDisplayCutout(null);
        impl.onBoundingRects(this.boundingRects);
        impl.onTouchableRects(this.touchableRects);
        return result;
    }
}
