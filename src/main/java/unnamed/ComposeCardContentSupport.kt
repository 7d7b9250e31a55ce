package unnamed

import org.json.JSONObject

/** The icon contents of ComposeCardContent's buttons: the cached-content (notes) button as the sentence card's, the note button's drawing stands nowhere (composes nothing, as SpecSource). */
object CardIcons {
    @JvmField val CACHED_CONTENT_ICON: Any = TransitionSpecs2.positionSpec
    @JvmField val NOTE_ICON: Any = f50(jz0 { _, _ -> Unit }, false, 0)
}

/** The card's notes button (6): opens the card's sentence detail with its notes (as the sentence card's note button). */
class NoteAction(private val noteStore: PracticeViewModel, private val card: JSONObject, private val kind: Int) : Action {
    override fun invoke(): Any {
        noteStore.showSentenceDetail(card.optInt("id"))
        return Unit
    }
}

/** The card's note button (1): its work stands nowhere in the folder; the click does nothing. */
class CardAction(private val card: JSONObject, private val noteStore: PracticeViewModel, private val extras: JSONObject, private val kind: Int) : Action {
    override fun invoke(): Any = Unit
}
