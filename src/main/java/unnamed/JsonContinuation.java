/*
 * Resumes a suspended NoteHistoryLoader.fetch call by storing the incoming result and calling
 * fetch again with null and itself; json and codec are fields for that resumed call, and this
 * class never writes them.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonContinuation extends ScopedTask {

    public Object result;
    public JSONObject json;
    public NoteHistoryCodec codec;
    public final NoteHistoryLoader loader;
    public int label;

    public JsonContinuation(NoteHistoryLoader loader, ScopedTask continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetch(null, this);
    }
}
