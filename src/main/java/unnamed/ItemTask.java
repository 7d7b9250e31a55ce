package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The task a catalog launches for item id (launched body; smallest form). */
public final class ItemTask implements Function2 {
    public final int id;
    public final Object continuation;
    public final CatalogModel catalog;

    public ItemTask(int id, Object continuation, CatalogModel catalog) {
        this.id = id;
        this.continuation = continuation;
        this.catalog = catalog;
    }

    /** (scope, continuation): the work itself is not in the folder. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
