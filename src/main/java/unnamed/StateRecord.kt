package unnamed

/**
 * Holds an owner, a validity marker, the block to run and a set of bit flags.
 */
class StateRecord(var owner: w70?) {
    var flags: Int = 0

    var marker: tz0? = null

    var block: jz0? = null

    var counter: Int = 0

    var observed: xx1? = null

    var derivedValues: hy1? = null

    val hasPendingChanges: Boolean
        /**
         * True while an owner is set and the marker is still valid.
         */
        get() {
            if (owner != null) {
                val marker = this.marker
                if (if (marker != null) marker.a() else false) {
                    return true
                }
            }
            return false
        }

    /**
     * Passes [scope] to the owner, or reports it as ignored when there is no owner.
     */
    fun handleChange(scope: Any?): tc1 {
        val owner = this.owner
        if (owner != null) {
            // A null result from the owner also maps to IGNORED.
            val result = owner.s(this, scope)
            if (result != null) {
                return result
            }
        }
        return tc1.IGNORED
    }

    /**
     * The owner is flagged and notified before references are dropped; afterwards
     * hasPendingChanges is false and handleChange returns IGNORED.
     */
    fun release() {
        val owner = this.owner
        if (owner != null) {
            owner.s = true
            owner.x.x()
        }
        this.owner = null
        observed = null
        derivedValues = null
        block = null
    }

    fun setReadyFlag(isReady: Boolean) {
        // Only bit 0x20 changes; other bits, including bit 1 from markDirty, are kept.
        flags = if (isReady) flags or 0x20 else flags and 0x20.inv()
    }

    fun markDirty() {
        flags = flags or 1
    }

    fun setObserver(modified: jz0?) {
        block = modified
    }

    companion object {
        /**
         * True when the derived value differs from the one recorded in [values].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun derivedStateChanged(
            vars: wi0<*>?,
            values: hy1
        ): Boolean {
            // vars must be a non-null wi0, since this unchecked cast throws on null or on any
            // other type.
            val derived = vars as wi0<Any?>
            return !(derived.c
                ?: po0.G).c(derived.i().f, values.g(derived))
        }
    }
}
