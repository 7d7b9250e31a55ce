package unnamed

/** The value ValueCache reads from its composition local: four parts. */
class a9(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** What ValueCache remembers for an a9: the same four parts, rebuilt when the a9 changes. */
class z8(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** Default factory of ValueCache's composition local: kind 20 gives no value (null, so nothing is remembered). */
class SelectorFunction(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
