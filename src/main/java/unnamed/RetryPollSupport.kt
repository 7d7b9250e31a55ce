package unnamed

/** retryPoll's count of failed polls in a row. */
class FailureCounter(@JvmField var count: Int)

/**
 * retryPoll's text of a sentence page: the card copy preparation that loadSentences refreshes, as
 * its JSON text ("" when the page has none).
 */
val SentencePageState.text: String get() = json?.toString() ?: ""

/** retryPoll's names on the sentence library: the selected item and its page state. */
fun PracticeViewModel2.getSelectedItem(): SelectedSentence = selectedSentence()

fun PracticeViewModel2.getCurrentState(): SentencePageState = currentState
