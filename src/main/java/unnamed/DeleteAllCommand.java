/*
 * Edit command that replaces the buffer range from 0 to buffer.a.p() with an empty string.
 */
package unnamed;

public final class DeleteAllCommand implements qo0 {

    @Override
    public final void a(ro0 buffer) {
        buffer.d(0, buffer.a.p(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so the hash depends only on the class.
        return ClassRef.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
