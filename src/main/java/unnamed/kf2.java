package unnamed;

/** A placement scope: k places a placeable at a packed offset. */
public class kf2 {
    public final java.util.Map<Object, Long> placed = new java.util.LinkedHashMap<>();

    public static void k(kf2 scope, lf2 placeable, long offset) {
        scope.placed.put(placeable, offset);
    }
}
