package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Runs API calls with the signed-in session's bearer token. Before each call a token that
 * expires soon is refreshed ([refreshIfExpiring]); a 401 answer refreshes once ([refresh]) and
 * repeats the call, and a second 401 ends the session ([logout]). The functions are ApiService's:
 * its access token, refreshToken(), the 12-hour check and the forced logout.
 */
class ApiClient(
    private val accessToken: () -> Any?,
    private val refresh: () -> Any?,
    private val refreshIfExpiring: () -> Any?,
    private val logout: () -> Any?,
) {
    /** Held while the session is checked or refreshed, so only one refresh runs at a time. */
    @JvmField
    val settings = Any()

    /** Executes the request that [build] makes for a token (null when signed out); blocking. */
    fun call(client: OkHttpClient, build: (String?) -> Request): Response {
        synchronized(settings) { refreshIfExpiring() }
        val token = accessToken() as String?
        val response = client.newCall(build(token)).execute()
        if (response.code != 401 || token == null) return response
        // A call that failed with an old token retries with the token another call already got.
        val renewed = synchronized(settings) { accessToken() != token || refresh() == true }
        val next = accessToken() as String?
        if (!renewed || next == null) {
            logout()
            return response
        }
        response.close()
        val retry = client.newCall(build(next)).execute()
        if (retry.code == 401) logout()
        return retry
    }
}
