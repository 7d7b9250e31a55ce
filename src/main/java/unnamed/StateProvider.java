package unnamed;

/** Something that holds a piece of snapshot state (StateHolder). */
public interface StateProvider {
}
