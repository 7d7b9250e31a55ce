package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** A platform text input service (library; smallest form). */
public abstract class og2 {
    /** Starts input for value with the options, the edit callback and the IME action callback. */
    public abstract void g(TextFieldValue value, f81 options, Object onEdit, qc0 onImeAction);
}
