package unnamed

/** A report still to be sent: its [revision], send [attempts] so far, first-seen [timestamp] and JSON [data]. */
data class PendingItem(
    @JvmField val revision: Int,
    @JvmField val attempts: Int,
    @JvmField val timestamp: Long,
    @JvmField val data: String,
)
