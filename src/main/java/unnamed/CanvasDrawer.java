package unnamed;

import android.graphics.Canvas;

/** Draws on a platform canvas (a(canvas, density, x, y)). */
public interface CanvasDrawer {
    void a(Canvas canvas, float density, float x, float y);
}
