package unnamed

/** Wraps [cause] with the [stage] of the operation that failed, e.g. "pending_read". */
class RequestException(cause: Throwable, @JvmField val stage: String?) : RuntimeException(cause.message, cause)
