/*
 * Two shared defaults: DEFAULT_TWEEN from IndexedSpec(21) and DEFAULT_FOCUS from
 * LayoutScopeLambda(2, 0).
 */
package unnamed;

public abstract class Defaults3 {
    public static final IndexedSpec DEFAULT_TWEEN = new IndexedSpec(21);
    public static final LayoutScopeLambda DEFAULT_FOCUS = new LayoutScopeLambda(2, (byte) 0);
}
