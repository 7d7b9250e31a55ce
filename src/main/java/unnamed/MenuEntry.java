package unnamed;

/**
 * A menu entry, as ItemFilter tests it (no member is read).
 */
public interface MenuEntry {
}
