package unnamed;

/** Implemented by BaseConstraintLayout; it declares nothing. */
public interface Host {
}
