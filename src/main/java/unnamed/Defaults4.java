/*
 * Holds one static composition local whose default is an EasingConfig, used wherever no provider
 * supplies another.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class Defaults4 {
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.staticCompositionLocalOf(new EasingConfig(19));
}
