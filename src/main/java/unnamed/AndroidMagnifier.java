package unnamed;

import android.widget.Magnifier;

public class AndroidMagnifier implements MagnifierController {
    public final Magnifier magnifier;

    public AndroidMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Packs the width into the high 32 bits and the height into the low 32 bits
    public final long getSize() {
        int width = this.magnifier.getWidth();
        // The mask stops a height from sign-extending into the width bits. For example, width 100
        // and height 50 give (100 << 32) | 50.
        return (this.magnifier.getHeight() & 4294967295L) | (((long) width) << 32);
    }

    public final void refresh() {
        this.magnifier.update();
    }

    // The position arrives as two float bit patterns packed into one long
    @Override
    public void show(long j, long j2) {
        // The high half is x and the low half is y, the same layout getSize uses for width and
        // height.
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }
}
