/*
 * Holds one shared CONTENT value, created once when the class initializes.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final f50 CONTENT;

    static {
        NodeLambda lambda = NodeLambda.DEFAULT;
        CONTENT = new f50(lambda, false, -1131826196);
    }
}
