/*
 * Hands out reusable slots from a growable array under the instance lock. allocateSlot searches
 * round-robin from cursor, filling empty entries with new slots, until one accepts tryAcquire;
 * freeSlot lowers the count and resumes the slot's waiters. Both update the optional subscription
 * count only after leaving the lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SlotPool {

    abstract fun createSlotArray(): Array<AllocatedSlot?>
    abstract fun createSlot(): AllocatedSlot

    @JvmField var slots: Array<AllocatedSlot?>? = null
    @JvmField var allocated: Int = 0
    @JvmField var cursor: Int = 0
    @JvmField var subscriptionCount: SubscriptionCountFlow? = null

    fun allocateSlot(): AllocatedSlot {
        var result: AllocatedSlot
        val subscription: SubscriptionCountFlow?
        synchronized(this) {
            var arr = slots
            if (arr == null) {
                arr = createSlotArray()
                slots = arr
            } else if (allocated >= arr.size) {
                // Grows by doubling once allocated reaches the size, e.g. 8 entries become 16 with
                // the new half null.
                arr = arr.copyOf(arr.size * 2)
                slots = arr
            }
            var i = cursor
            while (true) {
                val slot = arr[i]
                if (slot == null) {
                    result = createSlot()
                    arr[i] = result
                } else {
                    result = slot
                }
                i++
                if (i >= arr.size) {
                    i = 0
                }
                if (result.tryAcquire(this)) {
                    // The next search starts just past the acquired slot, wrapping to 0.
                    cursor = i
                    break
                }
            }
            allocated++
            subscription = subscriptionCount
        }
        subscription?.updateCount(+1)
        return result
    }

    fun freeSlot(slot: AllocatedSlot) {
        val subscription: SubscriptionCountFlow?
        val toResume: Array<Continuation<Unit>?>
        synchronized(this) {
            allocated--
            subscription = subscriptionCount
            if (allocated == 0) {
                // With nothing allocated the search restarts from index 0.
                cursor = 0
            }
            toResume = slot.takeWaiters(this)
        }
        // Waiters are resumed outside the lock, so resumed code never runs while it is held.
        for (c in toResume) {
            c?.resume(Unit)
        }
        subscription?.updateCount(-1)
    }

    fun getSubscriptionCount(): SubscriptionCountFlow {
        synchronized(this) {
            return subscriptionCount ?: SubscriptionCountFlow(
                1,
                Int.MAX_VALUE,
                OverflowStrategy.DROP_OLDEST
            ).also {
                // Seeded with the current allocation count so collectors see slots taken before
                // the flow existed.
                it.setInitialCount(allocated)
                subscriptionCount = it
            }
        }
    }
}
