package unnamed;

/** A shape that gives its outline for a packed size, a direction and a density. */
public interface OutlineShape {
    ShapeOutline createOutline(long size, DirectionMode direction, DrawRequest density);
}
