package unnamed;

/** Laid-out text of a text field as the selection code reads it: line bounds and the paragraph's lines. */
public class TextLayoutBlock {
    public final Paragraph paragraph;

    public TextLayoutBlock(Paragraph paragraph) {
        this.paragraph = paragraph;
    }

    /** Line queries of the laid-out paragraph. */
    public interface Paragraph {
        int getLineForOffset(int offset);

        float getLineTop(int line);

        float getLineBottom(int line);

        float getLineLeft(int line);

        float getLineRight(int line);

        /** The text offset at a position (packed x, y). */
        int getOffsetForPosition(long position);
    }

    public float getLineLeft(int line) {
        return paragraph.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return paragraph.getLineRight(line);
    }
}
