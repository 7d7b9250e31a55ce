package unnamed;

/** A family carrying its own loaded typeface (c.b). */
public class TypefaceFamily extends FontSource {
    public final li c = new li();
}
