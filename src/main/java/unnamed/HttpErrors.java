package unnamed;

import org.json.JSONObject;

/** Builds the HttpError of a failed answer from its status and its body's detail field. */
public final class HttpErrors {
    private HttpErrors() {
    }

    /**
     * The text is a string detail, or an object detail's message; failing both, the status. An
     * object detail goes with the error as its body.
     */
    public static HttpError createHttpException(int status, Object detail) {
        String message = null;
        if (detail instanceof String) {
            message = (String) detail;
        } else if (detail instanceof JSONObject) {
            message = ((JSONObject) detail).optString("message", "");
        }
        if (message == null || message.trim().isEmpty()) {
            message = String.valueOf(status);
        }
        return new HttpError(status, message, detail instanceof JSONObject ? (JSONObject) detail : null);
    }
}
