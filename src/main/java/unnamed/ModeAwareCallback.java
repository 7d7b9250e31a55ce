package unnamed;

public final class ModeAwareCallback implements hz0 {

    public final int mode;

    public final AnimationOwner owner;

    public final fz0 action;

    public ModeAwareCallback(AnimationOwner owner, fz0 action, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    /**
     * All three modes behave the same: the throwable is ignored and the action runs only while the
     * owner is not finished.
     */
    @Override
    public final Object g(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.mode) {
            case 0:
                if (!this.owner.isFinished()) {
                    this.action.a();
                }
                return nv3.a;
            case 1:
                if (!this.owner.isFinished()) {
                    this.action.a();
                }
                return nv3.a;
            default:
                if (!this.owner.isFinished()) {
                    this.action.a();
                }
                return nv3.a;
        }
    }
}
