/*
 * Node callbacks for key presses and releases, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends BaseNode {
    boolean onKeyPressed(KeyEvent keyEvent);

    boolean onKeyReleased(KeyEvent keyEvent);
}
