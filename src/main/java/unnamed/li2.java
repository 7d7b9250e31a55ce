package unnamed;

/** A value collected by ri2. */
public class li2 {
}
