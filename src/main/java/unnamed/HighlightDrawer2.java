/*
 * Draws a wavy highlight behind a span of laid-out text, one shape for each line the span touches.
 * The draw callback reads the latest TextLayoutResult from the shared state, clips the span to
 * each line, drops whitespace characters, and merges the remaining glyph boxes into one padded
 * rectangle per line. Each rectangle is traced by AppUtils.createWavePath and filled on the native
 * canvas in the given color. Nothing is drawn while the state holds no layout, or when start is
 * negative.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

public final class HighlightDrawer2 implements Function1 {
    /**
     * Text whose characters are tested for whitespace; offsets inside the span index into it.
     */
    public final String content;
    /**
     * Packed color, converted with ColorUtils.toArgb before it goes to the Paint.
     */
    public final long color;
    public final TextStyle style;
    /**
     * Holds the TextLayoutResult, which is null until the text has been laid out.
     */
    public final MutableState state;
    /**
     * Character offset where the span begins; the span ends at start plus the length of text, so
     * only the length of text is used.
     */
    public final int start;
    public final String text;

    public HighlightDrawer2(int start, String text, TextStyle style, MutableState mutableState2, String content, long color) {
        this.start = start;
        this.text = text;
        this.style = style;
        this.state = mutableState2;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object) {
        long color = this.color;
        DrawScope drawScope = (DrawScope)object;
        TextLayoutResult layout = (TextLayoutResult)this.state.getValue();
        if (layout != null) {
            MultiParagraph paragraphLayout = layout.getMultiParagraph();
            int start = this.start;
            if (start >= 0) {
                int end = this.text.length() + start;
                float density = drawScope.getDensity();
                float fontSizePx = ComposeBridge.fontSizePx(drawScope, this.style);
                int lineCount = paragraphLayout.getLineCount();
                for (int line = 0; line < lineCount; line++) {
                    // Clips the span to this line: it runs from the later of span start and line
                    // start to the earlier of span end and the visible line end.
                    IntProgression range = PlanParser.until(Math.max(start, layout.getLineStart(line)), Math.min(end, paragraphLayout.getLineEnd(line, true)));
                    ArrayList offsets = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (true) {
                        IntProgressionIterator progressionIterator = (IntProgressionIterator)iterator;
                        if (!progressionIterator.hasNext()) {
                            break;
                        }
                        Object next = progressionIterator.next();
                        int offset = ((Number)next).intValue();
                        // Whitespace is dropped so spaces inside the clipped range don't widen the
                        // highlight.
                        if (!HttpUtils.isWhitespace(this.content.charAt(offset))) {
                            offsets.add(next);
                        }
                    }
                    // A line whose clipped range has no offsets, or only whitespace, draws
                    // nothing.
                    if (!offsets.isEmpty()) {
                        ArrayList boxes = new ArrayList<>(CollectionCopy.sizeOrDefault(offsets));
                        int size = offsets.size();
                        int i = 0;
                        while (i < size) {
                            Object offset = offsets.get(i);
                            i++;
                            boxes.add(layout.getBoundingBox(((Number)offset).intValue()));
                        }
                        float baseline = layout.getLineBaseline(line);
                        Iterator leftIterator = boxes.iterator();
                        // This can't throw: boxes has one entry per offset, and offsets is not
                        // empty here.
                        if (!leftIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float minLeft = ((Rect)leftIterator.next()).getLeft();
                        while (leftIterator.hasNext()) {
                            minLeft = Math.min(minLeft, ((Rect)leftIterator.next()).getLeft());
                        }
                        float padding = 3 * density;
                        // Values are divided by density because the canvas is scaled by density
                        // before drawing. Example: density 2, font 32 px, baseline 100, boxes from
                        // 40 to 120 give padding 6 and a rect of left 17, top 35.28, right 63,
                        // bottom 53.68.
                        float left = (minLeft - padding) / density;
                        // Top and bottom depend only on the baseline and font size, not on the
                        // glyph boxes, so lines with the same style get bands of the same height.
                        float top = (baseline - 0.92F * fontSizePx) / density;
                        Iterator rightIterator = boxes.iterator();
                        if (!rightIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxRight = ((Rect)rightIterator.next()).getRight();
                        while (rightIterator.hasNext()) {
                            maxRight = Math.max(maxRight, ((Rect)rightIterator.next()).getRight());
                        }
                        RectF rect = new RectF(left, top, (maxRight + padding) / density, (0.23F * fontSizePx + baseline) / density);
                        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
                        // The save count is restored in finally so the density scale doesn't carry
                        // into later drawing, even if building the path throws.
                        int save = canvas.save();
                        try {
                            canvas.scale(density, density);
                            // The first kept offset modulo 3 (0, 1 or 2) goes to the wave builder
                            // together with 0.2; for example, offset 7 gives 1.
                            Path path = AppUtils.createWavePath(rect, ((Number)CollectionsKt.first(offsets)).intValue() % 3, 0.2F);
                            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                            Paint paint = new Paint(1);
                            paint.setColor(ColorUtils.toArgb(color));
                            canvas.drawPath(path, paint);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
