/*
 * Adds a dispose call to the LifecycleCallbacks2 contract.
 */
package unnamed;

public interface Disposable2 extends LifecycleCallbacks2 {
    void dispose();
}
