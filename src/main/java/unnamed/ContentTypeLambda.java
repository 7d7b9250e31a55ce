package unnamed;

import kotlin.jvm.functions.Function1;

/** Index -> content type of the list's item. */
public final class ContentTypeLambda implements Function1 {
    public final int kind;
    public final Object items;

    public ContentTypeLambda(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    /** Every item has the same content type. */
    @Override
    public Object invoke(Object index) {
        return null;
    }
}
