/*
 * A single shared empty Modifier exposed under many names; every static field holds the same
 * object, so comparing any two of them by identity gives true.
 */
package unnamed;

/** An empty Modifier (as Modifier.Companion): then(other) is other. */
public final class Color3 extends EmptyModifier {
    public static final Color3 INSTANCE = new Color3();
    public static final Color3 BASE = INSTANCE;
    public static final Color3 EMPTY = INSTANCE;
    public static final Color3 Companion = INSTANCE;
    public static final Color3 companion = INSTANCE;
    public static final Color3 a = INSTANCE;
    public static final Color3 DEFAULT = INSTANCE;

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private Color3() {
    }
}
