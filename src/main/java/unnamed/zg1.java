package unnamed;

/** A state holding a range (getValue() is an ib1). */
public class zg1 {
    public Object value;

    public Object getValue() {
        return value;
    }
}
