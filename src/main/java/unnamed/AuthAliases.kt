package unnamed

// Names the sign-in and session files use for app classes (see build/names.tsv).
typealias ApiService = ApiSession
typealias ResponseEnvelope = TextMeasureKey
typealias ContextHolder = ApplicationHolder
typealias StageException = RequestException
typealias Reporter = LambdaDispatcher

// TextMeasureKey is the phone-auth challenge answer (ResponseEnvelope in SmsVerifier).
val TextMeasureKey.challengeId: String get() = text
val TextMeasureKey.status: String get() = locale
val TextMeasureKey.cooldownSeconds: Long get() = minWidth
val TextMeasureKey.expiresAt: Long get() = maxWidth

// ProfileViewModel.setLoginSource's type: the offer a quota control leads to.
typealias LoginType = TierType

// Call forms LambdaDispatcher's sign-in report kinds (3, 4) use.
/** The value of a state flow, Java style. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** Replaces the value ([expected] null: whatever it was). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.MutableStateFlow<*>.compareAndUpdate(expected: Any?, update: Any?): Boolean {
    val flow = this as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    return if (expected == null) { flow.value = update; true } else flow.compareAndSet(expected, update)
}

/** The elapsed-realtime clock's reading (ms). */
fun ElapsedRealtimeClock.get(): Any? = invoke()

/** Hands a report to a reporter (a LambdaDispatcher). */
fun LambdaDispatcher.log(report: Any?): Any? = (this as (Any?) -> Any?).invoke(report)
