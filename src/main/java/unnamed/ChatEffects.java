package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Java forms of LaunchedEffect and rememberCoroutineScope's scope (EffectHelpers delegates here). */
public final class ChatEffects {
    private ChatEffects() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** A new composition-bound scope; the caller remembers it. */
    public static CoroutineScopeHandle rememberScope(Composer composer) {
        return new CoroutineScopeHandle(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
