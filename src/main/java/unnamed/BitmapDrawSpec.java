package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/** A bitmap and the rectangle it is drawn scaled into (ActionLambda2 kind 25). */
public final class BitmapDrawSpec {
    public final Bitmap bitmap;
    public final RectF destRect;

    public BitmapDrawSpec(Bitmap bitmap, RectF destRect) {
        this.bitmap = bitmap;
        this.destRect = destRect;
    }
}
