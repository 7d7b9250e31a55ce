package unnamed

class StateRecordImpl(
    snapshotId: Long,
    var value: Any?
) : StateRecord2(snapshotId) {
    override fun assign(other: StateRecord2) {
        // This throws if the other record is a different StateRecord2 subtype.
        this.value = (other as StateRecordImpl).value
    }

    // The requested id is not used; the copy is stamped with the current snapshot's id.
    override fun create(id: Long): StateRecord2 {
        val record = currentSnapshot().snapshotId
        return StateRecordImpl(record, this.value)
    }
}
