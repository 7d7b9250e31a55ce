package unnamed;

/** A position in a text buffer (library; smallest form). */
public class TextPosition {
}
