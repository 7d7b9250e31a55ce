/*
 * Thin wrappers over setSystemBarsAppearance, which changes only the appearance bits named in the
 * mask.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void clearSystemBarsAppearanceMask(WindowInsetsController windowInsetsController, int mask) {
        // Appearance 0 clears every flag in mask.
        windowInsetsController.setSystemBarsAppearance(0, mask);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int appearance) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS and 8 below is APPEARANCE_LIGHT_STATUS_BARS; pass
        // the flag to turn it on or 0 to turn it off.
        windowInsetsController.setSystemBarsAppearance(appearance, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int appearance) {
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }
}
