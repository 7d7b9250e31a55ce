package unnamed;

/** A value wrapped in a holder that a state stores (PropertyActionFunction kind 21 reads value). */
public final class WrapperValue {
    public final Object value;

    public WrapperValue(Object value) {
        this.value = value;
    }
}
