package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE;

    static {
        INSTANCE = new PointerValidator();
    }

    // Both raw coordinates of the pointer must be finite (exponent bits not all set).
    public final boolean isValidPointer(MotionEvent event, int index) {
        // Masking off the sign bit makes −Infinity fail just as +Infinity does. NaN also fails,
        // because its exponent bits are all set too.
        return (Float.floatToRawIntBits(event.getRawX(index)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(event.getRawY(index)) & 0x7fffffff) < 2139095040;
    }

}
