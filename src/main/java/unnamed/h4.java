package unnamed;

/** A predicate on the consumed distance (library; smallest form). */
public abstract class h4 {
    public abstract Object g(Object value);
}
