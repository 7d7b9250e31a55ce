package unnamed

/** Hears a clock: each frame's time (LongConsumerAdapter) and each tick's wall-clock time (pollingClockTask). */
interface Listener {
    fun onValue(value: Long)

    fun onTick(time: Long)
}
