package unnamed;

/** A holder of three values (b, c, d). */
public class li {
    public Object b;
    public Object c;
    public Object d;
}
