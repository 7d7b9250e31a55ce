/*
 * Abstract base whose subclasses report a total item count as an int.
 */
package unnamed;

public abstract class ItemCounter {
  public abstract int getTotalItemCount();
}
