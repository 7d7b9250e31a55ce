package unnamed;

import android.view.View;

public abstract class AbstractCustomView extends View implements g92 {
    public static final int DEFAULT_MODE = 0;

    static {
        // Runs once at class load; the created instance is not kept.
        new y00(5);
    }
}
