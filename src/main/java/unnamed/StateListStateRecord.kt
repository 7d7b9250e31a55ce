/*
 * Holds c and two ints, d and e, for one snapshot id. a copies all three from another record while
 * holding lu3.l, and b makes a new record that shares c.
 */
package unnamed

class StateListStateRecord<T>(
    snapshotId: Long,
    @JvmField var c: q0,
) : sg3(snapshotId) {
    @JvmField
    var d = 0

    @JvmField
    var e = 0

    override fun a(value: sg3) {
        synchronized(lu3.l) {
            @Suppress("UNCHECKED_CAST")
            value as StateListStateRecord<T>
            c = value.c
            d = value.d
            e = value.e
        }
    }

    override fun b(snapshotId: Long): sg3 = StateListStateRecord<T>(snapshotId, c)
}
