/*
 * Disposable handle that exposes its parent Job and receives a child's cancellation cause through
 * childCancelled.
 */
package unnamed;

public interface NodeState extends Disposable {

    boolean childCancelled(Throwable th);

    Job getParent();
}
