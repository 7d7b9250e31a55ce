package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** Stored payment statistics: entries (id -> value), kept as a JSON object. */
public final class StatRecord {
    public final Map entries = new LinkedHashMap();

    /** An empty record. */
    public StatRecord(int kind) {
    }

    /** The record stored as json. */
    public StatRecord(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            Iterator keys = obj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                entries.put(key, obj.optString(key));
            }
        } catch (Exception e) {
            entries.clear();
        }
    }

    public String toJson() {
        return new JSONObject(entries).toString();
    }
}
