/*
 * Bundles a ColorStateList, a Configuration and a theme hash, and reduces a possibly null theme to
 * its hashCode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeConfigKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeConfigKey(ColorStateList colors, Configuration configuration,
                          Resources.Theme resTheme) {
        this.colors = colors;
        this.configuration = configuration;
        int themeHash;
        // A null theme is recorded as 0, so it cannot be told apart from a theme whose hashCode is
        // 0.
        if (resTheme != null) {
            themeHash = resTheme.hashCode();
        } else {
            themeHash = 0;
        }

        this.themeHash = themeHash;
    }
}
