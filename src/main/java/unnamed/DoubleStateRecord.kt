/*
 * Stores one Double per record id: assign copies it from another record and create copies it into
 * a new record.
 */
package unnamed

class DoubleStateRecord(id: Long, var value: Double): StateRecord2(id) {
    override fun assign(other: StateRecord2) {
        // Casting throws ClassCastException if the other record is not a DoubleStateRecord.
        value = (other as DoubleStateRecord).value
    }

    override fun create(id: Long): StateRecord2 {
        return  DoubleStateRecord(id, value)
    }

}
