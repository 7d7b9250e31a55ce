/*
 * Collects an interaction source, suspending for as long as the calling coroutine runs, keeps the
 * start interactions not yet ended, and writes whether any remain into a Boolean state after every
 * interaction it receives.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/** Collects an interaction source into a Boolean state: true while an interaction of the kind is active. */
object InteractionFlags {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun watch(source: InteractionSource, state: MutableState<*>, kind: Int) {
        val flag = state as MutableState<Boolean>
        // Each end removes its own start by reference, so overlapping presses or drags keep the
        // flag true until the last one ends.
        val active = mutableListOf<Interaction>()
        source.interactions.collect { interaction ->
            when (kind) {
                // kind 0 tracks presses, 1 focus, 2 hover and any other value drags; interactions
                // of other types leave the list unchanged.
                0 -> when (interaction) {
                    is PressInteraction.Press -> active.add(interaction)
                    is PressInteraction.Release -> active.remove(interaction.press)
                    is PressInteraction.Cancel -> active.remove(interaction.press)
                }
                1 -> when (interaction) {
                    is FocusInteraction.Focus -> active.add(interaction)
                    is FocusInteraction.Unfocus -> active.remove(interaction.focus)
                }
                2 -> when (interaction) {
                    is HoverInteraction.Enter -> active.add(interaction)
                    is HoverInteraction.Exit -> active.remove(interaction.enter)
                }
                else -> when (interaction) {
                    is DragInteraction.Start -> active.add(interaction)
                    is DragInteraction.Stop -> active.remove(interaction.start)
                    is DragInteraction.Cancel -> active.remove(interaction.start)
                }
            }
            // Written after every interaction, even one that changed nothing; e.g. two presses
            // then one release leaves it true.
            flag.value = active.isNotEmpty()
        }
    }
}
