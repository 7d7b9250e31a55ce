package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Android composition locals: localContext = LocalContext, localConfiguration = LocalConfiguration. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private AndroidLocals() {
    }

    /** LocalContext under the chat screen's name. */
    public static final ProvidableCompositionLocal CONTEXT = localContext;
}
