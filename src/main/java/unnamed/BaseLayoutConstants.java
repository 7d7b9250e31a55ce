/*
 * Abstract base exposing one shared constant, DEFAULT_SPACING, built as o(17).
 */
package unnamed;

public abstract class BaseLayoutConstants extends vv1 implements xt3 {
    public static final o DEFAULT_SPACING = new o(17);
}
