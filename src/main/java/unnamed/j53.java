package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A state owning a coroutine scope (c). */
public class j53 {
    public CoroutineScope c;
}
