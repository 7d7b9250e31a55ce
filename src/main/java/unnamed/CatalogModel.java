package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A catalog with its coroutine scope (library; smallest form). */
public class CatalogModel {
    public CoroutineScope scope;
}
