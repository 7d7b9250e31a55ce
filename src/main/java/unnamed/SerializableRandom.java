/*
 * Random source whose methods forward to the shared static Interpolators.random, so all instances
 * draw from one generator and hold no state of their own. nextDoubleBetween builds a double in
 * from inclusive to until exclusive on top of that generator's nextDouble.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableRandom extends Interpolators implements Serializable {
    @Override
    public final int nextIntBounded(int i) {
        return Interpolators.random.nextIntBounded(i);
    }

    @Override
    public final float nextFloat() {
        return Interpolators.random.nextFloat();
    }

    @Override
    public final int nextInt() {
        return Interpolators.random.nextInt();
    }

    @Override
    public final int nextIntUntil(int i) {
        return Interpolators.random.nextIntUntil(i);
    }

    @Override
    public final int nextIntMax(int i) {
        return Interpolators.random.nextIntMax(i);
    }

    @Override
    public final long nextLong() {
        return Interpolators.random.nextLong();
    }

    @Override
    public final long nextLongBetween(long from, long until) {
        return Interpolators.random.nextLongBetween(from, until);
    }

    public final double nextDoubleBetween(double from, double until) {
        RandomSource random = Interpolators.random;
        // Written as a negated comparison so that a NaN bound is rejected along with an empty or
        // reversed range.
        if (!(until > from)) {
            String message = LayoutHelper.rangeError(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        double size = until - from;
        double result;
        // Example: from = -Double.MAX_VALUE and until = Double.MAX_VALUE make size infinite. With
        // nextDouble at 0.5, each half is MAX_VALUE/2 and the result is 0.
        if (Double.isInfinite(size) && Math.abs(from) <= Double.MAX_VALUE && Math.abs(until) <= Double.MAX_VALUE) {
            // The span overflows a double, so scale each half separately
            double nextDouble = random.getRandom().nextDouble();
            double two = 2;
            double half = (until / two - from / two) * nextDouble;
            result = from + half + half;
        } else {
            result = from + random.getRandom().nextDouble() * size;
        }
        // Rounding in the sum can land exactly on until, so that case is stepped down to the next
        // double below it, keeping the upper bound exclusive.
        return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
    }

    @Override
    public final long nextLongBound(long bound) {
        throw null;
    }

    public SerializableRandom() {
        super(0);
    }
}
