package unnamed;

/** The alignment kind a LayoutConfig carries (compared by identity, hashed in its hashCode). */
public enum TextAligns {
    DEFAULT, CENTERED, LARGE, REGULAR
}
