package unnamed

import android.os.SystemClock

/** Monotonic milliseconds (elapsed realtime), as an Action. */
class DefaultTimeSource private constructor() : Action {
    override fun invoke(): Any = SystemClock.elapsedRealtime()

    companion object {
        @JvmField
        val INSTANCE: DefaultTimeSource = DefaultTimeSource()
    }
}
