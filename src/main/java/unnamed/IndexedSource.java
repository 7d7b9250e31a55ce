/*
 * A Source that also reports an integer position through index().
 */
package unnamed;

public interface IndexedSource extends Source {

    int index();
}
