package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The report items that still have to be sent, by item id. Writers lock on the holder itself and
 * replace [store]'s map, so readers always see a whole map.
 */
class PendingHolder {
    @JvmField
    val store = MutableStateFlow<Map<String, PendingItem>>(emptyMap())
}
