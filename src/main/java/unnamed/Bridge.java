package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

/**
 * This merges PersistentMap and CompositionLocalMap into one type and adds no members.
 */
public interface Bridge extends PersistentMap, CompositionLocalMap {
}
