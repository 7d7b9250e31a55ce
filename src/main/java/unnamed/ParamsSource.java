/*
 * Adds no members to Event; it only gives implementers a separate type.
 */
package unnamed;

public interface ParamsSource extends Event {
}
