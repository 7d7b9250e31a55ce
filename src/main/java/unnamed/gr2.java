package unnamed;

/** A mutable float captured by a lambda (Ref.FloatRef with the field named a). */
public final class gr2 {
    public float a;
}
