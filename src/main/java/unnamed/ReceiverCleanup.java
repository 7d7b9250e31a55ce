package unnamed;

import android.content.Context;

public final class ReceiverCleanup implements Disposer {

    public final ConversationSession owner;
	public final TaskRunner token;
	public final ValueProvider scope;
	public final SessionListener listener;
	public final Context context;
	public final SessionReceiver receiver;
    
    public ReceiverCleanup(final ConversationSession owner, final TaskRunner token, final ValueProvider scope, final SessionListener listener, final Context context, final SessionReceiver receiver) {
		this.owner = owner;
		this.token = token;
	    this.scope = scope;
	    this.listener = listener;
	    this.context = context;
	    this.receiver = receiver;
    }
    
    @Override
    public final void dispose() {
        // The token is cleared only if it still belongs to this registration, so a token set by a
        // later registration stays.
        if (owner.currentToken == token) {
	        owner.currentToken = null;
        }
		final ValueReader reader = scope.getValue();
		reader.removeListener(listener);
		// unregisterReceiver throws if the receiver is not registered, so dispose should run once
		// per registration.
		context.unregisterReceiver(receiver);
		owner.inputBuffer = new BufferState(1, 0, null);
		// Only a session that has not finished is paused.
		if (!owner.isFinished()) {
			owner.pause();
		}
	}
	
}
