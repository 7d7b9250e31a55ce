package unnamed;

/**
 * The style a ModifierHolder exposes (no member is read).
 */
public interface ModifierStyle {
}
