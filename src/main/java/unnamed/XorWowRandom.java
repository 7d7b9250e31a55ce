/*
 * Xorshift-style generator with five rotating 32-bit words and an additive counter.
 */
package unnamed;

import java.io.Serializable;

public final class XorWowRandom extends kotlin.random.Random implements Serializable {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    /**
     * Keeps the top i bits of one nextInt; the mask is needed because Java uses only the low five
     * bits of a shift count, so for i = 0 the shift by 32 would return the full value.
     */
    @Override
    public final int nextBits(int i) {
        // Yields 0 when no bits are requested
        return (-i >> 31) & (nextInt() >>> (32 - i));
    }

    /**
     * Drops state0, shifts the other words down one slot, mixes the dropped word with state4 into
     * a new state4, and returns it plus a counter that rises by 362437 per call, wrapping on
     * overflow.
     */
    @Override
    public final int nextInt() {
        int i = this.state0;
        int i2 = i ^ (i >>> 2);
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int i3 = this.state4;
        this.state3 = i3;
        int i4 = (i2 ^ (i2 << 1)) ^ (i3 ^ (i3 << 4));
        this.state4 = i4;
        this.counter += 362437;
        return i4 + this.counter;
    }

    public XorWowRandom() {
        super();
    }
}
