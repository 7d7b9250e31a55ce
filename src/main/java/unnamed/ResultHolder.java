/*
 * Mutable holder grouping a codec, a count and a result value, with no logic of its own.
 */
package unnamed;

public final class ResultHolder {

    public NoteHistoryCodec codec;

    public int count;

    public ResultValue value;
}
