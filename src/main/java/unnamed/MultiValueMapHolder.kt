/*
 * Stores several values under one SlotMap key by keeping a single value as is and repeated values
 * as an EventBuffer list. removeLast pops from the entry under the null key and turns a
 * one-element list back into its lone value. values flattens every entry by scanning the map's
 * metadata words eight slots at a time. The holder compares and hashes by its map alone.
 */
package unnamed

import java.util.NoSuchElementException

class MultiValueMapHolder(val map: SlotMap) {

    override fun equals(other: Any?): Boolean {
        if (other is MultiValueMapHolder) {
            val otherMap = other.map
            if (map == otherMap) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "MultiValueMap(map=" + map + ")"
    }

    companion object {
        /**
         * Pops the newest value under the null key. From [a, b, c] it returns c and keeps [a, b];
         * from [a, b] it returns b and stores a by itself. A single stored value is removed and
         * returned, an empty list throws, and no entry gives null.
         */
        @JvmStatic
        fun removeLast(map: SlotMap): Any? {
            val stored = map.get(null) ?: return null
            if (stored is EventBuffer) {
                val list = stored
                if (list.isEmpty()) {
                    throw NoSuchElementException("List is empty.")
                }
                val lastIndex = list.size - 1
                val last = list.get(lastIndex)
                list.removeAt(lastIndex)
                if (list.isEmpty()) {
                    map.remove(null)
                }
                if (list.size == 1) {
                    map.set(null, list.first())
                }
                return last
            }
            map.remove(null)
            return stored
        }

        /** Collects every stored value, flattening the lists kept for repeated keys. */
        @JvmStatic
        fun values(map: SlotMap): EventBuffer {
            if (map.isEmpty()) return emptyEventBuffer
            val result = EventBuffer()
            val slots = map.values
            val metadata = map.metadata
            // The scan stops at the second-to-last metadata word, so the last word is never read.
            val lastGroup = metadata.size - 2
            if (lastGroup < 0) return result
            var group = 0
            while (true) {
                var word = metadata[group]
                // Groups that fail this test on the whole word are skipped without looking at
                // their bytes.
                if (word.inv().shl(7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before lastGroup and 7 for lastGroup. With group
                    // 0 and lastGroup 2, the difference -2 inverts to 1, which shifts to 0. At
                    // group 2, the difference 0 inverts to -1, which shifts to 1.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (i in 0 until count) {
                        // Each byte describes one slot. A byte below 128 marks a slot whose value
                        // is read at index group*8 + i, with lists flattened into the result.
                        if (word and 0xFFL < 128) {
                            val index = group shl 3 or i
                            val element = slots[index]
                            if (element is EventBuffer) {
                                result.addAll(element)
                            } else {
                                result.add(element)
                            }
                        }
                        word = word shr 8
                    }
                    // A count of 7 only happens on lastGroup, so this ends the scan there.
                    if (count != 8) break
                }
                if (group == lastGroup) break
                group++
            }
            return result
        }
    }
}
