/*
 * Lays out a multi-paragraph text as a vertical stack, one LineLayout per paragraph, sharing a
 * width constraint, a height that shrinks as paragraphs are added, and a line budget. The
 * constructor fills lines with one LineInfo per paragraph it laid out. Each entry records the
 * paragraph's char range, its first and end line indices, and its top and bottom. Later queries
 * find the entry through LineSearch by offset, line index or y, convert to coordinates local to
 * that paragraph, ask its Android Layout, and add the paragraph's offsets back. Painting walks the
 * entries top-down, translating the canvas by each paragraph's height inside one save/restore.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParagraphLayout {
    /**
     * One entry per placeholder, in order. Sources that map to nothing stay null, and the list is
     * padded with nulls to at least the placeholder count.
     */
    public final ArrayList bounds;
    public final float height;
    /**
     * Holds the third constructor argument. It serves as the line budget: each paragraph gets the
     * budget minus the lines already used, and reaching it ends the layout.
     */
    public final int textLength;
    public final KeyValueStore multiParagraph;
    /**
     * The total number of lines laid out across all paragraphs. checkLineIndex uses it as the
     * exclusive upper bound.
     */
    public final int endOffset;
    public final float maxWidth;
    /**
     * May hold fewer entries than there are paragraphs when layout stops early.
     */
    public final ArrayList lines;
    public final boolean didOverflow;

    public ParagraphLayout(KeyValueStore keyValueStore, long j, int i, int i2) {
        this.multiParagraph = keyValueStore;
        this.textLength = i;
        // Only zero minimum constraints are accepted. Anything else goes to Checks.fail before any
        // layout happens.
        if (ConstraintBits.minWidth(j) != 0 || ConstraintBits.minHeight(j) != 0) {
            Checks.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) keyValueStore.paragraphs;
        int size = arrayList2.size();
        float f = 0.0f;
        int i4 = 0;
        int i3 = 0;
        boolean z;
        while (true) {
            if (i4 >= size) {
                z = false;
                break;
            }
            ParagraphPart paragraphPart = (ParagraphPart) arrayList2.get(i4);
            ParagraphSpec paragraphSpec = paragraphPart.spec;
            int maxWidth = ConstraintBits.maxWidth(j);
            int maxHeight;
            if (ConstraintBits.hasBoundedHeight(j)) {
                // Remaining height after the paragraphs laid out so far
                maxHeight = ConstraintBits.maxHeight(j) - ((int) ((float) Math.ceil(f)));
                // For example, a max height of 100 after 40.2 px of paragraphs rounds the used
                // height up to 41 and leaves 59. Once the stack exceeds the max, the remaining
                // height is clamped to 0.
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = ConstraintBits.maxHeight(j);
            }
            long create = ConstraintFactory.create(0, maxWidth, 0, maxHeight, 5);
            // The paragraph may use only the lines left in the budget, counted from i3, the lines
            // already laid out.
            LineLayout lineLayout = new LineLayout(paragraphSpec, this.textLength - i3, i2, create);
            float height = f + lineLayout.getHeight();
            TextLayoutInfo textLayoutResult = lineLayout.textLayout;
            int i6 = i3 + textLayoutResult.lineCount;
            // Records the paragraph's char range, its line range [i3, i6), and its top and bottom
            // in layout coordinates.
            arrayList.add(new LineInfo(lineLayout, paragraphPart.textStart, paragraphPart.textEnd, i3, i6, f, height));
            // Layout goes on unless the paragraph overflowed its width, or the budget was used up
            // exactly before the last paragraph. Example: a budget of 3 with paragraphs of 2, 1
            // and 1 lines stops after the second paragraph with didOverflow true. The last
            // paragraph reaching the budget still ends with didOverflow false.
            if (!textLayoutResult.didOverflowWidth && (i6 != this.textLength || i4 == CollectionUtils.getLastIndex((ArrayList) this.multiParagraph.paragraphs))) {
                i4++;
                i3 = i6;
                f = height;
                continue;
            }
            z = true;
            i3 = i6;
            f = height;
            break;
        }
        this.height = f;
        this.endOffset = i3;
        this.didOverflow = z;
        this.lines = arrayList;
        this.maxWidth = ConstraintBits.maxWidth(j);
        // Maps each paragraph's placeholder sources into whole-layout coordinates, keeping the
        // nulls so positions line up with the placeholder list.
        ArrayList arrayList3 = new ArrayList(this.lines.size());
        int size2 = this.lines.size();
        for (int i7 = 0; i7 < size2; i7++) {
            LineInfo lineInfo = (LineInfo) this.lines.get(i7);
            Object list = lineInfo.layout.sources;
            ArrayList arrayList4 = new ArrayList(((List) list).size());
            int size3 = ((Collection) list).size();
            for (int i8 = 0; i8 < size3; i8++) {
                Source source = (Source) ((List) list).get(i8);
                arrayList4.add(source != null ? lineInfo.mapSource(source) : null);
            }
            ListHelpers.appendAll(arrayList3, arrayList4);
        }
        // Pads with nulls when some placeholders were never laid out. For example, 3 placeholders
        // with 1 mapped gain 2 nulls.
        if (arrayList3.size() < ((List) this.multiParagraph.placeholders).size()) {
            int size4 = ((List) this.multiParagraph.placeholders).size() - arrayList3.size();
            ArrayList arrayList5 = new ArrayList(size4);
            for (int i9 = 0; i9 < size4; i9++) {
                arrayList5.add(null);
            }
            arrayList3 = ListOps.plus(arrayList3, arrayList5);
        }
        this.bounds = arrayList3;
    }

    public final void fillPath(long j, float[] fArr) {
        // The packed range's start must be below the text length; its end may equal it. Only the
        // paragraphs overlapping the range are visited, and each adds to fArr through the
        // PathCollector.
        checkOffset(LongWrapper.getStart(j));
        checkOffsetInclusive(LongWrapper.getEnd(j));
        CounterFlag counterFlag = new CounterFlag(0);
        counterFlag.count = 0;
        FloatBox floatRef = new FloatBox();
        PathCollector pathCollector = new PathCollector(j, fArr, counterFlag, floatRef, 3);
        LineSearch.forEachLineInRange(this.lines, j, pathCollector);
    }

    public final float getHorizontalPosition(int i) {
        // Returns the top of line i in whole-layout coordinates: the paragraph's local line top
        // plus the paragraph's own top.
        checkLineIndex(i);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForOffset(i, arrayList));
        return lineInfo.layout.textLayout.getLineTop(i - lineInfo.startOffset) + lineInfo.top;
    }

    public final int getOffsetForLine(int i, boolean z) {
        int i2;
        checkLineIndex(i);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForOffset(i, arrayList));
        int i3 = i - lineInfo.startOffset;
        TextLayoutInfo textLayoutResult = lineInfo.layout.textLayout;
        // When z is set and the line is ellipsized at the end, the result is where the ellipsis
        // starts. Otherwise the end comes from the ellipsis layout's toOffset. When z is clear,
        // the result is the line's start offset. In every case the paragraph's first char offset
        // is added.
        if (z) {
            Layout layout = textLayoutResult.layout;
            ThreadLocal threadLocal = LayoutCache.cache;
            if (layout.getEllipsisCount(i3) <= 0 || textLayoutResult.ellipsize != TextUtils.TruncateAt.END) {
                KeyValueStore createEllipsisLayout = textLayoutResult.createEllipsisLayout();
                i2 = createEllipsisLayout.toOffset(((Layout) createEllipsisLayout.layout).getLineEnd(i3), ((Layout) createEllipsisLayout.layout).getLineStart(i3));
            } else {
                i2 = layout.getEllipsisStart(i3) + layout.getLineStart(i3);
            }
        } else {
            i2 = textLayoutResult.getLineStartOffset(i3);
        }
        return i2 + lineInfo.textStart;
    }

    public final int getLineEnd(int i) {
        int length = ((ListWrapper2) this.multiParagraph.annotated).text.length();
        ArrayList arrayList = this.lines;
        // Offsets at or past the text length use the last paragraph, and negative offsets use the
        // first, so this lookup never fails on an out-of-range offset.
        LineInfo lineInfo = (LineInfo) arrayList.get(i >= length ? CollectionUtils.getLastIndex(arrayList) : i < 0 ? 0 : LineSearch.findLineForOffsetClamped(i, arrayList));
        LineLayout lineLayout = lineInfo.layout;
        return lineLayout.textLayout.getLineEnd(lineInfo.localOffset(i)) + lineInfo.startOffset;
    }

    public final int getLineForVertical(float f) {
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForVertical(arrayList, f));
        // An empty paragraph has no lines to search, so its first line index is returned.
        if (lineInfo.textEnd - lineInfo.textStart == 0) {
            return lineInfo.startOffset;
        }
        LineLayout lineLayout = lineInfo.layout;
        int i = lineInfo.startOffset;
        float f2 = f - lineInfo.top;
        TextLayoutInfo textLayoutResult = lineLayout.textLayout;
        // The local y is truncated to an int, and the layout's vertical offset is removed before
        // the Android lookup.
        int i2 = (int) f2;
        int i3 = textLayoutResult.lineCount;
        int line;
        if (i3 <= 0) {
            line = 0;
        } else {
            line = textLayoutResult.layout.getLineForVertical(i2 - textLayoutResult.verticalOffset);
            int i4 = i3 - 1;
            if (line > i4) {
                line = i4;
            }
        }
        return line + i;
    }

    public final float getLineLeft(int i) {
        checkLineIndex(i);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForOffset(i, arrayList));
        // Returns the bottom of line i in whole-layout coordinates: the local line bottom plus the
        // paragraph's top.
        return lineInfo.layout.textLayout.getLineBottom(i - lineInfo.startOffset) + lineInfo.top;
    }

    public final int getOffsetForPosition(long j) {
        // The position is packed as (x << 32 | y). The low 32 bits are y, which picks the
        // paragraph.
        int yBits = (int) (j & 4294967295L);
        float intBitsToFloat = Float.intBitsToFloat(yBits);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForVertical(arrayList, intBitsToFloat));
        int textEnd = lineInfo.textEnd;
        int textStart = lineInfo.textStart;
        // An empty paragraph can only answer with its own start offset.
        if (textEnd - textStart == 0) {
            return textStart;
        }
        LineLayout lineLayout = lineInfo.layout;
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat(yBits) - lineInfo.top;
        // Position relative to this paragraph, packed as (x << 32 | y)
        long localPosition = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        TextLayoutInfo textLayoutResult = lineLayout.textLayout;
        int localY = (int) Float.intBitsToFloat((int) (4294967295L & localPosition));
        Layout layout = textLayoutResult.layout;
        int lineForVertical = layout.getLineForVertical(localY - textLayoutResult.verticalOffset);
        int length;
        // A line index past the last line maps to the paragraph's full text length.
        if (lineForVertical >= textLayoutResult.lineCount) {
            length = layout.getText().length();
        } else {
            float localX = Float.intBitsToFloat((int) (localPosition >> 32));
            // Subtracting the line's left edge makes x relative to where that line starts, as
            // getOffsetForHorizontal expects.
            length = layout.getOffsetForHorizontal(lineForVertical, textLayoutResult.getLineLeft(lineForVertical) * -1 + localX);
        }
        return length + textStart;
    }

    public final long getRangeBounds(Source source, int i, MeasureOptions measureOptions) {
        float f = source.top;
        ArrayList arrayList = this.lines;
        int findLineForVertical = LineSearch.findLineForVertical(arrayList, f);
        float bottom = ((LineInfo) arrayList.get(findLineForVertical)).bottom;
        float sourceBottom = source.bottom;
        // The single-paragraph path handles an area whose bottom fits inside the paragraph under
        // its top, or whose top falls in the last paragraph.
        if (!(bottom >= sourceBottom) && findLineForVertical != CollectionUtils.getLastIndex(arrayList)) {
            // The area spans several paragraphs: take the first hit from the top and the last from the bottom
            int findLineForVertical2 = LineSearch.findLineForVertical(arrayList, sourceBottom);
            long j = LongWrapper.EMPTY;
            long j2;
            while (true) {
                j2 = LongWrapper.EMPTY;
                // Walks down from the top paragraph until one returns a non-empty range. If none
                // does, the result is EMPTY.
                if (!LongWrapper.isSame(j, j2) || findLineForVertical > findLineForVertical2) {
                    break;
                }
                LineInfo lineInfo = (LineInfo) arrayList.get(findLineForVertical);
                j = lineInfo.toRange(lineInfo.layout.mapOffset(lineInfo.toLocalRect(source), i, measureOptions), true);
                findLineForVertical++;
            }
            if (LongWrapper.isSame(j, j2)) {
                return j2;
            }
            long j3;
            while (true) {
                j3 = LongWrapper.EMPTY;
                // Walks up from the bottom paragraph, but not past the paragraph the downward walk
                // stopped at, looking for the last hit.
                if (!LongWrapper.isSame(j2, j3) || findLineForVertical > findLineForVertical2) {
                    break;
                }
                LineInfo lineInfo2 = (LineInfo) arrayList.get(findLineForVertical2);
                j2 = lineInfo2.toRange(lineInfo2.layout.mapOffset(lineInfo2.toLocalRect(source), i, measureOptions), true);
                findLineForVertical2--;
            }
            if (LongWrapper.isSame(j2, j3)) {
                return j;
            }
            // Ranges are packed as (start << 32 | end). The result takes the start of the first
            // hit and the end of the last.
            return TextRangeFactory.create((int) (j >> 32), (int) (4294967295L & j2));
        }
        LineInfo lineInfo3 = (LineInfo) arrayList.get(findLineForVertical);
        return lineInfo3.toRange(lineInfo3.layout.mapOffset(lineInfo3.toLocalRect(source), i, measureOptions), true);
    }

    public final void paint(ComposeCanvas composeCanvas, long j, ColorStops colorStops, IntPairWrapper intPairWrapper, AppUtils appUtils, int i) {
        composeCanvas.save();
        ArrayList arrayList = this.lines;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LineInfo lineInfo = (LineInfo) arrayList.get(i2);
            lineInfo.layout.paintLine(composeCanvas, j, colorStops, intPairWrapper, appUtils, i);
            // Each paragraph paints at the origin, then the canvas moves down by its height. The
            // surrounding save/restore undoes the total translation.
            composeCanvas.translate(0.0f, lineInfo.layout.getHeight());
        }
        composeCanvas.restore();
    }

    public final void paintBackground(ComposeCanvas composeCanvas, PaintBrush brush, float f, ColorStops colorStops, IntPairWrapper intPairWrapper, AppUtils appUtils, int i) {
        composeCanvas.save();
        ArrayList arrayList = this.lines;
        // A single paragraph or a solid brush needs no per-paragraph shader handling, so the whole
        // text goes to ParagraphPainter.paintUnsplit.
        if (arrayList.size() <= 1) {
            ParagraphPainter.paintUnsplit(this, composeCanvas, brush, f, colorStops, intPairWrapper, appUtils, i);
        } else if (brush instanceof SolidBrush) {
            ParagraphPainter.paintUnsplit(this, composeCanvas, brush, f, colorStops, intPairWrapper, appUtils, i);
        } else {
            // Brushes other than solid and gradient throw RequiredValueException.
            if (!(brush instanceof GradientBrush)) {
                throw new RequiredValueException();
            }
            int size = arrayList.size();
            float maxLineWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i2 = 0; i2 < size; i2++) {
                LineInfo lineInfo = (LineInfo) arrayList.get(i2);
                totalHeight += lineInfo.layout.getHeight();
                maxLineWidth = Math.max(maxLineWidth, lineInfo.layout.getMaxWidth());
            }
            // One shader for the whole text, shifted down for each paragraph
            Shader shader = ((GradientBrush) brush).createShader(((long) Float.floatToRawIntBits(maxLineWidth) << 32) | (Float.floatToRawIntBits(totalHeight) & 4294967295L));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size1 = arrayList.size();
            for (int i3 = 0; i3 < size1; i3++) {
                LineLayout lineLayout = ((LineInfo) arrayList.get(i3)).layout;
                lineLayout.paintWithBrush(composeCanvas, new ShaderHolder(shader), f, colorStops, intPairWrapper, appUtils, i);
                composeCanvas.translate(0.0f, lineLayout.getHeight());
                // After the canvas moves down, the shader's local matrix is set to a translation
                // of minus the height just drawn before the next paragraph paints.
                matrix.setTranslate(0.0f, -lineLayout.getHeight());
                shader.setLocalMatrix(matrix);
            }
        }
        composeCanvas.restore();
    }

    public final void checkOffset(int i) {
        KeyValueStore keyValueStore = this.multiParagraph;
        // A valid offset lies in [0, text length). The end is exclusive, as the closing ')' in the
        // message shows.
        if (!(i >= 0 && i < ((ListWrapper2) keyValueStore.annotated).text.length())) {
            Checks.fail(StatusCodes.newBuilderFrom(i, "offset(", ") is out of bounds [0, ").append(((ListWrapper2) keyValueStore.annotated).text.length()).append(')').toString());
        }
    }

    public final void checkOffsetInclusive(int i) {
        KeyValueStore keyValueStore = this.multiParagraph;
        // Same as checkOffset, but the end is inclusive, so an offset equal to the text length
        // passes.
        if (!(i >= 0 && i <= ((ListWrapper2) keyValueStore.annotated).text.length())) {
            Checks.fail(StatusCodes.newBuilderFrom(i, "offset(", ") is out of bounds [0, ").append(((ListWrapper2) keyValueStore.annotated).text.length()).append(']').toString());
        }
    }

    public final void checkLineIndex(int i) {
        int i2 = this.endOffset;
        // A valid line index lies in [0, endOffset), across all laid-out paragraphs.
        if (!(i >= 0 && i < i2)) {
            Checks.fail("lineIndex(" + i + ") is out of bounds [0, " + i2 + ")");
        }
    }
}
