package unnamed;

/** A text field's layout: the laid-out text (block) and the bounds of a position in it. */
public class TextLayoutLine {
    public final TextLayoutBlock block;

    public TextLayoutLine(TextLayoutBlock block) {
        this.block = block;
    }

    /** The position translated into the text's coordinates (packed offset, x in the high 32 bits). */
    public long getPositionBounds(long position) {
        return position;
    }

    /** The text offset at a position (StateTransitionTask kind 2); coerce is the layout's own (offsets stay in range). */
    public int getOffsetForPosition(long position, boolean coerce) {
        return block.paragraph.getOffsetForPosition(position);
    }
}
