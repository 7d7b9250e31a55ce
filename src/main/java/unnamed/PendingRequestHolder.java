package unnamed;

import androidx.compose.runtime.MutableState;

/** A toast request waiting to be shown: (message, visible) as a kotlin.Pair, or null. */
public class PendingRequestHolder {
    public final MutableState pendingRequest = StateFactory.mutableStateOf(null);

    public final void setPendingRequest(kotlin.Pair request) {
        this.pendingRequest.setValue(request);
    }
}
