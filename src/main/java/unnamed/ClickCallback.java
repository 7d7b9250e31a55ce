package unnamed;

import kotlin.jvm.functions.Function0;

/** A click callback (a Kotlin Function0). */
public interface ClickCallback extends Function0<Object> {
}
