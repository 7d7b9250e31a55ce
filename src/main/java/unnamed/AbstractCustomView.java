/*
 * Abstract View that implements g92; its static initializer constructs a y00 with 5 once, when the
 * class loads.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AbstractCustomView extends View implements g92 {
    public static final int DEFAULT_MODE = 0;

    public AbstractCustomView(Context context) {
        super(context);
    }

    static {
        new y00(5);
    }
}
