package unnamed

/** A readable cell (get()). */
fun interface StateCell {
    fun get(): Any?
}
