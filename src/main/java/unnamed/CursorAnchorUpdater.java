/*
 * Builds an Android CursorAnchorInfo from the text field value, offset mapping, layout result and
 * inner and outer bounds held in its fields, and sends it to the input method through
 * inputService.j(). updateCursorAnchorInfo does nothing unless the input method is active for the
 * view and all five of those fields are set, so callers must fill them in first. The include flags
 * choose which parts are added: insertion marker, composing character bounds, editor bounds and
 * line bounds. The builder, matrix and value array are kept in final fields and reused across
 * calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorUpdater {

    public final p9 owner;

    public final ka1 inputService;

    public final Object lock = new Object();

    public final CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();

    /**
     * Reused on every update: reset by ct1.d, filled by the owner's coordinates when they are
     * available, adjusted by ct1.g, then copied into matrix through i44.Q.
     */
    public final float[] matrixValues = ct1.a();

    public final Matrix matrix = new Matrix();

    public q22 offsetMapping;

    public ho3 layoutResult;

    public boolean monitoring;

    /**
     * Cleared at the end of a successful updateCursorAnchorInfo.
     */
    public boolean pendingUpdate;

    public boolean includeInsertionMarker;

    public boolean includeCharacterBounds;

    public boolean includeEditorBounds;

    public boolean includeLineBounds;

    public eq2 innerBounds;

    public eq2 outerBounds;

    public pn3 textFieldValue;

    public CursorAnchorUpdater(p9 owner, ka1 inputService) {
        this.owner = owner;
        this.inputService = inputService;
    }

    /**
     * Returns silently at the first missing prerequisite, so nothing is sent and pendingUpdate
     * keeps its value.
     */
    public final void updateCursorAnchorInfo() {
        if (this.inputService.j().isActive((View) this.inputService.b)) {
            pn3 value = this.textFieldValue;
            if (value != null) {
                q22 mapping = this.offsetMapping;
                if (mapping != null) {
                    ho3 layout = this.layoutResult;
                    if (layout != null) {
                        eq2 inner = this.innerBounds;
                        if (inner != null) {
                            eq2 outer = this.outerBounds;
                            if (outer == null) {
                                return;
                            }
                            float[] values = this.matrixValues;
                            ct1.d(values);
                            qe1 coordinates = (qe1) ((ui1) this.owner.n).v.getValue();
                            // When the owner's coordinates are null or F() is false, coordinates.I
                            // is skipped and only the ct1.g step below is applied to values.
                            if (coordinates != null && coordinates.F()) {
                                coordinates.I(values);
                            }
                            // Passes the negated corner of the outer bounds, so the matrix is
                            // built relative to outer rather than to the owner's origin.
                            ct1.g(values, -outer.a, -outer.b);
                            Matrix matrix = this.matrix;
                            i44.Q(matrix, values);
                            long selection = value.b;
                            ax1 paragraph = layout.b;
                            float bottom = inner.d;
                            float top = inner.b;
                            boolean insertionMarker = this.includeInsertionMarker;
                            boolean characterBounds = this.includeCharacterBounds;
                            boolean editorBounds = this.includeEditorBounds;
                            boolean lineBounds = this.includeLineBounds;
                            CursorAnchorInfo.Builder builder = this.builder;
                            // The builder is shared between calls, so reset must come first or
                            // parts from the previous update would be sent again.
                            builder.reset();
                            builder.setMatrix(matrix);
                            ro3 composition = value.c;
                            int selectionStart = ro3.f(selection);
                            builder.setSelectionRange(selectionStart, ro3.e(selection));
                            ps2 rtl = ps2.Rtl;
                            // A negative selectionStart means no insertion marker is set at all.
                            if (insertionMarker && selectionStart >= 0) {
                                // The result of mapping.r is used both for the cursor rectangle
                                // from layout.c and for the direction check through layout.a.
                                int offset = mapping.r(selectionStart);
                                eq2 cursor = layout.c(offset);
                                // The cursor's left edge is passed through g72.s with 0 and the
                                // high 32 bits of layout.c as bounds.
                                float x = g72.s(cursor.a, 0.0f, (int) (layout.c >> 32));
                                boolean topVisible = y54.m(inner, x, cursor.b);
                                boolean bottomVisible = y54.m(inner, x, cursor.d);
                                boolean isRtl = layout.a(offset) == rtl;
                                // 1: visible, 2: invisible, 4: right-to-left
                                int flags = (topVisible || bottomVisible) ? 1 : 0;
                                if (!topVisible || !bottomVisible) {
                                    flags |= 2;
                                }
                                if (isRtl) {
                                    flags |= 4;
                                }
                                // The cursor's bottom edge cursor.d is passed as both the baseline
                                // and the line bottom.
                                builder.setInsertionMarkerLocation(x, cursor.b, cursor.d, cursor.d, flags);
                            }
                            if (characterBounds) {
                                // Without a composition both ends are -1, and the start < end test
                                // also skips an empty composition.
                                int start = composition != null ? ro3.f(composition.a) : -1;
                                int end = composition != null ? ro3.e(composition.a) : -1;
                                if (start >= 0 && start < end) {
                                    // The composing text uses the original offsets, while the
                                    // character boxes below are fetched at offsets mapped by
                                    // mapping.r.
                                    builder.setComposingText(start, value.a.b.subSequence(start, end));
                                    int first = mapping.r(start);
                                    int last = mapping.r(end);
                                    // Holds four floats per mapped character in the order left,
                                    // top, right, bottom. For example, a mapped range of 10 to 13
                                    // gives 12 floats, and the character mapped to 12 reads slots
                                    // 8 to 11.
                                    float[] boundingBoxes = new float[(last - first) * 4];
                                    paragraph.a(y54.c(first, last), boundingBoxes);
                                    // Walks the original offsets and reads each box at its mapped
                                    // position. This only works if mapping.r sends every offset
                                    // from start to end - 1 into first to last - 1; otherwise the
                                    // array index falls outside boundingBoxes.
                                    while (start < end) {
                                        int transformed = mapping.r(start);
                                        int i2 = (transformed - first) * 4;
                                        float left = boundingBoxes[i2];
                                        float charTop = boundingBoxes[i2 + 1];
                                        float right = boundingBoxes[i2 + 2];
                                        float charBottom = boundingBoxes[i2 + 3];
                                        // Bit 1 is set only when the box overlaps inner on both
                                        // axes. The comparisons are strict, so a box that only
                                        // touches an edge of inner gets 0. Bit 2 is set below when
                                        // either tested corner fails y54.m.
                                        int flags = (inner.a < right ? 1 : 0) & (left < inner.c ? 1 : 0) & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                                        if (!y54.m(inner, left, charTop) || !y54.m(inner, right, charBottom)) {
                                            flags |= 2;
                                        }
                                        if (layout.a(transformed) == rtl) {
                                            flags |= 4;
                                        }
                                        builder.addCharacterBounds(start, left, charTop, right, charBottom, flags);
                                        start++;
                                    }
                                }
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            // Editor bounds need API 33 and line bounds need API 34. On older
                            // devices only the matrix, selection, marker and character bounds are
                            // sent. Both the editor and the handwriting bounds are taken from
                            // outer.
                            if (sdk >= 33 && editorBounds) {
                                builder.setEditorBoundsInfo(q1.l().setEditorBounds(d44.S(outer)).setHandwritingBounds(d44.S(outer)).build());
                            }
                            if (sdk >= 34 && lineBounds && !inner.f()) {
                                // lastLine is kept at 0 or above, so a paragraph whose f is 0
                                // still gives g72.t a valid range.
                                int lastLine = paragraph.f - 1;
                                if (lastLine < 0) {
                                    lastLine = 0;
                                }
                                int line = g72.t(paragraph.e(top), 0, lastLine);
                                int lastVisibleLine = g72.t(paragraph.e(bottom), 0, lastLine);
                                if (line <= lastVisibleLine) {
                                    while (true) {
                                        m9.m(builder, layout.f(line), paragraph.f(line), layout.g(line), paragraph.b(line));
                                        if (line == lastVisibleLine) {
                                            break;
                                        }
                                        line++;
                                    }
                                }
                            }
                            CursorAnchorInfo cursorAnchorInfo = builder.build();
                            this.inputService.j().updateCursorAnchorInfo((View) this.inputService.b, cursorAnchorInfo);
                            // Cleared only here, after the info has been handed to the input
                            // method.
                            this.pendingUpdate = false;
                        }
                    }
                }
            }
        }
    }
}
