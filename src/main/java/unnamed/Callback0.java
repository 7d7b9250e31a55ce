package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin Function0 callback (also an Action, so it goes where an Action is taken). */
public interface Callback0 extends Function0, Action {
}
