package unnamed;

import kotlin.jvm.functions.Function2;

/** A LaunchedEffect body: suspend (CoroutineScope) -> Unit in its compiled Function2 form. */
public interface EffectBlock extends Function2<Object, Object, Object> {
}
