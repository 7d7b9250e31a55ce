package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Index -> key of the list's item. */
public final class KeyLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final Object items;

    public KeyLambda(int kind, Function1 key, Object items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    /** The key of the item at index. */
    @Override
    public Object invoke(Object index) {
        return key.invoke(((List) items).get(((Number) index).intValue()));
    }
}
