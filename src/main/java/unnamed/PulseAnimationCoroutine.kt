/*
 * Animates items as a rotating highlight. Without skipFirst all items go to 1 and it returns. With
 * skipFirst only the first starts at 1; then every 520 ms one item of phases 0 to 2 goes to 1 and
 * the others go to 0.72.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PaFloat as AnimatedValue

internal suspend fun CoroutineScope.pulseAnimation(items: List<AnimatedValue>, skipFirst: Boolean) {
    for (itemEntry in items.withIndex()) {
        val itemIndex = itemEntry.index
        itemEntry.value.animateTo(if (!skipFirst || itemIndex == 0) 1f else 0f)
    }
    val phase = Counter(0)
    if (skipFirst) {
        while (true) {
            delay(520L)

            // Phase cycles 0, 1, 2, so only the first three items are ever highlighted; the
            // launches run concurrently.
            phase.value = (phase.value + 1) % 3
            for (indexedItem in items.withIndex()) {
                val animationIndex = indexedItem.index
                val animation = indexedItem.value
                val targetIndex = phase.value
                run {
                    launch {
                        val isActive = animationIndex == targetIndex
                        animation.animateTo((if (isActive) 1f else 0.72f).toFloat())
                    }
                }
            }
        }
    }

    return
}
