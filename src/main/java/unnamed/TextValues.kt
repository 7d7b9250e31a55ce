package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Java-callable TextFieldValue helpers (its constructor takes a TextRange value class). */
object TextValues {
    /** [text] with the cursor at [cursor] and no composition. */
    @JvmStatic
    fun withCursor(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))

    /** Whether two values have the same selection (TextRange equality). */
    @JvmStatic
    fun sameSelection(a: TextFieldValue, b: TextFieldValue): Boolean = a.selection == b.selection

    /** The composition range of a value (a boxed TextRange), or null. */
    @JvmStatic
    fun composition(value: TextFieldValue): Any? = value.composition
}
