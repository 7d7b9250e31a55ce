package unnamed;

/** The base of CompositeBase; it declares nothing. */
public abstract class AbstractNode {
}
