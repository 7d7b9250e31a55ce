/*
 * Zero-argument callback bound to a ChatViewModel and a string argument, with stateIndex choosing
 * what it does. Index 0 launches SuspendTask3 with the argument in the view model's scope. Index 1
 * builds a UiState from the active project, the pending output and the stored draft for the
 * argument. Any other index pauses the active session when its projectId equals the argument.
 */
package unnamed;

import kotlin.Unit;

public final class SessionAction implements Action {
    public final int stateIndex;
    public final ChatViewModel owner;
    public final String argument;
    public SessionAction(ChatViewModel repository, String argument, int stateIndex) {
        this.stateIndex = stateIndex;
        this.owner = repository;
        this.argument = argument;
    }
    @Override public final Object invoke() {
        switch (this.stateIndex) {
            case 0: {
                ChatViewModel r = this.owner;
                g44.I(r.scope, null, null, new SuspendTask3(r, this.argument, null, 26), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ChatViewModel r = this.owner;
                r.getEventCount();
                r.offlineFlag.check();
                r.hasActiveSync();
                return new UiState(r.getActiveProject(), (String)r.pendingOutput.getValue(), r.readStoredDraft(this.argument));
            }
            default: {
                ConversationSession active = this.owner.getActiveSession();
                // Nothing happens when there is no active session, or when it belongs to another
                // project.
                if (active != null) {
                    ConversationSession matching = null;
                    if (ComposeHelpers.safeEquals(active.projectId, this.argument)) {
                        matching = active;
                    }

                    if (matching != null) {
                        matching.pause();
                    }

                }
                return Unit.INSTANCE;
            }
        }
    }
}
