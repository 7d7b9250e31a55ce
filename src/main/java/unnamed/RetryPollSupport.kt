package unnamed

/** retryPoll's count of failed polls in a row. */
class FailureCounter(@JvmField var count: Int)

/**
 * retryPoll's text of a sentence page: the card copy preparation that loadSentences refreshes, as
 * its JSON text ("" when the page has none).
 */
val SentencePageState.text: String get() = json?.toString() ?: ""
