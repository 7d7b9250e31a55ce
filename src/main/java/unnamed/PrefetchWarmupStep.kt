/*
 * Step 0 plays one raw resource through the player; every other step plays a second one.
 */
package unnamed

suspend fun PlaybackViewModel.prefetchWarmupStep(step: Int) {
    when (step) {
        0 -> player.playResource(R.raw.ui_turn_page, 3.3, false)
        else -> player.playResource(R.raw.ui_success, 6.0, false)
    }
}
