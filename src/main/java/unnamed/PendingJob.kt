package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A running prefetch slot of RequestScheduler; [deferred] completes with its result. */
class PendingJob(@JvmField val deferred: CompletableDeferred<FetchResult>)
