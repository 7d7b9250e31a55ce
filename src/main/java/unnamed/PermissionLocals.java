package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The lifecycle owner the speech input follows (LocalLifecycleOwner). */
public final class PermissionLocals {
    public static final ProvidableCompositionLocal localValueProvider = CompositionLocals.LocalLifecycleOwner;

    private PermissionLocals() {
    }
}
