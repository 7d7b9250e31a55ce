package unnamed;

/** A back dispatcher; b() gives its owner, whose registry is c. */
public final class BackDispatcherRef {
    public final Owner owner = new Owner();

    public final Owner b() {
        return owner;
    }

    /** The owner of the dispatcher's registry. */
    public static final class Owner {
        public final CallbackRegistry c = new CallbackRegistry();
    }
}
