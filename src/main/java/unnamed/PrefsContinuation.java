/*
 * Continuation state for SessionStore.touchSession, whose fields carry the key, preferences, time
 * and step label across suspension points.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsContinuation extends ScopedTask {

    public String key;

    public SharedPreferences prefs;

    public long time;

    public Object result;

    public int label;

    public final SessionStore store;

    public PrefsContinuation(SessionStore sessionStore, ScopedTask continuation) {
        super(continuation);
        this.store = sessionStore;
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit of label is set while the lower bits stay as they were, and then
        // touchSession is re-entered with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.store.touchSession(null, null, null, null, this);
    }
}
