package unnamed;

/** A mutable reference to one value (a captured local). */
public final class jr2<T> {
    public T a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
