/*
 * Releases a SharedFlowSource when run: whatever the mode, the source is detached first and its
 * owner is released afterwards, so release always follows detachment.
 */
package unnamed;

public final class ReleaseTask implements Releasable {
    public final SharedFlowSource controller;
    public final int mode;

    public ReleaseTask(SharedFlowSource sharedFlowSource, int i) {
        this.mode = i;
        this.controller = sharedFlowSource;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SharedFlowSource sharedFlowSource = this.controller;
                sharedFlowSource.detach();
                sharedFlowSource.owner.release();
                break;
            default:
                SharedFlowSource sharedFlowSource2 = this.controller;
                sharedFlowSource2.detach();
                sharedFlowSource2.owner.release();
                break;
        }
    }
}
