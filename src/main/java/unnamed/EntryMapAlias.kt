package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** EntryMap is Compose's SnapshotStateMap (names.tsv). */
typealias EntryMap<K, V> = SnapshotStateMap<K, V>

/** An untyped EntryMap, for fields declared as `EntryMap()`. */
fun EntryMap(): SnapshotStateMap<Any?, Any?> = SnapshotStateMap()
