/*
 * Contract for objects that report their state as an int array.
 */
package unnamed;

public interface StatefulView {
    int[] getState();
}
