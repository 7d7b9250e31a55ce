package unnamed;

/** A highlighted range of text and the frame time (ns) at which its highlight started. */
public class Frame {
    public long startTime;
    /** The highlighted range: start and end offsets in the text. */
    public int start;
    public int end;
}
