package unnamed

/** Outcome of one release check. */
enum class CheckResult { UPDATE, NONE, ERROR }
