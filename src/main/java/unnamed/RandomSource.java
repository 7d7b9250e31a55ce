/*
 * Adapts a java.util.Random, supplied by subclasses through random(), to the Interpolators random
 * API. Every value comes straight from that Random except nextBits, which takes the top bits of
 * one nextInt.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends Interpolators {
    public abstract Random random();

    @Override
    public final int nextBits(int i) {
        // The mask is all ones for i > 0 and zero for i <= 0, and >>> (32 - i) keeps the top i
        // bits; i = 8 shifts by 24 to give 0..255, while i = 0 yields 0.
        return ((-i) >> 31) & (random().nextInt() >>> (32 - i));
    }

    @Override
    public final float nextFloat() {
        return random().nextFloat();
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return random().nextInt(i);
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    public RandomSource() {
        super(0);
    }
}
