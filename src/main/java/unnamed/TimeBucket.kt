package unnamed

/**
 * Where the finger is while a voice message is being recorded: in the middle ([NONE], releasing
 * sends), over the left button ([LEFT], cancel) or over the right one ([RIGHT], edit as text).
 */
enum class TimeBucket {
    NONE,
    LEFT,
    RIGHT;

    companion object {
        /** The names the recording overlay draws the zones with. */
        @JvmField val SEND = NONE
        @JvmField val CANCEL = LEFT
        @JvmField val EDIT = RIGHT
    }
}
