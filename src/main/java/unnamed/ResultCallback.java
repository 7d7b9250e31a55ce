/*
 * Completion callback with onFailure receiving the Throwable and an onComplete that takes no
 * arguments.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onFailure(Throwable throwable);

    public abstract void onComplete();
}
