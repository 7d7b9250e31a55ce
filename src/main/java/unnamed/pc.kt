package unnamed

class pc(
    val j: Boolean,
    val k: sc,
    val l: Long,
) : suspend (sd0) -> Unit {
    override suspend fun invoke(p1: sd0) {
        val a = k.a
        // j decides whether l is passed as the first or the second argument
        if (!j) {
            // The other argument is always 0L.
            a.a(0L, l)
        }
        else {
            a.a(l, 0L)
        }
    }
}
