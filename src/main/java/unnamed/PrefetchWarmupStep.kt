package unnamed

/**
 * Step 0 plays the page-turn sound; every other step, including negative ones, plays success.
 */
suspend fun PlaybackViewModel.prefetchWarmupStep(step: Int) {
    when (step) {
        0 -> player.play(R.raw.ui_turn_page, volume = 3.3, false)
        else -> player.play(R.raw.ui_success, volume = 6.0, false)
    }
}
