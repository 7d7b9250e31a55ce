package unnamed;

/** A key compared by identity (IdentityKey); it declares nothing. */
public interface Key2 {
}
