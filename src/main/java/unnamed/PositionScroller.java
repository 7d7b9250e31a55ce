/*
 * Abstract base holding a scroll target's view, position, offset and running flag. Subclasses
 * supply the timing, the direction vector, and the target-found and stop handling.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public abstract class PositionScroller {
    public boolean running;
    public View targetView;
    public int targetPosition;
    public int targetOffset;

    public abstract int calculateTimeForScrolling(int distance);

    public abstract PointF computeScrollVector();

    public abstract void onTargetFound(View view, LaunchAction action);

    public abstract void onStop();
}
