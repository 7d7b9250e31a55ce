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

/** BasicTextField with the arguments in the order the Java code passes them (decorationBox: a Function3 (inner, composer, changed)). */
object TextFieldCompose {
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
            decorationBox = { inner ->
                // The Java decoration box is a composable lambda object: (inner, composer, changed).
                // A composable lambda has the three-argument invoke without being a Function3.
                @Suppress("UNCHECKED_CAST")
                if (decorationBox is androidx.compose.runtime.internal.ComposableLambda) {
                    decorationBox.invoke(inner, currentComposer, 0)
                } else {
                    (decorationBox as Function3<Any?, Composer, Int, Any?>).invoke(inner, currentComposer, 0)
                }
            },
        )
    }
}
