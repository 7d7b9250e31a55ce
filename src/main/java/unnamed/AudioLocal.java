package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** current = LocalContext (the Context a sentence row plays its audio with). */
public final class AudioLocal {
    public static final ProvidableCompositionLocal current = AndroidCompositionLocals_androidKt.getLocalContext();

    private AudioLocal() {
    }
}
