package unnamed;

/** The base of FlagUtilsBase; it declares nothing. */
public abstract class BaseObject {
}
