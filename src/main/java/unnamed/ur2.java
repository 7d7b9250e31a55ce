package unnamed;

/** A recompose scope stored in a slot: c() is the value it belongs to. */
public class ur2 {
    public Object owner;

    public final Object c() {
        return owner;
    }
}
