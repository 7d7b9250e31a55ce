/*
 * Exposes a static composition local, cache, whose default comes from SelectorFunction(20).
 * rememberCachedValue reads the a9 from it and remembers a z8 built from that a9's four fields. It
 * rebuilds the z8 only when the consumed a9 changes or nothing is remembered yet, so
 * recompositions with the same a9 get the same z8.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ValueCache {
    public static final ProvidableCompositionLocal cache;

    static {
        cache = CompositionLocalKt.staticCompositionLocalOf(new SelectorFunction(20));
    }

    public static final z8 rememberCachedValue(Composer composer) {
        composer.startReplaceGroup(282942128);
        a9 cachedValue = (a9) composer.consume(cache);

        if (cachedValue == null) {
            // The replace group is closed on this early return too, keeping it paired with
            // startReplaceGroup.
            composer.endReplaceGroup();
            return null;
        }

        boolean haveChanged = composer.changed(cachedValue);
        Object currentRememberedValue = composer.rememberedValue();

        if (haveChanged || currentRememberedValue == Composer.Companion.getEmpty()) {
            // We know cachedValue is not null here because of the earlier check.
            z8 newValue = new z8(cachedValue.a, cachedValue.b, cachedValue.c, cachedValue.d);
            composer.updateRememberedValue(newValue);
            currentRememberedValue = newValue;
        }

        composer.endReplaceGroup();
        return (z8) currentRememberedValue;
    }
}
