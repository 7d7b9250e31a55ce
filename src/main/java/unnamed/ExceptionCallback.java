/*
 * One-argument callback bound to a ChatViewModel, whose kind chooses the action. Kinds 0, 1 and 2
 * ignore the incoming throwable and call g44.I with the view model's scope and a ResumeLambda of
 * kind 2, 1 and 0 respectively. Any other kind treats the argument as message text and may clear
 * the length error.
 */
package unnamed;

import kotlin.Unit;

public final class ExceptionCallback implements hz0 {
    public final int kind;

    public final ChatViewModel viewModel;

    public ExceptionCallback(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        ChatViewModel chatViewModel = this.viewModel;
        switch (i) {
            case 0:
                Throwable e = (Throwable) obj;
                // Each of the first three cases has the same call shape; only the first
                // ResumeLambda argument differs.
                g44.I(chatViewModel.scope, null, null, new ResumeLambda(2, null, chatViewModel), 3);
                return Unit.INSTANCE;
            case 1:
                Throwable e2 = (Throwable) obj;
                g44.I(chatViewModel.scope, null, null, new ResumeLambda(1, null, chatViewModel), 3);
                return Unit.INSTANCE;
            case 2:
                Throwable e3 = (Throwable) obj;
                g44.I(chatViewModel.scope, null, null, new ResumeLambda(0, null, chatViewModel), 3);
                return Unit.INSTANCE;
            default:
                String message = (String) obj;
                ib2 messageState = chatViewModel.lengthError;
                // Clears the shown error once the text passes the length limit.
                if (((String) messageState.getValue()) != null && message.length() > chatViewModel.lengthLimit) {
                    // A text exactly lengthLimit long leaves the error in place: with a limit of
                    // 100, a 100-character text keeps it and a 101-character text clears it.
                    messageState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
