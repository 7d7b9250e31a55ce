package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a list item (smallest form: the item itself). */
public final class KeyFunction implements Function1 {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
