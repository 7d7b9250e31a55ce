/*
 * Job node attached to a parent. At construction it records whether any job up its chain of parent
 * handles is terminal, and it always reports itself as removed.
 */
package unnamed;

public class TerminalNode extends CancellableJob {
    public final boolean terminal;
    public TerminalNode(bd1 parent) {
        super(true);
        this.attachParent(parent);
        NodeState s = (NodeState)parentHandleUpdater.get(this);
        // Only a ResultTokenNode handle leads on to a parent job; any other state ends the search.
        ResultToken h = s instanceof ResultTokenNode ? (ResultTokenNode)s : null;
        // Terminal when any ancestor reached through the parent handles is terminal
        if (h != null) {
            CancellableJob c = h.getParentJob();
            for(;;) {
                if (c.isTerminal()) {
                    terminal = true;
                    return;
                }
                NodeState next = (NodeState)parentHandleUpdater.get(c);
                ResultToken nextHandle = next instanceof ResultTokenNode ? (ResultTokenNode)next : null;
                if (nextHandle == null) {
                    break;
                }
                c = nextHandle.getParentJob();
            }
        }
        // Reached when there is no handle, or when the chain ends without finding a terminal job.
        terminal = false;
    }
    @Override public final boolean isTerminal() { return terminal; }
    @Override public final boolean isRemoved() { return true; }
}
