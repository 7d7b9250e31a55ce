package unnamed;

import org.json.JSONObject;

/**
 * A row of a conversation's history list: a message (json, sent by the user or not, still being
 * answered) or, when spanKey is set, a gap of history not loaded yet (its start..end window). span is
 * the same window under the name the footer label reads.
 */
public final class PlanItem {
    public final JSONObject json;
    public final boolean isSelf;
    public final boolean isBusy;
    public final SpanKey spanKey;
    public final SpanKey span;

    public PlanItem(JSONObject json, boolean isSelf, boolean isBusy, SpanKey spanKey) {
        this.json = json;
        this.isSelf = isSelf;
        this.isBusy = isBusy;
        this.spanKey = spanKey;
        this.span = spanKey;
    }

    /** The message's id (null for a gap). */
    public Object getId() {
        return this.json != null ? this.json.opt("id") : null;
    }

    /** Key of a message row: "message-" + its id. */
    public String messageKey() {
        return "message-" + (this.json != null ? this.json.optString("id") : "");
    }

    /** The row's list key: a gap is "history-gap-<start>-<end>", a message its messageKey(). */
    public String key() {
        if (this.spanKey != null) {
            return "history-gap-" + this.spanKey.start + "-" + this.spanKey.end;
        }
        return messageKey();
    }
}
