/*
 * Abstract AbstractNode subclass that declares no members of its own.
 */
package unnamed;

public abstract class CompositeBase extends AbstractNode {
}
