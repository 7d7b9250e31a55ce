package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType

/** The SMS code field. */
object OtpInputs {
    const val CODE_LENGTH = 6

    /**
     * A six-digit code field: only digits are kept, at most six. Its semantics (label and the SMS
     * code autofill type) are ActionDispatcher4's kind 22.
     */
    @JvmStatic
    @Composable
    fun renderOtpInput(value: String, onChange: (String) -> Unit, enabled: Boolean, style: TextStyle) {
        OutlinedTextField(
            value = value,
            onValueChange = { text -> onChange(text.filter { it in '0'..'9' }.take(CODE_LENGTH)) },
            modifier = Modifier.fillMaxWidth().semantics { ActionDispatcher4(22).invoke(this) },
            enabled = enabled,
            textStyle = style,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}
