package unnamed;

/** A continuation resumed with a value (X). */
public interface id1 {
    void X(Object value);
}
