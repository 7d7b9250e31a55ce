package unnamed;

/** The decoration style a LayoutConfig carries (compared by identity, hashed in its hashCode). */
public enum DecorationStyles {
    DEFAULT, UNDERLINE, UNDERLINE_ALT, FIELD, INVERTED, PLAIN
}
