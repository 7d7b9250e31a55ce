/*
 * Maps a Transition to a ReleaseTask for the owning ExitState and ignores the transition itself.
 * Mode 0 yields a task built with 1, and any other mode yields one built with 0.
 */
package unnamed;

public final class TransitionFactory implements Function1 {
    public final int mode;
    public final ExitState owner;

    public TransitionFactory(ExitState parameterExitState, int i) {
        this.mode = i;
        this.owner = parameterExitState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Transition transition = (Transition) obj;
        switch (i) {
            case 0:
                return new ReleaseTask(this.owner, 1);
            default:
                return new ReleaseTask(this.owner, 0);
        }
    }
}
