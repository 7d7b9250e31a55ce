/*
 * Walks a trie-backed vector in both directions. The path array holds one array per level, from
 * the root down to the leaf that contains cursor. Each level is indexed by a 5-bit slice of the
 * index, and crossing a leaf boundary rebuilds only the levels below the point where the index
 * changed.
 */
package unnamed

import java.util.NoSuchElementException

class TrieVectorIterator(
    elements: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int
) : TrieIteratorBase(index, size) {

    var depth: Int = depth
    var path: Array<Any?> = arrayOfNulls(depth)
    var atEnd: Boolean = false

    init {
        path[0] = elements
        // When starting at the end, the path is built for the last element and atEnd is set, so
        // previous() can return that element without moving the path.
        val shouldAdvance = index == size
        atEnd = shouldAdvance
        val startIndex = if (shouldAdvance) index - 1 else index
        resetPath(startIndex, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): Any? {
        val index = cursor and 0x1F
        val array = path[depth - 1] as Array<Any?>
        return array[index]
    }

    @Suppress("UNCHECKED_CAST")
    fun resetPath(index: Int, levelCount: Int) {
        // Example: depth 3 with levelCount 1 fills levels 1 and 2, using shifts 10 and 5.
        var shift = (depth - levelCount) * 5
        var level = levelCount
        while (level < depth) {
            val src = path[level - 1] as Array<Any?>
            path[level] = src[UInt2.indexSegment(index, shift)]
            shift -= 5
            level++
        }
    }

    // Rebuilds the path below the levels whose 5-bit index segment equals the given value.
    fun alignPath(mask: Int) {
        // After next() moves from 31 to 32, the lowest segment is 0 and the next one is not, so
        // tStart becomes 5 and only the leaf level is rebuilt. previous() uses 31 the same way.
        var tStart = 0
        while (UInt2.indexSegment(cursor, tStart) == mask) {
            tStart += 5
        }
        if (tStart > 0) {
            val level = (depth - 1) - (tStart / 5)
            resetPath(cursor, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val value = currentElement()
        cursor++
        if (cursor == end) {
            atEnd = true
        } else {
            alignPath(0)
        }
        return value
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        cursor--
        return if (atEnd) {
            atEnd = false
            currentElement()
        } else {
            alignPath(31)
            currentElement()
        }
    }
}
