/*
 * Records whether it is attached through the attach and detach callbacks and prints as <tail>.
 */
package unnamed;

public final class TailNode extends Modifier2Node {
    public boolean attached;

    @Override
    public void onAttached() {
        this.attached = true;
    }

    @Override
    public void onDetached() {
        this.attached = false;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
