/*
 * Records tree-edit calls as opcodes and replays them later, in the same order, on a real Applier
 * through applyChanges. Each recording method appends an opcode and its int operands to opCodes,
 * and any node or block to dataArgs, so replay must read both buffers in write order:
 * insertTopDown(2, node) writes [5, 2] plus node, and replay reads 5, then 2, then the next data
 * entry. A successful replay empties both buffers; a failed one keeps them for the thrown
 * exception.
 */
package unnamed

class OpListApplier(val root: Any?) : Applier2 {
    val opCodes: OpCodeList = OpCodeList()
    val dataArgs: EventBuffer = EventBuffer()

    override fun reuse() {
        opCodes.add(8)
    }

    override fun down(obj: Any?) {
        opCodes.add(1)
        dataArgs.add(obj)
    }

    override fun insertBottomUp(index: Int, obj: Any?) {
        opCodes.add(6)
        opCodes.add(index)
        dataArgs.add(obj)
    }

    override fun move(from: Int, to: Int, count: Int) {
        opCodes.add(3)
        opCodes.add(from)
        opCodes.add(to)
        opCodes.add(count)
    }

    override fun remove(index: Int, count: Int) {
        opCodes.add(2)
        opCodes.add(index)
        opCodes.add(count)
    }

    override fun apply(block: Function2<Any?, Any?, Unit>, obj: Any?) {
        opCodes.add(7)
        dataArgs.add(block)
        dataArgs.add(obj)
    }

    override fun clear() {
        opCodes.add(0)
    }

    /**
     * Always the constructor's root; down does not move it.
     */
    override fun current(): Any? = root

    override fun insertTopDown(index: Int, obj: Any?) {
        opCodes.add(5)
        opCodes.add(index)
        dataArgs.add(obj)
    }

    fun applyChanges(root: Applier, slots: SlotWriter) {
        val opCount = opCodes.size
        var dataPointer = 0
        val originalEvents = EventBuffer()
        var i = 0

        try {
            while (i < opCount) {
                // A value with no branch does nothing and consumes no operands.
                when (opCodes.get(i++)) {
                    0x00 -> root.clear()
                    0x01 -> root.down(dataArgs.get(dataPointer++))
                    0x02 -> root.remove(opCodes.get(i++), opCodes.get(i++))
                    0x03 -> root.move(opCodes.get(i++), opCodes.get(i++), opCodes.get(i++))
                    0x04 -> root.up()
                    0x05 -> root.insertTopDown(opCodes.get(i++), dataArgs.get(dataPointer++))
                    0x06 -> {
                        // bottom-up inserts replay their recorded index and node
                        root.insertBottomUp(opCodes.get(i++), dataArgs.get(dataPointer++))
                    }
                    0x07 -> {
                        val block = dataArgs.get(dataPointer++) as Function2<Any?, Any?, Unit>
                        root.apply(block, dataArgs.get(dataPointer++))
                    }
                    0x08 -> {
                        val current = root.current
                        // reset runs only for a node the slot writer tracks, but every reused node
                        // is still recorded.
                        if (current is ModeAwareCallback && slots.tracked.contains(current)) {
                            current.reset()
                        }
                        originalEvents.add(current)
                        root.reuse()
                    }
                }
            }

            // Every recorded data argument must have been read, or recording and replay disagree
            // on operand counts.
            if (dataPointer != dataArgs.size) {
                RuntimeChecks.fail("Applier operation size mismatch")
            }

            dataArgs.clear()
            opCodes.size = 0
        } catch (e: Exception) {
            // i - 1 is the last opCodes position read before the failure.
            throw ApplyOperationException(dataArgs, originalEvents, opCodes, i - 1, e)
        } finally {
            // Runs after success and failure alike.
            root.onEndChanges()
        }
    }
}
