package unnamed;

/** The submission status check of SuspendStateMachine (the Intrinsics members are called by their own name). */
public final class kc1 {
    private kc1() {
    }

    /** A submission status update checked before it is kept: it must carry a numeric id (JSONException otherwise). */
    public static org.json.JSONObject B(org.json.JSONObject value) throws org.json.JSONException {
        value.getInt("id");
        return value;
    }
}
