package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Draws the label, then a check box whose mark grows with progress, then one highlight rectangle
 * per line of each range, and finally both text layouts on top.
 */
public final class HighlightDrawer implements hz0 {
    public final float scale;

    public final CardLayouts layouts;

    public final ji0 density;

    public final TextState textState;

    public final no3 textMeasurer;

    public final String label;

    public final float progress;

    public HighlightDrawer(no3 textMeasurer, String label, float progress, float scale, CardLayouts layouts, ji0 density, TextState textState) {
        this.textMeasurer = textMeasurer;
        this.label = label;
        this.progress = progress;
        this.scale = scale;
        this.layouts = layouts;
        this.density = density;
        this.textState = textState;
    }

    @Override
    public final Object g(Object obj) {
        float f = this.scale;
        um0 scope = (um0) obj;
        String text = e44.h0(this.label);
        iy0 weight = iy0.k;
        long fontSize = i64.S(10);
        long spacing = i64.S(1);
        long color = ji2.j("ACACA3");
        pg2 paintConfig = new pg2();
        zo3 style = new zo3(color, fontSize, weight, hx0.b, spacing, null, 0, 0L, paintConfig, null, 16252760);
        ho3 labelLayout = no3.a(this.textMeasurer, text, style, 0, 0, 0L, null, 1020);
        // Centers the label in a 20-unit box by halving the difference between the box height and
        // the low 32 bits of labelLayout.c. For example, a 60 px box and a value of 30 give labelY
        // 15.
        float labelY = (scope.D(20.0f) - ((int) (labelLayout.c & 4294967295L))) / 2;
        // x in the high 32 bits, y in the low 32 bits
        long labelOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(labelY) & 4294967295L);
        m44.Q(scope, labelLayout, labelOffset, 250);
        float boxSize = scope.D(20.0f);
        // Puts the box flush with the right edge, using the width in the high 32 bits of
        // scope.d(). For example, width 300 and boxSize 60 give a center of (270, 30).
        float boxCenterX = Float.intBitsToFloat((int) (scope.d() >> 32)) - (boxSize / 2);
        long boxCenter = ((long) Float.floatToRawIntBits(boxCenterX) << 32) | (Float.floatToRawIntBits(boxSize / 2) & 4294967295L);
        float progress = this.progress;
        // With a progress of zero or less, only the label is drawn.
        if (progress > 0.0f) {
            li drawContext = scope.J();
            long savedSize = drawContext.F();
            // The restore in finally returns to savedSize even if drawing throws, so this
            // transform never reaches the highlights below.
            drawContext.l().m();
            try {
                ((dz3) drawContext.b).J(f, f, boxCenter);
                um0.X(scope, ji2.j("DCE5C8"), scope.D(9), boxCenter, null, 120);
                // check mark, drawn up to the current progress
                ea checkPath = ga.a();
                // The points are fractions of boxSize measured from the box's left edge, so the
                // mark follows the box size.
                checkPath.i((Float.intBitsToFloat((int) (scope.d() >> 32)) - boxSize) + (0.325f * boxSize), 0.503f * boxSize);
                checkPath.h((Float.intBitsToFloat((int) (scope.d() >> 32)) - boxSize) + (0.454f * boxSize), 0.621f * boxSize);
                checkPath.h((Float.intBitsToFloat((int) (scope.d() >> 32)) - boxSize) + (0.675f * boxSize), 0.37f * boxSize);
                PathMeasure pathMeasure = new PathMeasure();
                pathMeasure.setPath(checkPath.a, false);
                ea segment = ga.a();
                // Progress is clamped to [0, 1]. For example, a path length of 20 and progress 0.5
                // copy only the first 10 units; any value above 1 draws the whole mark.
                pathMeasure.getSegment(0.0f, pathMeasure.getLength() * g72.s(progress, 0.0f, 1.0f), segment.a, true);
                zh3 stroke = new zh3(scope.D(1.45f), 0.0f, 1, 1, 18);
                um0.v0(scope, segment, rk.h, 0.0f, stroke, 52);
            } finally {
                sa3.s(drawContext, savedSize);
            }
        }
        CardLayouts layouts = this.layouts;
        ho3 layout = layouts.first;
        ax1 paragraph = layout.b;
        float firstTop = layouts.firstTop;
        ji0 density = this.density;
        float densityScale = density.b();
        TextState state = this.textState;
        ArrayList list = state.ranges;
        int rangeCount = list.size();
        int i = 0;
        while (i < rangeCount) {
            Object obj2 = list.get(i);
            i++;
            gb1 range = (ib1) obj2;
            int lineCount = paragraph.f;
            int i2 = 0;
            while (i2 < lineCount) {
                // Clips the range to line i2. range.b is used as an inclusive end, so 1 is added
                // before it meets the exclusive line end.
                gb1 lineRange = g72.g0(Math.max(range.a, layout.h(i2)), Math.min(range.b + 1, paragraph.c(i2, true)));
                ArrayList arrayList = new ArrayList();
                hb1 iterator = (hb1) lineRange.iterator();
                while (iterator.c) {
                    Object next = iterator.next();
                    int index = ((Number) next).intValue();
                    // Characters matching g72.I are left out; a line with only such characters
                    // gets no rectangle.
                    if (!g72.I(state.text.charAt(index))) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList(n10.i0(arrayList));
                    int count = arrayList.size();
                    int i3 = 0;
                    while (i3 < count) {
                        arrayList2.add(layout.b(((Number) arrayList.get(i3)).intValue()));
                        i3++;
                    }
                    float lineTop = layout.e(i2) + firstTop;
                    float fontPx = density.r0(i64.S(layouts.textSize.value));
                    Iterator it = arrayList2.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // The empty check above means this throw, and the one below, cannot happen.
                    float left = ((eq2) it.next()).a;
                    while (it.hasNext()) {
                        left = Math.min(left, ((eq2) it.next()).a);
                    }
                    // Coordinates are divided by densityScale because the canvas is scaled back up
                    // by it. For example, density 2 and left 100 give rectLeft (100 - 6) / 2 = 47,
                    // which is drawn at 94 px.
                    float padding = 3 * densityScale;
                    float rectLeft = (left - padding) / densityScale;
                    // The rectangle runs from 0.92 of the font size above lineTop to 0.23 below
                    // it.
                    float rectTop = (lineTop - (0.92f * fontPx)) / densityScale;
                    Iterator it2 = arrayList2.iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float right = ((eq2) it2.next()).c;
                    while (it2.hasNext()) {
                        right = Math.max(right, ((eq2) it2.next()).c);
                    }
                    RectF rectF = new RectF(rectLeft, rectTop, (right + padding) / densityScale, (0.23f * fontPx + lineTop) / densityScale);
                    Canvas canvas = o6.a(scope.J().l());
                    int saveCount = canvas.save();
                    try {
                        canvas.scale(densityScale, densityScale);
                        // The last kept index mod 3 always gives a value from 0 to 2, so the same
                        // text always gets the same shape variant.
                        Path highlight = jc1.z(rectF, ((Number) l10.w0(arrayList)).intValue() % 3, 0.2f);
                        Paint paint = new Paint(1);
                        paint.setColor(Color.rgb(220, 229, 200));
                        canvas.drawPath(highlight, paint);
                    } finally {
                        canvas.restoreToCount(saveCount);
                    }
                }
                i2++;
            }
        }
        // Text layouts are drawn after the highlights so the text stays on top.
        m44.Q(scope, layout, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(firstTop) & 4294967295L), 250);
        ho3 secondLayout = layouts.second;
        float secondTop = layouts.secondTop;
        m44.Q(scope, secondLayout, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(secondTop) & 4294967295L), 250);
        return nv3.a;
    }
}
