package unnamed

/** Told when the signed-in session ends. */
interface SessionListener {
    /** The server rejected the session (a refresh answered 401). */
    fun onSessionExpired()

    /** The session was ended on this device (expired refresh token or a forced logout). */
    fun onLoggedOut()
}
