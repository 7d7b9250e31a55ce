package unnamed

/** Where the pending SMS challenge is read from on start. */
interface AuthPersistence {
    fun readPending(): SmsState?
}
