/*
 * Builds a FactoryItem from any object and an s82 value.
 */
package unnamed;

public interface ItemFactory {
    FactoryItem create(Object obj, s82 options);
}
