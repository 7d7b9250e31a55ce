package unnamed;

public interface KeyedElement {
    Function1 getKey();

    /**
     * The default always returns NULL_RETURNING unless an implementer overrides it.
     */
    default Function1 defaultHandler() {
        return ConversionFunction.NULL_RETURNING;
    }
}
