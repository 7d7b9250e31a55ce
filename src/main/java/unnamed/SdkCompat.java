package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final int NONE;

    // Queries the extension levels on API 30 and above; the results are not kept.
    static {
        NONE = 0;
        int sdk = Build.VERSION.SDK_INT;
        // Every query requires API 30 or higher, including the 31 and 33 levels. Below API 30,
        // none of them runs.
        if (sdk >= 30) {
            ExtensionLevels.check(30);
        }
        if (sdk >= 30) {
            ExtensionLevels.check(31);
        }
        if (sdk >= 30) {
            ExtensionLevels.check(33);
        }
        if (sdk >= 30) {
            ExtensionLevels.check(1000000);
        }
    }
}
