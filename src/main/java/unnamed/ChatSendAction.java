package unnamed;

import kotlin.Unit;

/**
 * The chat screen's send (TaggedFunction2 kind 26 with the same captures): (message id, text) goes to the speaking
 * project while the speaking entry control lets it through (TaggedFunction2.f kind 26).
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
    public Object invoke(Object messageId, Object text) {
        return new TaggedFunction2(this.kind, this.viewModel, this.messenger).f(messageId, text);
    }
}
