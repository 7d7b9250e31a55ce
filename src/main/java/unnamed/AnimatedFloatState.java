/*
 * Holds a float snapshot state starting at 0, a MutableState created by u64.S with null, a plain
 * float field and the PlaybackStatus it was built for. No code here reads or writes them after
 * construction.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class AnimatedFloatState {
    public final PlaybackStatus source;
    public final MutableFloatState valueState;
    public final MutableState animatable;
    public float value;

    public AnimatedFloatState(PlaybackStatus source) {
        this.source = source;
        this.valueState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.animatable = u64.S(null);
    }
}
