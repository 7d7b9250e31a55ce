package unnamed;

/** An outline given by a path. */
public final class PathLayoutHelper extends ShapeOutline {
    public final OutlinePath path;

    public PathLayoutHelper(OutlinePath path) {
        this.path = path;
    }
}
