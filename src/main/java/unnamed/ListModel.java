package unnamed;

/** A list with a flag (ItemsWithFlag); it declares nothing. */
public interface ListModel {
}
