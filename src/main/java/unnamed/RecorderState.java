package unnamed;

import androidx.compose.runtime.MutableState;

/** A recorder's state (library; smallest form). */
public abstract class RecorderState {
    public FlagState visible;
    public MutableState active;

    public abstract ViewMode mode();
}
