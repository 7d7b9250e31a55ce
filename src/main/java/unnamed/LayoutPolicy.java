/*
 * Defines one instruction, shared as DEFAULT_POLICY with one int, no objects and code 2, that
 * pushes the selection's index at position 0 to the output.
 */
package unnamed;

public final class LayoutPolicy extends Instruction {
    public static final LayoutPolicy DEFAULT_POLICY = new LayoutPolicy(1, 0, 2);

    public LayoutPolicy(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, NodeApplier applier, OutputSink output, MemoryStore memory, InstructionContext context) {
        output.push(selectionInfo.getIndexAt(0));
    }
}
