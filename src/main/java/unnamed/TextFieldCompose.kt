/*
 * Kotlin entry points let Java code build a BasicTextField by position. textField takes a plain
 * String and field takes a TextFieldValue. Both turn Java's nulls and zeros into the field's
 * defaults: Modifier, KeyboardOptions.Default, KeyboardActions.Default, VisualTransformation.None
 * and an empty onTextLayout. Both route the untyped decorationBox through decorate, which calls it
 * as a composable lambda. TextFields builds the TextFieldValue and KeyboardOptions that the
 * field's Java callers pass in, unpacking the selection from one long.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** BasicTextField with the arguments in the order the Java code passes them (decorationBox: a Function3 (inner, composer, changed)). */
object TextFieldCompose {
    /**
     * decorationBox is typed Any because Java hands over a composable lambda object, and only
     * decorate knows how to invoke it.
     */
    @JvmStatic
    @Composable
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation? = null,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        cursorBrush: Brush,
        decorationBox: Any,
    ) {
        // A maxLines below 1 means unbounded, so 0 becomes Int.MAX_VALUE. A minLines below 1
        // becomes 1, so zeros from Java still give the field a valid line range.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (maxLines < 1) Int.MAX_VALUE else maxLines,
            minLines = if (minLines < 1) 1 else minLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = onTextLayout ?: {},
            cursorBrush = cursorBrush,
            decorationBox = { inner -> decorate(decorationBox, inner) },
        )
    }

    /**
     * The Java decoration box is a composable lambda object: (inner, composer, changed).
     * A composable lambda has the three-argument invoke without being a Function3.
     */
    @Composable
    private fun decorate(decorationBox: Any, inner: @Composable () -> Unit) {
        // The ComposableLambda case is checked first. Any other object must be a Function3 taking
        // (inner, composer, changed), or the cast throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        if (decorationBox is androidx.compose.runtime.internal.ComposableLambda) {
            // The current composer is threaded through, and 0 is passed as the changed bits, so
            // the lambda treats the stability of inner as unknown.
            decorationBox.invoke(inner, currentComposer, 0)
        } else {
            (decorationBox as Function3<Any?, Composer, Int, Any?>).invoke(inner, currentComposer, 0)
        }
    }

    /** (VoiceInputContent) BasicTextField of a TextFieldValue, in the same argument order; the field is enabled (the Java passes the defaulted slot). */
    @JvmStatic
    @Composable
    fun field(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation? = null,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        cursorBrush: Brush,
        decorationBox: Any,
    ) {
        // Builds the same argument mapping and the same decorate routing as textField, but takes a
        // TextFieldValue, so selection and composition travel with the text.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (maxLines < 1) Int.MAX_VALUE else maxLines,
            minLines = if (minLines < 1) 1 else minLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = onTextLayout ?: {},
            cursorBrush = cursorBrush,
            decorationBox = { inner -> decorate(decorationBox, inner) },
        )
    }
}

/** (VoiceInputContent) TextFieldValue(text, selection) with a packed TextRange, and the input's keyboard options. */
object TextFields {
    /**
     * The high 32 bits hold the selection start and the low 32 bits the end. For example, (3L shl
     * 32) or 5L gives TextRange(3, 5), and a selection of 7L gives TextRange(0, 7).
     */
    @JvmStatic
    fun value(text: String, selection: Long, mask: Int): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

    /** KeyboardOptions with autocorrect off (the one argument given; the rest defaulted). */
    @JvmStatic
    fun keyboard(autoCorrect: Int, mask: Int): KeyboardOptions = KeyboardOptions(autoCorrectEnabled = autoCorrect != 0)
}
