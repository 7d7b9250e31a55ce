package unnamed

/** Takes a long value (LongConsumerAdapter forwards every Long it gets). */
fun interface Listener {
    fun onValue(value: Long)
}
