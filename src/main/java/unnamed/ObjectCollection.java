/*
 * Marker interface joining Collection with MappedMarker and IteratorHolder; it declares no members
 * of its own.
 */
package unnamed;

import java.util.Collection;

public interface ObjectCollection extends MappedMarker, Collection, IteratorHolder {
}
