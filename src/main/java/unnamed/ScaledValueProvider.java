/*
 * One Action whose result depends on kind. Kind 0 sets a Window's dim amount to scale. Kind 1
 * returns a ScrollState's value divided by scale. Any other kind returns a LazyListState's
 * first-item scroll offset divided by scale.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import android.view.Window;
import kotlin.Unit;

public final class ScaledValueProvider implements Action {
    // Selects which value this instance computes.
    public final int kind;
    public final float scale;
    public final Object target;

    public ScaledValueProvider(Object obj, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.scale = f;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Window) this.target).setDimAmount(this.scale);
                return Unit.INSTANCE;
            case 1:
                // For example, a value of 200 with scale 100 gives 2.0.
                return Float.valueOf(((ScrollState) this.target).getValue() / this.scale);
            default:
                LazyListState layoutPass = (LazyListState) this.target;
                // Past the first item the offset is not measured from the top, so infinity is
                // returned; at index 0, offset 30 with scale 60 gives 0.5.
                if (layoutPass.getFirstVisibleItemIndex() > 0) {
                    return Float.valueOf(Float.POSITIVE_INFINITY);
                }
                return Float.valueOf(layoutPass.getFirstVisibleItemScrollOffset() / this.scale);
        }
    }
}
