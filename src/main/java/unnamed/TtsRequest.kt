package unnamed

import kotlinx.coroutines.Deferred

/** A running synthesis shared by requests with the same cache [key] (TtsPlayer.currentJob). */
class TtsRequest(@JvmField val key: String, @JvmField val deferred: Deferred<Result<AudioClip>>)
