package unnamed;

/** The base of ApplicationScope; it declares nothing. */
public interface BaseScope {
}
