/*
 * Callback contract with separate no-argument start and stop notifications.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onStart();

    void onStop();
}
