/*
 * Stores one Long per snapshot record; assign copies another record's value and create clones it.
 */
package unnamed

class LongStateRecord(
    snapshotId: Long,
    var value: Long,
) : StateRecord2(snapshotId) {
    override fun assign(record: StateRecord2) {
        value = (record as LongStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord2 =
        LongStateRecord(snapshotId, value)
}
