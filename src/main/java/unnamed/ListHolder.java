package unnamed;

/** A value wrapping a list (ItemList); it declares nothing. */
public interface ListHolder {
}
