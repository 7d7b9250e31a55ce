/*
 * Continuation for ProfileViewModel.fetchProfile. Resuming stores the result, sets the sign bit of
 * label and calls fetchProfile again with a null first argument and this object.
 */
package unnamed;

public final class ResumeContinuation4
extends ScopedTask {
    public String text;
    public Object value;
    public NoOpHelper helper;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public ResumeContinuation4(ProfileViewModel profileViewModel, ScopedTask scopedTask) {
        super(scopedTask);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchProfile(null, this);
    }
}
