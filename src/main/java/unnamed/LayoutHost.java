package unnamed;

/**
 * Extends ji0 with a layout direction query and a visibility check.
 */
public interface LayoutHost extends ji0 {
    re1 getLayoutDirection();

    boolean isVisible();
}
