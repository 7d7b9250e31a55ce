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
