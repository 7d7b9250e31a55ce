/*
 * Holds a zero DEFAULT constant, and loading the class runs Settings2.INSTANCE.initialize().
 */
package unnamed;

public abstract class Defaults7 {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Settings2.INSTANCE.initialize();
    }
}
