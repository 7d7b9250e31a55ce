package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Java-callable TextFieldValue helpers (its constructor takes a TextRange value class). */
object TextValues {
    /** [text] with the cursor at [cursor] and no composition. */
    @JvmStatic
    fun withCursor(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))
}
