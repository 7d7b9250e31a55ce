package unnamed

/** Hears how a pending piece of work ended: a failure, or completion (ResultSink). */
abstract class CompletionCallback {
    abstract fun onFailure(t: Throwable)
    abstract fun onComplete()
}
