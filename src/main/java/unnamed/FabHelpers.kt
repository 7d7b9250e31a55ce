package unnamed

/** ContactActions' message call: the toast publisher's showMessage (not kept visible). */
object FabHelpers {
    @JvmStatic
    fun showMessage(host: StateCounter, text: String) {
        host.showMessage(text, false)
    }
}
