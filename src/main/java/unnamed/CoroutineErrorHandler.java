/*
 * Context element that receives an exception raised in a coroutine context; an implementation may
 * rethrow it.
 */
package unnamed;

public interface CoroutineErrorHandler extends hd0 {
    void handleException(jd0 context, Throwable exception) throws Throwable;
}
