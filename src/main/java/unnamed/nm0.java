package unnamed;

/** A slider node: its orientation (O). */
public class nm0 {
    public v82 O = v82.Horizontal;
}
