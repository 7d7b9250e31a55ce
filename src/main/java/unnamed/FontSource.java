package unnamed;

/** A font family of a request. */
public class FontSource {
}
