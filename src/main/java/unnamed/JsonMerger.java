package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

/** Overlay of a partial update on a JSON item. */
public final class JsonMerger {
    private JsonMerger() {
    }

    /**
     * current with every field of update put over it, as a new object; current itself when update
     * changes no field (fields compared by their JSON text).
     */
    public static JSONObject merge(JSONObject current, JSONObject update) {
        JSONObject merged = null;
        Iterator<String> keys = update.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = update.opt(key);
            Object old = current.opt(key);
            if (old != null && String.valueOf(old).equals(String.valueOf(value))) {
                continue;
            }
            try {
                if (merged == null) {
                    merged = new JSONObject(current.toString());
                }
                merged.put(key, value);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return merged == null ? current : merged;
    }
}
