package unnamed

/** A yes/no test with nothing passed in (PredicateAdapter). */
fun interface BooleanCheck {
    fun check(): Boolean
}

/** Tells whether it accepts a text interval at an index (what PredicateAdapter asks). */
interface NodeImpl {
    fun accepts(interval: TextInterval, index: Int): Boolean
}
