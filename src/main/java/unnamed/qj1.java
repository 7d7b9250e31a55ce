package unnamed;

/** A lifecycle owner (library; smallest form): g() its lifecycle, where r(observer) adds an observer. */
public abstract class qj1 {
    /** Its lifecycle. */
    public abstract Registry g();

    /** A lifecycle that observers are added to (r). */
    public abstract static class Registry {
        public abstract void r(Object observer);
    }
}
