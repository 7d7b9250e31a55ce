package unnamed;

/** A state read by ActionRunner kind 19 (getValue() is an aa2). */
public class wi0 {
    public Object value;

    public Object getValue() {
        return value;
    }
}
