/*
 * Animation-step or drawing callback whose behaviour is chosen by kind. Kinds 0 and 1 react to
 * each frame of an AnimationScope. They turn its value into a scroll delta against the last value
 * kept in a shared Ref.FloatRef, pass it on through the ScrollScope and the hz0 callback, and
 * cancel the animation when a threshold or unconsumed scroll calls for it. Any other kind, which
 * the second constructor sets as 2, draws a notebook-style background picked by CoverStyle.look on
 * a DrawScope and then the SpanLayout text over it. The fields are typed Object because each kind
 * casts them differently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeDrawAction implements hz0 {
    public final int kind;
    public final float threshold;
    /**
     * state, data and callback hold the Ref.FloatRef, ScrollScope and hz0 for kinds 0 and 1, or
     * the CoverStyle, SpanLayout and Density for drawing. There, threshold is the text offset that
     * gets multiplied by the density.
     */
    public final Object state;
    public final Object data;
    public final Object callback;

    public ThemeDrawAction(float threshold, Ref.FloatRef offsetRef, ScrollScope scrollScope, hz0 onDelta, int kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.state = offsetRef;
        this.data = scrollScope;
        this.callback = onDelta;
    }

    public ThemeDrawAction(CoverStyle style, SpanLayout items, float thicknessIn, Density layoutDensity) {
        this.kind = 2;
        this.state = style;
        this.data = items;
        this.threshold = thicknessIn;
        this.callback = layoutDensity;
    }

    @Override
    public Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                Ref.FloatRef currentX = (Ref.FloatRef) this.state;
                ScrollScope decayAnimationSpec = (ScrollScope) this.data;
                hz0 onValueChange = (hz0) this.callback;
                AnimationScope scope = (AnimationScope) obj;

                AnimationScope animatableValue = scope;
                // Once the value's magnitude reaches the threshold, only the step up to the g93.d
                // target is forwarded and scope.a() is called. currentX.element keeps the last forwarded
                // value, so each call sends only the difference.
                if (Math.abs(((Number) animatableValue.getValue()).floatValue()) >= Math.abs(this.threshold)) {
                    float target = g93.d(((Number) animatableValue.getValue()).floatValue(), this.threshold);
                    g93.c(scope, decayAnimationSpec, onValueChange, target - currentX.element);
                    scope.cancelAnimation();
                    currentX.element = target;
                } else {
                    // Below the threshold the whole change since the previous frame is sent.
                    // Example: last 10 and value 14 send 4 and keep 14.
                    g93.c(scope, decayAnimationSpec, onValueChange, ((Number) animatableValue.getValue()).floatValue() - currentX.element);
                    currentX.element = ((Number) animatableValue.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Ref.FloatRef currentX1 = (Ref.FloatRef) this.state;
                ScrollScope decayAnimationSpec1 = (ScrollScope) this.data;
                hz0 onValueChange1 = (hz0) this.callback;
                AnimationScope scope1 = (AnimationScope) obj;

                AnimationScope animatableValue1 = scope1;
                // Unlike kind 0, the target always passes through g93.d, and only its distance
                // from the last consumed position is scrolled.
                float target = g93.d(((Number) animatableValue1.getValue()).floatValue(), this.threshold);
                float delta = target - currentX1.element;

                float consumedDelta;
                try {
                    // A CancellationException from scrollBy cancels the animation and counts as
                    // nothing consumed.
                    consumedDelta = decayAnimationSpec1.scrollBy(delta);
                } catch (CancellationException e) {
                    scope1.cancelAnimation();
                    consumedDelta = 0f;
                }

                // The callback receives the consumed amount, not the requested delta.
                onValueChange1.g(consumedDelta);

                // The animation stops when more than half a pixel went unconsumed or g93.d changed
                // the value. Example: delta 10 with 9.2 consumed leaves 0.8 and stops, while 9.7
                // consumed leaves 0.3 and continues.
                if (Math.abs(delta - consumedDelta) > 0.5f || target != ((Number) animatableValue1.getValue()).floatValue()) {
                    scope1.cancelAnimation();
                }
                // Only the consumed amount advances currentX.element.
                currentX1.element += consumedDelta;
                return Unit.INSTANCE;
            }

            default: {
                CoverStyle node = (CoverStyle) this.state;
                SpanLayout items = (SpanLayout) this.data;
                ArrayList lines = items.lines;
                Density density2 = (Density) this.callback;
                DrawScope drawScope = (DrawScope) obj;

                // Templates other than notebook skip all decoration and only get the text drawn at
                // the end.
                if (Intrinsics.areEqual(node.template, "notebook")) {
                    // look selects the colour string given to m10.d0 and the pattern: 0 small
                    // grid, 2 two vertical lines, 5 gradient plus larger grid, 1, 3 and 4 ruled
                    // lines.
                    int patternType = node.look;

                    // verticalOffset equals the offset passed to items.draw, so ruled lines move
                    // with the text.
                    float verticalOffset = density2.getDensity() * this.threshold;
                    List colorList = ContentCardsKt.colorBlockPalettes;
                    long baseColor = ContentCardsKt.parseHexColor((String) m10.d0(new String[]{"BED0DC", "DCE3E5",
                            "D6D9D9", "CCD9E2", "ACB2C8", "CBDCE7"}).get(patternType));

                    // Pattern 5: vertical gradient wash below the grid
                    if (patternType == 5) {
                        // After the gradient, pattern 5 bypasses the vertical-line and ruled-line
                        // branches and falls through to the grid with 12-unit cells.
                        s10[] gradientColors = new s10[3];
                        gradientColors[0] = new s10(s10.b(0.15f, s10.c));
                        gradientColors[1] = new s10(s10.f);
                        gradientColors[2] = new s10(s10.b(0.05f, ContentCardsKt.parseHexColor("8A6F3D")));
                        List gradientList = m10.d0(gradientColors);
                        um0.i(drawScope, new ik1(gradientList, null, 0L, 9187343241974906880L), 0L, 0L, 0.0f, null, 0, 126);
                    }

                    if (patternType != 0) {
                        // Pattern 2: two vertical lines near the right edge
                        if (patternType == 2) {
                            // Each tk0 value, converted by toPx, places a full-height line that
                            // far in from the right edge, with stroke toPx(0.5).
                            Iterator it = m10.d0(new tk0[]{new tk0(3), new tk0(6)}).iterator();
                            while (it.hasNext()) {
                                float inset = ((tk0) it.next()).a;
                                // DrawFacade.size(drawScope.getDrawContext()) packs width as float bits in the high 32 bits and
                                // height in the low 32. Points are packed the same way, with x
                                // high and y low.
                                float lineX = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32)) - DrawFacade.toPx(drawScope, inset);
                                long start = (long) Float.floatToRawIntBits(lineX) << 32
                                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                                float height = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 0xffffffffL));
                                um0.Z(drawScope, baseColor, start,
                                        (long) Float.floatToRawIntBits(lineX) << 32
                                        | Float.floatToRawIntBits(height) & 0xffffffffL, DrawFacade.toPx(drawScope, (float) 0.5),
                                        0, 496);
                            }
                            // Pattern 2 returns here, so it never gets ruled lines.
                            items.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()), density2.getDensity(), DrawFacade.toPx(drawScope, 20), density2.getDensity() * this.threshold);
                            return Unit.INSTANCE;
                        }

                        // Ruled lines aligned to the text lines, extended up and down
                        if (patternType != 5) {
                            // One row per text line, at its y plus verticalOffset plus toPx(4), in
                            // the same order as lines.
                            ArrayList rows = new ArrayList<>(n10.i0(lines));
                            int size = lines.size();
                            int rowIndex = 0;
                            int lineIndex = 0;
                            while (lineIndex < size) {
                                Object line = lines.get(lineIndex);
                                lineIndex++;
                                float lineY = verticalOffset + ((TextLine) line).y;
                                rows.add(Float.valueOf(DrawFacade.toPx(drawScope, 4) + lineY));
                            }
                            ArrayList rowPositions = new ArrayList<>(rows);
                            // With no text lines there is nothing to align to, so only the text is
                            // drawn.
                            if (rowPositions.isEmpty()) {
                                items.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()), density2.getDensity(), DrawFacade.toPx(drawScope, 20), density2.getDensity() * this.threshold);
                                return Unit.INSTANCE;
                            }

                            // Rows above are appended at the end, so the first lines.size()
                            // entries still match the text lines, which the bottom-padding lookup
                            // relies on.
                            float topY = ((Number) l10.w0(rowPositions)).floatValue();
                            float spacingY = 28;

                            // Pad above
                            while (true) {
                                // topY moves up before the test, so the starting row is not
                                // repeated. Example with toPx(28) = 28 and toPx(46) = 46: starting
                                // at 120 adds 92 and 64, then 36 ends the loop.
                                topY -= DrawFacade.toPx(drawScope, spacingY);
                                if (!(topY > DrawFacade.toPx(drawScope, 46))) {
                                    break;
                                }
                                rowPositions.add(Float.valueOf(topY));
                            }

                            // Pad below
                            float lastLineY = ((Number) rowPositions.get(m10.c0(lines))).floatValue();
                            for (float bottomY = DrawFacade.toPx(drawScope, spacingY) + lastLineY; bottomY < Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext())
                                    & 0xffffffffL)) - DrawFacade.toPx(drawScope, 3 <= patternType && patternType < 5 ? 8 : 14); bottomY += DrawFacade.toPx(drawScope, spacingY)) {
                                rowPositions.add(Float.valueOf(bottomY));
                            }

                            // Pattern 4 indents both ends of every ruled line by toPx(20); the
                            // others span the full width.
                            float insetX = patternType == 4 ? DrawFacade.toPx(drawScope, 20) : 0.0f;

                            // Snap each row to a whole pixel before drawing
                            int rowCount = rowPositions.size();
                            for (; rowIndex < rowCount; rowIndex++) {
                                // Snaps to a multiple of drawScope.getDensity(). Math.rint rounds halves to
                                // even, so with b() = 2, y = 101 gives 50.5, then 50, then 100.
                                float snapped = (float) Math.rint(((Number) rowPositions.get(rowIndex)).floatValue() / drawScope.getDensity());
                                float rowY = drawScope.getDensity() * snapped;
                                um0.Z(drawScope, baseColor,
                                        (long) Float.floatToRawIntBits(insetX) << 32
                                        | Float.floatToRawIntBits(rowY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32))
                                        - insetX) << 32 | Float.floatToRawIntBits(rowY) & 0xffffffffL,
                                        DrawFacade.toPx(drawScope, (float) 0.65), 0, 496);
                            }
                            items.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()), density2.getDensity(), DrawFacade.toPx(drawScope, 20), density2.getDensity() * this.threshold);
                            return Unit.INSTANCE;
                        }
                    }

                    // Patterns 0 and 5: square grid
                    float cellSize = DrawFacade.toPx(drawScope, patternType == 0 ? 9 : 12);
                    float strokeWidth = DrawFacade.toPx(drawScope, patternType == 0 ? (float) 0.55 : 1);
                    // Lines start half a cell in, so a 9-pixel cell puts them at 4.5, 13.5, 22.5
                    // and so on in both directions.
                    float gridOffset = cellSize / 2;
                    for (float gridX = gridOffset; gridX < Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32)); gridX += cellSize) {
                        long start = (long) Float.floatToRawIntBits(gridX) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                        float height = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 0xffffffffL));
                        um0.Z(drawScope, baseColor, start,
                                (long) Float.floatToRawIntBits(gridX) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, strokeWidth, 0, 496);
                    }
                    // The horizontal loop reuses gridOffset, which still holds cellSize / 2
                    // because the vertical loop advanced gridX instead.
                    for (; gridOffset < Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 0xffffffffL)); gridOffset += cellSize) {
                        um0.Z(drawScope, baseColor,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(gridOffset) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32))) << 32
                                | Float.floatToRawIntBits(gridOffset) & 0xffffffffL, strokeWidth, 0, 496);
                    }
                }

                // The text is drawn last on every path, over whatever decoration was painted.
                items.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()), density2.getDensity(), DrawFacade.toPx(drawScope, 20), density2.getDensity() * this.threshold);
                return Unit.INSTANCE;
            }
        }
    }
}
