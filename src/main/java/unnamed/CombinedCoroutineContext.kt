/*
 * Keeps coroutine context elements in a chain where each node pairs one element with the rest of
 * the context in left, so the newest element is at the head. Lookups in get and removal in
 * minusKey walk from the head toward the tail. fold visits the tail first, so results follow
 * insertion order. Two chains count as equal when they have the same length and every element is
 * found in the other context, whatever the order.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedCoroutineContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * The left side is folded first and this node's element is applied last, so the oldest element
     * is combined first.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    /**
     * Element.get returns a value only when its key matches, so a hit drops this node and returns
     * left. Otherwise the method returns this when nothing below changed, the bare element when
     * nothing else remains, or a new node over the shortened tail.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedCoroutineContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedCoroutineContext) return false
        // Both counts start at 2 because the loop stops at the last node, whose left is taken to
        // be a single element.
        var otherSize = 2
        var otherChain: CombinedCoroutineContext = other
        while (true) {
            val nextLeft = otherChain.left
            if (nextLeft is CombinedCoroutineContext) {
                otherSize++
                otherChain = nextLeft
            } else break
        }
        var thisSize = 2
        var thisChain: CombinedCoroutineContext = this
        while (true) {
            val nextLeft = thisChain.left
            if (nextLeft is CombinedCoroutineContext) {
                thisSize++
                thisChain = nextLeft
            } else break
        }
        if (otherSize != thisSize) return false

        var current: CombinedCoroutineContext = this
        val innerOther: CoroutineContext = other
        while (true) {
            val elem = current.element
            val foundElem = innerOther.get(elem.key)
            if (foundElem != elem) return false
            val currentLeft = current.left
            if (currentLeft is CombinedCoroutineContext) {
                current = currentLeft
            } else {
                val leftElement = currentLeft as CoroutineContext.Element
                return innerOther.get(leftElement.key) == leftElement
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            context.fold(this, ContextFold(3, 0)) as CoroutineContext
        }
    }

    override fun toString(): String {
        val folded = fold("", ContextFold(0, 0)) as String
        return appendWithChar(StringBuilder("["), folded, ']')
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current: CombinedCoroutineContext = this
        while (true) {
            // The first match wins, searching from the newest element; the tail at the end of the
            // chain is queried directly.
            current.element.get(key)?.let { return it }
            val nextLeft = current.left
            if (nextLeft is CombinedCoroutineContext) {
                current = nextLeft
            } else {
                return nextLeft.get(key)
            }
        }
    }
}
