package unnamed

/**
 * The audio of one line of a speaking plan: the plan, the line id and text, the audio version, and
 * the reference line it belongs to (relatedId in Java).
 */
data class CallStateHolder(
    @JvmField val planId: String,
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val audioVersion: String,
    @JvmField val reference: String?,
) {
    @JvmField
    val relatedId: String? = reference
}
