/*
 * Draws a card onto a Compose DrawScope. First comes an upper-cased label at the left of a band 20
 * units high. Next, when progress is above zero, a circle at the right holds a check mark stroked
 * up to progress. Then wave-shaped highlights go behind the non-whitespace characters of each
 * range in textState.ranges, line by line. Last come the two text layouts from layouts. The
 * highlights come before the first layout, so that text is painted over them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class HighlightDrawer implements Function1 {
    public final float scale;

    public final CardLayouts layouts;

    public final Density density;

    public final TextState textState;

    public final TextMeasurer textMeasurer;

    public final String label;

    public final float progress;

    public HighlightDrawer(TextMeasurer textMeasurer, String label, float progress, float scale, CardLayouts layouts, Density density, TextState textState) {
        this.textMeasurer = textMeasurer;
        this.label = label;
        this.progress = progress;
        this.scale = scale;
        this.layouts = layouts;
        this.density = density;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = this.scale;
        DrawScope scope = (DrawScope) obj;
        // Upper-casing with Locale.ROOT keeps the label the same whatever the device locale is.
        String text = this.label.toUpperCase(Locale.ROOT);
        FontWeight weight = iy0.k;
        long fontSize = i64.S(10);
        long spacing = i64.S(1);
        long color = ContentCardsKt.parseHexColor("ACACA3");
        PlatformTextStyle paintConfig = new PlatformTextStyle(false);
        TextStyle style = SharedMathSupportKt.SmTextStyle(color, fontSize, weight, SmFontFamilies.b, spacing, null, 0, 0L, paintConfig, null, 16252760);
        TextMeasureResult labelLayout = PurchaseRecords.measure(this.textMeasurer, text, style, 0, 0, 0L, null, 1020);
        // Centers the label vertically in the band, using its height from the low 32 bits of
        // labelLayout.size. For example, a 60 px band and a 30 px label give labelY 15.
        float labelY = (DrawFacade.toPx(scope, 20.0f) - ((int) (labelLayout.size & 4294967295L))) / 2;
        // x in the high 32 bits, y in the low 32 bits
        long labelOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(labelY) & 4294967295L);
        m44.Q(scope, labelLayout.result, labelOffset, 250);
        float boxSize = DrawFacade.toPx(scope, 20.0f);
        // Puts the box flush with the right edge, using the width in the high 32 bits of
        // DrawFacade.size(scope.getDrawContext()). For example, width 300 and boxSize 60 give a center of (270, 30).
        float boxCenterX = Float.intBitsToFloat((int) (DrawFacade.size(scope.getDrawContext()) >> 32)) - (boxSize / 2);
        // Packs boxCenterX and half the box size into one long, in the same high and low layout as
        // labelOffset.
        long boxCenter = ((long) Float.floatToRawIntBits(boxCenterX) << 32) | (Float.floatToRawIntBits(boxSize / 2) & 4294967295L);
        float progress = this.progress;
        // At progress 0 or below none of the check box is drawn, not even the circle.
        if (progress > 0.0f) {
            DrawContext drawContext = scope.getDrawContext();
            long savedSize = DrawFacade.size(drawContext);
            // The canvas is saved before scaling by scale around boxCenter. DrawFacade.restore in
            // finally undoes this even if drawing throws, so the scale does not carry over to the
            // highlights and text.
            drawContext.getCanvas().save();
            try {
                DrawFacade.scale(drawContext.getTransform(), f, f, boxCenter);
                DrawScopeDefaults.drawCircle(scope, ContentCardsKt.parseHexColor("DCE5C8"), DrawFacade.toPx(scope, 9), boxCenter, null, 120);
                // check mark, drawn up to the current progress
                AndroidPath checkPath = (AndroidPath) AndroidPath_androidKt.Path();
                // The three points are fractions of boxSize measured from the box's left edge
                // (scope width minus boxSize). For example, boxSize 60 on a 300-wide scope starts
                // the stroke at (259.5, 30.18).
                checkPath.moveTo((Float.intBitsToFloat((int) (DrawFacade.size(scope.getDrawContext()) >> 32)) - boxSize) + (0.325f * boxSize), 0.503f * boxSize);
                checkPath.lineTo((Float.intBitsToFloat((int) (DrawFacade.size(scope.getDrawContext()) >> 32)) - boxSize) + (0.454f * boxSize), 0.621f * boxSize);
                checkPath.lineTo((Float.intBitsToFloat((int) (DrawFacade.size(scope.getDrawContext()) >> 32)) - boxSize) + (0.675f * boxSize), 0.37f * boxSize);
                PathMeasure pathMeasure = new PathMeasure();
                pathMeasure.setPath(checkPath.getInternalPath(), false);
                AndroidPath segment = (AndroidPath) AndroidPath_androidKt.Path();
                // Only a leading part of the path goes into segment, its length scaled by progress
                // after g72.s with 0 and 1. For example, progress 0.5 on a path of length 40 draws
                // the first 20.
                pathMeasure.getSegment(0.0f, pathMeasure.getLength() * g72.s(progress, 0.0f, 1.0f), segment.getInternalPath(), true);
                DrawStyle stroke = DrawScopeDefaults.stroke(DrawFacade.toPx(scope, 1.45f), 0.0f, 1, 1, 18);
                um0.v0(scope, segment, rk.h, 0.0f, stroke, 52);
            } finally {
                DrawFacade.restore(drawContext, savedSize);
            }
        }
        CardLayouts layouts = this.layouts;
        TextLayoutResult layout = layouts.first;
        MultiParagraph paragraph = layout.getMultiParagraph();
        float firstTop = layouts.firstTop;
        Density density = this.density;
        float densityScale = density.getDensity();
        TextState state = this.textState;
        ArrayList list = state.ranges;
        int rangeCount = list.size();
        int i = 0;
        // For each range and each line, the range's characters on that line are collected, without
        // whitespace. One highlight is drawn from the leftmost to the rightmost of their bounding
        // boxes.
        while (i < rangeCount) {
            Object obj2 = list.get(i);
            i++;
            IntRange range = (IntRange) obj2;
            int lineCount = paragraph.getLineCount();
            int i2 = 0;
            while (i2 < lineCount) {
                // range.getLast() + 1 turns the inclusive range end into an exclusive one to match
                // the line end. For example, range 5 to 12 on a line from 10 to 20 yields indices
                // 10, 11 and 12.
                IntProgression lineRange = PlanParser.until(Math.max(range.getFirst(), layout.getLineStart(i2)), Math.min(range.getLast() + 1, paragraph.getLineEnd(i2, true)));
                ArrayList arrayList = new ArrayList();
                IntProgressionIterator iterator = (IntProgressionIterator) lineRange.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int index = ((Number) next).intValue();
                    if (!HttpUtils.isWhitespace(state.text.charAt(index))) {
                        arrayList.add(next);
                    }
                }
                // Lines where the range has no overlap, or only whitespace, get no highlight.
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList(n10.i0(arrayList));
                    int count = arrayList.size();
                    int i3 = 0;
                    while (i3 < count) {
                        arrayList2.add(layout.getBoundingBox(((Number) arrayList.get(i3)).intValue()));
                        i3++;
                    }
                    // The highlight reaches 0.92 of the font size above the baseline (shifted by
                    // firstTop) and 0.23 below it. For example, baseline 100 and a 20 px font give
                    // 81.6 to 104.6 px before dividing by density.
                    float lineTop = layout.getLineBaseline(i2) + firstTop;
                    float fontPx = m44.spPx(density, i64.S(layouts.textSize.value));
                    Iterator it = arrayList2.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float left = ((Rect) it.next()).getLeft();
                    while (it.hasNext()) {
                        left = Math.min(left, ((Rect) it.next()).getLeft());
                    }
                    // Adds padding of 3 density units on each side of the highlighted characters.
                    float padding = 3 * densityScale;
                    // Coordinates are divided by densityScale because the canvas is scaled by
                    // densityScale before the path is drawn, which puts them back at their pixel
                    // positions.
                    float rectLeft = (left - padding) / densityScale;
                    float rectTop = (lineTop - (0.92f * fontPx)) / densityScale;
                    Iterator it2 = arrayList2.iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float right = ((Rect) it2.next()).getRight();
                    while (it2.hasNext()) {
                        right = Math.max(right, ((Rect) it2.next()).getRight());
                    }
                    RectF rectF = new RectF(rectLeft, rectTop, (right + padding) / densityScale, (0.23f * fontPx + lineTop) / densityScale);
                    Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
                    int saveCount = canvas.save();
                    try {
                        canvas.scale(densityScale, densityScale);
                        // Passes the index of the first highlighted character modulo 3 to
                        // createWavePath. For example, index 7 passes 1.
                        Path highlight = AppUtils.createWavePath(rectF, ((Number) CollectionsKt.first(arrayList)).intValue() % 3, 0.2f);
                        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                        Paint paint = new Paint(1);
                        paint.setColor(Color.rgb(220, 229, 200));
                        canvas.drawPath(highlight, paint);
                    } finally {
                        // restoreToCount removes the density scale even if creating or drawing the
                        // path throws.
                        canvas.restoreToCount(saveCount);
                    }
                }
                i2++;
            }
        }
        // Both text layouts are drawn last at x 0, placed at firstTop and secondTop, so they sit
        // above the highlights.
        m44.Q(scope, layout, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(firstTop) & 4294967295L), 250);
        TextLayoutResult secondLayout = layouts.second;
        float secondTop = layouts.secondTop;
        m44.Q(scope, secondLayout, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(secondTop) & 4294967295L), 250);
        return Unit.INSTANCE;
    }
}
