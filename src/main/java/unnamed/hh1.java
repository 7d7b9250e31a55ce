package unnamed;

/** A holder (library; smallest form). */
public class hh1 {
    public Object c;
}
