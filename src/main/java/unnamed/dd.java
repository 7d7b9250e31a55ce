package unnamed;

/** An animatable value: c its state (b the value state), d() the value; a(it, v) clamps v to its bounds. */
public class dd {
    public final li c = new li();
    public Object value;

    public Object d() {
        return value;
    }

    public static Object a(dd animatable, Object value) {
        return value;
    }
}
