/*
 * Undoes the setup of a Compose disposable effect when the effect leaves composition: it clears
 * the session token, detaches the lifecycle observer, unregisters the broadcast receiver, and
 * replaces the session's input buffer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReceiverCleanup implements DisposableEffectResult {

    public final ConversationSession owner;
	public final TaskRunner token;
	public final LifecycleOwner scope;
	public final LifecycleObserver listener;
	public final Context context;
	public final BroadcastReceiver receiver;
    
    public ReceiverCleanup(final ConversationSession owner, final TaskRunner token, final LifecycleOwner scope, final LifecycleObserver listener, final Context context, final BroadcastReceiver receiver) {
		this.owner = owner;
		this.token = token;
	    this.scope = scope;
	    this.listener = listener;
	    this.context = context;
	    this.receiver = receiver;
    }
    
    @Override
    public final void dispose() {
        // The token is cleared only if it is still this effect's own, so a newer token survives;
        // the session is paused last, and only if it has not finished.
        if (owner.currentToken == token) {
	        owner.currentToken = null;
        }
		final Lifecycle reader = scope.getLifecycle();
		reader.removeObserver(listener);
		context.unregisterReceiver(receiver);
		owner.inputBuffer = new CallUnavailableLambda(1, 0, null);
		if (!owner.isFinished()) {
			owner.pause();
		}
	}
	
}
