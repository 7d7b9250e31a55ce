/*
 * Static holder of the Android LocalContext composition local, exposed under two field names that
 * refer to the same object.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** LocalContext. */
public final class ContextLocals {
    public static final ProvidableCompositionLocal LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private ContextLocals() {
    }

    /** Same as LocalContext. */
    public static final ProvidableCompositionLocal localContext = LocalContext;
}
