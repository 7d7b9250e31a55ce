package unnamed;

/** A result wrapping one value. */
public class ResultValue {
    public Object value;
}
