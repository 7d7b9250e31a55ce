package unnamed;

import androidx.compose.runtime.MutableState;

/** A text input's state (library; smallest form): text, selection. */
public class InputState {
    public MutableState text;
    public Object selection;
}
