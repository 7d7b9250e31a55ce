package unnamed;

import kotlin.Unit;

/**
 * The chat screen's send, by kind: 26 (PracticeViewModel, toast publisher) starts a speaking project from the text with
 * the given entry mode ("typed" when none).
 */
public final class ChatSendAction implements Lambda2 {
    public final int kind;
    public final PracticeViewModel viewModel;
    public final StateCounter messenger;

    public ChatSendAction(int kind, PracticeViewModel viewModel, StateCounter messenger) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.messenger = messenger;
    }

    @Override
    public Object invoke(Object text, Object mode) {
        this.viewModel.sessionController.startProject((String) text, mode == null ? "typed" : (String) mode);
        return Unit.INSTANCE;
    }
}
