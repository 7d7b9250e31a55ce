package unnamed;

/** Loads a font into a typeface (d). */
public interface FontLoader {
    Object d(Object font);
}
