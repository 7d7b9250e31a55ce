/*
 * Continuation for ChatViewModel.send. invokeSuspend keeps the resumed value in data, sets the
 * sign bit of resultLabel and calls send again with null arguments and this object.
 */
package unnamed;

public final class ContinuationWrapper2 extends ScopedTask {
    public String name;
    public Object result;
    public Object data;
    public int resultLabel;
    public final ChatViewModel viewModel;

    public ContinuationWrapper2(ChatViewModel chatViewModel, ScopedTask scopedTask) {
        super(scopedTask);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return ChatViewModel.send(this.viewModel, null, null, this);
    }
}
