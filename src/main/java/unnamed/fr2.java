package unnamed;

/** A mutable boolean captured by a lambda (Ref.BooleanRef with the field named a). */
public final class fr2 {
    public boolean a;
}
