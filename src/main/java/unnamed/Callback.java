/*
 * Two optional hooks for hide and show; both do nothing by default.
 */
package unnamed;

public interface Callback {
    default void onHide() {
    }

    default void onShow() {
    }
}
