/*
 * Carries the values one vo2.a call keeps between runs. q stores the incoming value in input, sets
 * bit 31 of flags and calls vo2.a again with the owner and this object.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ab0 {
    public vo2 source;
    public ap loader;
    public v71 request;
    public Bitmap bitmap;
    public rr0 state;
    public int flags;
    public Object input;
    public final vo2 owner;

    public BitmapLoadContinuation(vo2 owner, ab0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object object) {
        this.input = object;
        // Only bit 31 is set; the lower bits of flags are left as they were.
        this.flags |= 0x80000000;
        return vo2.a(this.owner, null, 0, this);
    }
}
