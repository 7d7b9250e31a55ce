package unnamed;

/** A boxed int. */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
