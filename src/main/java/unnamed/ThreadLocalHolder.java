/*
 * Holds one process-wide ThreadLocal with no initial value, so every thread first reads null.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
