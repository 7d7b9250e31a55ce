package unnamed;

/** The key a placement is stored under. */
public final class AnchorKey {
    public final String name;

    public AnchorKey(String name) {
        this.name = name;
    }
}
