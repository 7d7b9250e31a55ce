/*
 * Static holders of Compose composition locals that composables read during composition: density,
 * Android context and lifecycle owner, each fetched once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** UI composition locals: localDensity = LocalDensity. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }

    /** LocalContext. */
    public static final ProvidableCompositionLocal localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /**
     * Reads the same getter as localDensity but keeps the Density type argument, so callers need
     * no cast.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> LocalDensity =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    /**
     * The lifecycle owner local from lifecycle-runtime-compose, typed as LifecycleOwner.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> LocalLifecycleOwner =
            androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
