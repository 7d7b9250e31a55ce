package unnamed;

import androidx.compose.runtime.MutableState;

/** The frame clock of highlighted text (StatefulLambda kinds 15, 16). */
public class TimeSource {
    /** The current frame time (ns). */
    public MutableState frameTime;
}
