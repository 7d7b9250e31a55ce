/*
 * One Float per snapshot record: assign copies another record's value, create clones it under a
 * new snapshot id.
 */
package unnamed

class FloatStateRecord(
    var value: Float,
    snapshotId: Long
) : StateRecord2(snapshotId) {

    override fun assign(value: StateRecord2) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord2 =
        FloatStateRecord(value, snapshotId)
}
