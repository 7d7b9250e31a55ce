package unnamed;

import androidx.compose.runtime.MutableState;

/** An animation state (library; smallest form): b its value state. */
public class ne {
    public MutableState b;
}
