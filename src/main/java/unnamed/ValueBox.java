package unnamed;

/** A holder of one value. */
public class ValueBox {
    public Object value;
}
