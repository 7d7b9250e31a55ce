/*
 * Runs one authorized API call and returns its body. It passes the service's client, the client's
 * settings and an AuthorizedCall, built from the mapper, block, since and force arguments, to
 * executeAuthorized. It then reads the status from the returned status/body pair.
 */
package unnamed

class AuthorizedCallContinuation(
    private val `$this`: ApiService,
    private val `$mapper`: (Any?) -> Any?,
    private val `$block`: suspend (Any?) -> Any?,
    private val `$since`: Long?,
    private val `$force`: Boolean,
) {
    suspend fun invokeSuspend(): Any? {
        val client = `$this`.client
        val (status, body) = executeAuthorized(
            ClientAuthBlock(client, null),
            // Bound reference to a method of the client
            ClientCallReference(
                2,
                client,
                ApiClient::class.java,
                "r8566c0d0eca482e61f82305f890252ec3f3a57046c4a9a0ab32a967f360b7694",
                "rf32e9534a70821c80a8b687589afba01b54f18f51f2239feef1efd4b59ba9bde",
                0,
                0,
                7,
            ),
            AuthorizedCall(`$this`, null, `$mapper`, `$block`, `$since`, `$force`),
            ResponseFallback(3),
            client.settings,
        )
        // Only status 401 is turned into an ApiException carrying a re-login message; every other
        // status, error codes included, returns the body unchanged.
        if ((status as Number).toInt() == 401) {
            throw ApiException(401, "登录已失效，请重新登录", null)
        }
        return body
    }
}
