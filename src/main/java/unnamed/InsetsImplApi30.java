/*
 * Answers inset queries by converting each requested type mask with InsetsTypes.toPlatform and
 * asking the inherited platformInsets. Any platform Insets that come back are wrapped through
 * Insets2.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImplBase {

    public static final Settings2 CONSUMED_INSETS;

    static {
        // Built once at class load from WindowInsets.CONSUMED, with null as the first argument to
        // Settings2.create.
        CONSUMED_INSETS = Settings2.create(null, WindowInsets.CONSUMED);
    }

    public InsetsImplApi30(Settings2 host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi30(Settings2 host, InsetsImplApi30 splitInsetsSeparately) {
        super(host, splitInsetsSeparately);
    }

    @Override
    public Insets2 getInsets(int i) {
        android.graphics.Insets insets = platformInsets.getInsets(InsetsTypes.toPlatform(i));
        return Insets2.fromPlatform(insets);
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int i) {
        android.graphics.Insets insets = platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i));
        return Insets2.fromPlatform(insets);
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypes.toPlatform(i));
    }

    @Override
    public final void copyRootViewBounds(View rootView) {
    }
}
