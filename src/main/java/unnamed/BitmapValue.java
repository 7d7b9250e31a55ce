/*
 * Pairs a Bitmap with an extras map as a value object. equals compares both fields through
 * ComposeHelpers.safeEquals, and hashCode combines them, so equal instances hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        Object anObject = this;
        if (anObject == obj) {
            return true;
        } else if (!(obj instanceof BitmapValue)) {
            return false;
        } else {
            BitmapValue other = (BitmapValue) obj;
            anObject = this.bitmap;
            obj = other.bitmap;
            // The bitmap is compared first, and a mismatch returns false without touching extras.
            if (!ComposeHelpers.safeEquals(anObject, obj)) {
                return false;
            } else {
                anObject = this.extras;
                obj = other.extras;
                return ComposeHelpers.safeEquals(anObject, obj);
            }
        }
    }

    public final int hashCode() {
        int bitmapHash = this.bitmap.hashCode();
        int extrasHash = this.extras.hashCode();
        // Standard 31-multiplier combination: bitmap hash 10 and extras hash 3 give 313.
        bitmapHash = bitmapHash * 31 + extrasHash;
        return bitmapHash;
    }

    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
