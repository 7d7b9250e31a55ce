package unnamed;

public abstract class ValueCache {
    public static final d80 cache;

    static {
        cache = new d80(new SelectorFunction(20));
    }

    /**
     * Returns null when no a9 is provided. A new z8 is built only when composer.g reports a change
     * or nothing is remembered yet.
     */
    public static final z8 rememberCachedValue(zz0 composer) {
        composer.d0(282942128);
        a9 cachedValue = (a9) composer.k(cache);

        if (cachedValue == null) {
            // Every return path closes the group opened by d0.
            composer.q(false);
            return null;
        }

        boolean haveChanged = composer.g(cachedValue);
        Object currentRememberedValue = composer.R();

        if (haveChanged || currentRememberedValue == j70.a) {
            // We know cachedValue is not null here because of the earlier check.
            z8 newValue = new z8(cachedValue.a, cachedValue.b, cachedValue.c, cachedValue.d);
            composer.o0(newValue);
            currentRememberedValue = newValue;
        }

        composer.q(false);
        return (z8) currentRememberedValue;
    }
}
