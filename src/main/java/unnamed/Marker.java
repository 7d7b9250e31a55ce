package unnamed;

/** A key object identifying what a focus change invalidates (ExecutorHolder.KEY). */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }
}
