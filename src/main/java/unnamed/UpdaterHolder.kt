package unnamed

/**
 * A bound one-argument reference to a toast publisher (ContactActions kind 1 hands it to
 * FlowBuilders.open as the failure callback): invoke(text) publishes the text on the receiver
 * (a StateCounter). The name and signature tokens are kept as given.
 */
class UpdaterHolder(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val extra: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        (receiver as StateCounter).publish(text, false)
    }
}
