/*
 * Adapts five kinds of source to one mutable iterator, with kind choosing the behaviour. The kinds
 * are a generated sequence walked value by value, a set wrapper and a map wrapper read through
 * coroutine-built iterators, a map whose entries link each element to the next, and an index range
 * over a sequence. position and current are reused per kind as a state code, index or counter, and
 * as the value or inner iterator. Only the set and map wrapper kinds support remove.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class ElementIterator private constructor(val kind : Int, val source : Any?) : MutableIterator<Any?> {
    var position  = 0
    var current : Any? = null

    /**
     * position -2 means the first value is not yet fetched, -1 means the next value must be
     * computed from current, 0 means the sequence has ended, and 1 means current holds an unread
     * value.
     */
    constructor(sequence : GeneratedSequence) : this(0, sequence) {
        position = -2
    }

    constructor(wrapper : SetWrapper) : this(1, wrapper) {
        position = -1
        current = iterator(SetWrapperIteration(wrapper, this, null))
    }

    constructor(wrapper : MapWrapper) : this(2, wrapper) {
        position = -1
        current = iterator(MapWrapperIteration(wrapper, this, null))
    }

    constructor(range : RangeSequence) : this(4, range) {
        position = 0
        current = range.sequence.iterator()
    }

    /**
     * Fetches the initial value on the first call and otherwise the value after current. A null
     * result ends the sequence, so null is never yielded.
     */
    fun advance() {
        val sequence = source as GeneratedSequence
        val value : Any? = if (position == -2) {
            sequence.initialValue()
        }
        else {
            sequence.nextValue(current!!)
        }
        current = value
        position = if (value == null) 0 else 1
    }

    /**
     * Walks the elements starting from first, looking each one up in map to find its successor and
     * counting up to map.size.
     */
    constructor(first : Any?, map : Map<*,*>) : this(3, map) {
        position = 0
        current = first
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (position < 0) advance()
                return position == 1
            }

            1 -> {
                val iterator = current as Iterator<*>
                return iterator.hasNext()
            }

            2 -> {
                val iterator = current as Iterator<*>
                return iterator.hasNext()
            }

            3 -> {
                val map = source as Map<*,*>
                return position < map.size
            }

            else -> {
                val range = source as RangeSequence
                val iterator = current as Iterator<*>
                var index = position
                // Lazily skips the first startIndex elements, advancing position with each. After
                // that, more items remain only while position is below endIndex and the inner
                // iterator has one. With startIndex 2 and endIndex 5, the items at indices 2, 3
                // and 4 are returned.
                while (index < range.startIndex && iterator.hasNext()) {
                    iterator.next()
                    ++index
                    position = index
                }
                val skipped = position
                if (skipped < range.endIndex)
                    return iterator.hasNext()
                return false
            }
        }
    }


    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (position < 0) advance()
                if (position == 0) throw NoSuchElementException()
                val value = current
                // current is kept as the base for nextValue; -1 only marks that its value has been
                // consumed.
                position = -1
                return value
            }

            1 -> {
                val iterator = current as Iterator<*>
                return iterator.next()
            }

            2 -> {
                val iterator = current as Iterator<*>
                return iterator.next()
            }

            3 -> {
                if (!hasNext()) throw NoSuchElementException()
                val element = current
                ++position
                val map = source as Map<*,*>
                // A missing entry means the element's hash changed after insertion, so the chain
                // cannot continue.
                val links = map.get(element)
                    ?: throw ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.")
                current = (links as ElementLinks).next
                return element
            }

            else -> {
                val range = source as RangeSequence
                val iterator = current as Iterator<*>
                var index = position
                while (index < range.startIndex && iterator.hasNext()) {
                    iterator.next()
                    ++index
                    position = index
                }
                index = position
                // position counts the items consumed, skipped ones included, so it is compared
                // directly with the exclusive endIndex.
                if (index >= range.endIndex) throw NoSuchElementException()
                ++index
                position = index
                return iterator.next()
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }

            1 -> {
                val i : Int = position
                // -1 means there is nothing to remove. After a removal, position returns to -1, so
                // a second remove in a row does nothing.
                if (i != -1) {
                    val wrapper = source as SetWrapper
                    wrapper.set.removeElementAt(i)
                    position = -1
                }
            }

            2 -> {
                val i : Int = position
                if (i != -1) {
                    val wrapper = source as MapWrapper
                    wrapper.map.removeValueAt(i)
                    position = -1
                }
            }

            3 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }

            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

}
