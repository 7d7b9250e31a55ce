/*
 * Function reference to LayoutHelper.max(II)I: invoke unboxes both arguments with intValue and
 * returns the larger one, e.g. (3, 7) gives 7, and 2.9 is first truncated to 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction
extends ClassTarget
implements Function2 {
    public static final MaxFunction MAX = new MaxFunction(2, LayoutHelper.class, "max", "max(II)I", 1);

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.max(((Number)first).intValue(), ((Number)second).intValue());
    }
}
