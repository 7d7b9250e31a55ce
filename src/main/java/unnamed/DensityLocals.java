/*
 * Exposes Compose's LocalDensity as a static field, so Java code can read the current Density
 * inside a composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** LocalDensity. */
public final class DensityLocals {
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();

    private DensityLocals() {
    }
}
