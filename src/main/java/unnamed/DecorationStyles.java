package unnamed;

/** The decoration style a LayoutConfig carries (compared by identity, hashed in its hashCode). */
public enum DecorationStyles {
    DEFAULT, UNDERLINE, UNDERLINE_ALT, FIELD, INVERTED, PLAIN, NOTEBOOK_1, NOTEBOOK_3, NOTEBOOK_4, NOTEBOOK_5, COLOR_BLOCK, COLORED_NOTE, ESSAY
}
