/*
 * Supplies session data from an ApiSession on demand, with the behavior fixed by the kind value
 * given at construction. Kind 0 passes the session JSON to e44.n0 along with the "access_token"
 * key and an empty string, and returns null when there is no session JSON. Any other kind returns
 * a copy of the session JSON and then logs the session out.
 */
package unnamed;

import org.json.JSONObject;

public final class AccessTokenSupplier implements Action {

    public final int kind;

    public final ApiSession session;

    public AccessTokenSupplier(ApiSession apiSession, int i) {
        this.kind = i;
        this.session = apiSession;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject sessionJSON;
            switch (this.kind) {
                case 0:
                    sessionJSON = this.session.sessionJson;
                    if (sessionJSON != null) {
                        return e44.n0("access_token", "", sessionJSON);
                    }
                    return null;
                default:
                    ApiSession apiSession = this.session;
                    sessionJSON = apiSession.sessionJson;
                    // The copy is taken before logout() so the caller still holds the data
                    // whatever logout does to the session; a null session JSON gives a null
                    // result.
                    JSONObject jSONObject = sessionJSON != null ? new JSONObject(sessionJSON.toString()) : null;
                    apiSession.logout();
                    return jSONObject;
            }
        } catch (Throwable th) {
            // Any failure, including a checked JSONException from parsing the copy, leaves
            // invoke() without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
