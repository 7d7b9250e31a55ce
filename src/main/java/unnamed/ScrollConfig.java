package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The scroll axis a scroll handler keeps (ActionLambda2 kind 24 keeps only the delta along it). */
public class ScrollConfig {
    public Orientation orientation;
}
