package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click actions of the conversation list by kind; 3 is "新对话": starts a new conversation (onNewChat(null)). */
public final class ListItemAction implements Action {
    public final Function1 onNewChat;
    public final PracticeViewModel viewModel;
    public final int kind;

    public ListItemAction(Function1 onNewChat, PracticeViewModel viewModel, int kind) {
        this.onNewChat = onNewChat;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onNewChat.invoke(null);
        return Unit.INSTANCE;
    }
}
