/*
 * Builds a platform ColorFilter that blends one packed colour using a blend-mode code. The
 * platform filter is created once in the constructor and handed to ColorFilterHolder. The colour
 * and mode are kept as well, so filters compare, hash and print by these values rather than by the
 * wrapped platform object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendColorFilter extends ColorFilterHolder {
    public final long color;
    public final int blendMode;

    /**
     * On API 29 and above the mode is mapped through toBlendMode, and below that through
     * toPorterDuffMode. Both paths first convert the packed colour to an ARGB int.
     */
    private static ColorFilter createFilter(int blendMode, long color) {
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi29.init();
            return BlendModeApi29.create(ColorUtils.toArgb(color), LayoutHelper.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(ColorUtils.toArgb(color), LayoutHelper.toPorterDuffMode(blendMode));
    }

    public BlendColorFilter(int blendMode, long j) {
        super(createFilter(blendMode, j));
        this.color = j;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendColorFilter)) {
            return false;
        }
        BlendColorFilter blendColorFilter = (BlendColorFilter) obj;
        long otherColor = blendColorFilter.color;
        if (!ColorOps.colorEquals(this.color, otherColor)) {
            return false;
        }
        return this.blendMode == blendColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int hashBase = ColorOps.HASH_BASE;
        // The hash is 31 times the colour's Long hash plus the mode; for example, a colour hash of
        // 10 and mode 3 give 313.
        int result = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        ValueHelpers.appendColor(this.color, builder, ", blendMode=");
        return builder.append((Object) FlagUtils.blendModeName(this.blendMode)).append(')').toString();
    }
}
