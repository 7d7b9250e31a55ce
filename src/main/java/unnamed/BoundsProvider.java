package unnamed;

/** A bounds supplier (library; smallest form). */
public class BoundsProvider {
}
