package unnamed

/** A request CancelListener's other kinds hand the cancellation to: its listener hears it, if one is set. */
class PendingRequest {
    @JvmField var listener: RequestListener? = null
}

/** Hears how a PendingRequest ended: first onCancel, then onComplete, with the same status. */
interface RequestListener {
    fun onCancel(status: RequestStatus)
    fun onComplete(status: RequestStatus)
}

/** How a PendingRequest ended. */
enum class RequestStatus { CANCELLED }
