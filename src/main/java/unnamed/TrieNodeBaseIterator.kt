/*
 * Walks a hash trie depth first. path holds one level iterator per depth, and currentIndex is the
 * depth whose entries are being read. A node's content holds bitCount(bitmap) key/value pairs
 * followed by child nodes, so a cursor below size points at an entry, and a cursor between size
 * and content.size points at a child to descend into.
 */
package unnamed

import java.util.NoSuchElementException

abstract class TrieNodeBaseIterator<K, V>(
    node: TrieNode<K, V>,
    val path: Array<TrieLevelIterator>,
) : Iterator<Any?> {
    var currentIndex = 0
    var hasNextValue = true

    init {
        // A root whose bitmap has 3 set bits gets size 6, two slots for each entry.
        path[0].moveTo(node.content, Integer.bitCount(node.bitmap) * 2, 0)
        currentIndex = 0
        moveToNextEntry()
    }

    fun moveToNextEntry() {
        var index = currentIndex

        var levelState = path[index]
        if (levelState.cursor < levelState.size) {
            return
        }

        while (-1 < index) {
            // If the deeper search found nothing while this level still points at a child, that
            // child is skipped and the search retried. Otherwise the parent's cursor moves past
            // this node, and this level is reset to the empty node before climbing.
            var nextIndex = findNextIndex(index)
            if (nextIndex == -1) {
                val currentLevel = path[index]
                if (currentLevel.cursor < currentLevel.content.size) {
                    currentLevel.cursor++
                    nextIndex = findNextIndex(index)
                }
            }

            if (nextIndex != -1) {
                currentIndex = nextIndex
                return
            }

            if (index > 0) {
                val parent = path[index - 1]
                parent.cursor++
            }
            val empty = TrieNode.EMPTY
            val currentLevel = path[index]
            currentLevel.moveTo(empty.content, 0, 0)
            index--
        }

        hasNextValue = false
    }

    fun findNextIndex(index: Int): Int {
        val levelState = path[index]
        if (levelState.cursor < levelState.size) return index

        val currentLevel = path[index]
        // -1 means no entry can be reached from this level's remaining children.
        if (currentLevel.cursor >= currentLevel.content.size) return -1

        val nextNode = currentLevel.content[currentLevel.cursor] as TrieNode<*, *>

        // Level 6 is the deepest trie level: its node holds collision entries only.
        if (index == 6) {
            // Writes path[7], so path needs at least eight levels.
            val nextLevel = path[index + 1]
            nextLevel.moveTo(nextNode.content, nextNode.content.size, 0)
        } else {
            val nextLevel = path[index + 1]
            nextLevel.moveTo(nextNode.content, Integer.bitCount(nextNode.bitmap) * 2, 0)
        }
        return findNextIndex(index + 1)
    }

    final override fun hasNext(): Boolean = hasNextValue

    override fun next(): Any? {
        // Reads the entry before advancing, so next returns the entry that hasNext reported.
        if (!hasNextValue) throw NoSuchElementException()
        val levelState = path[currentIndex]
        val nextValue = levelState.next()
        moveToNextEntry()
        return nextValue
    }
}
