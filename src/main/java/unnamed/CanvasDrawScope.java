/*
 * Turns draw requests into calls on the canvas held in drawParams.c. Each call is paired with one
 * of two paint objects, fillPaint or strokePaint, which are created on first use and then reused.
 * Rectangle-like calls unpack position and size from longs that each carry two float bit patterns,
 * then convert them to left, top, right and bottom edges. Colour calls build their paint through
 * setupPaint, and brush and image calls through resolvePaint. Both pick the paint via
 * getStylePaint and write only the properties that differ from its current state, so settings from
 * one call stay in place for the next.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawScope implements um0 {
    public final li drawContext;
    public final dy drawParams;
    public w9 fillPaint;
    /**
     * Also created on demand by g0. Width, cap, miter and join stay as the last call left them
     * until a later call writes different values.
     */
    public w9 strokePaint;

    /**
     * Starts with density vy.b, left-to-right direction, canvas yp0.a and d at zero; drawContext
     * is then built around this scope.
     */
    public CanvasDrawScope() {
        mi0 density = vy.b;
        dy params = new dy();
        params.a = density;
        params.b = re1.Ltr;
        params.c = yp0.a;
        params.d = 0L;
        this.drawParams = params;
        this.drawContext = new li(this);
    }

    /**
     * Prepares the paint for a plain colour draw. An alpha other than 1 is folded into the colour
     * through s10, and any value in field c is cleared with h(null). Colour filter, blend mode and
     * the filter flag are written only when they differ. Example: a paint that already holds the
     * requested colour, with alpha 1.0, gets no colour setter call.
     */
    public static w9 setupPaint(CanvasDrawScope canvasDrawScope, long color, jc1 style, float alpha, t10 colorFilter, int blendMode) {
        w9 stylePaint = canvasDrawScope.getStylePaint(style);
        if (alpha != 1.0f) {
            color = s10.b(s10.d(color) * alpha, color);
        }
        Paint paint = stylePaint.a;
        if (!s10.c(h44.c(paint.getColor()), color)) {
            stylePaint.e(color);
        }
        if (stylePaint.c != null) {
            stylePaint.h(null);
        }
        if (!Intrinsics.areEqual(stylePaint.d, colorFilter)) {
            stylePaint.f(colorFilter);
        }
        if (stylePaint.b != blendMode) {
            stylePaint.d(blendMode);
        }
        if (!paint.isFilterBitmap()) {
            stylePaint.g(1);
        }
        return stylePaint;
    }

    @Override
    public final void A(long color, long topLeft, long size, float alpha, jc1 style, t10 colorFilter, int blendMode) {
        cy canvas = this.drawParams.c;
        // The upper 32 bits of topLeft hold the x float's bits and the lower 32 bits hold y; size
        // is packed the same way and added to reach the far edges. Example: topLeft (10, 20) and
        // size (30, 40) give edges 10, 20, 40, 60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        canvas.q(left, top, right, bottom, setupPaint(this, color, style, alpha, colorFilter, blendMode));
    }

    /**
     * Passes the unpacked bounds to u with the fixed values -56 and 112, in the positions where z
     * passes its start and sweep angles, using alpha 1 and blend mode 3.
     */
    @Override
    public final void E0(long color, long topLeft, long size, jc1 style) {
        cy canvas = this.drawParams.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        canvas.u(left, top, right, bottom, -56.0f, 112.0f, setupPaint(this, color, style, 1.0f, null, 3));
    }

    /**
     * Image draw with the fill paint, alpha 1, blend mode 3 and filter quality 1.
     */
    @Override
    public final void G0(k9 image, t10 colorFilter) {
        du0 style = du0.e;
        this.drawParams.c.a(image, resolvePaint(null, style, 1.0f, colorFilter, 3, 1));
    }

    @Override
    public final li J() {
        return this.drawContext;
    }

    @Override
    public final void P(ea path, gt brush, float alpha, jc1 style, int blendMode) {
        this.drawParams.c.h(path, resolvePaint(brush, style, alpha, null, blendMode, 1));
    }

    /**
     * Brush version of A: the bounds are unpacked the same way and the paint comes from
     * resolvePaint with no colour filter.
     */
    @Override
    public final void R(gt brush, long topLeft, long size, float alpha, jc1 style, int blendMode) {
        cy canvas = this.drawParams.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        canvas.q(left, top, right, bottom, resolvePaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final float b() {
        return this.drawParams.a.b();
    }

    /**
     * Shared paint setup for brush and image draws. With a brush, the brush writes into the paint
     * through a(alpha, d(), paint). Without one, field c is cleared, the colour is reset to s10.b
     * and alpha is set separately with c(alpha). The filter flag reads as 1 when bitmap filtering
     * is on and 0 when it is off, and g runs only when filterQuality differs from that reading.
     */
    public final w9 resolvePaint(gt brush, jc1 style, float alpha, t10 colorFilter, int blendMode, int filterQuality) {
        w9 stylePaint = getStylePaint(style);
        if (brush != null) {
            brush.a(alpha, d(), stylePaint);
        } else {
            Paint paint = stylePaint.a;
            if (stylePaint.c != null) {
                stylePaint.h(null);
            }
            long currentColor = h44.c(paint.getColor());
            long defaultColor = s10.b;
            if (!s10.c(currentColor, defaultColor)) {
                stylePaint.e(defaultColor);
            }
            // Android paint alpha runs from 0 to 255, so it is scaled to 0..1 before comparing; a
            // paint alpha of 255 reads as 1.0 and matches a requested 1.0.
            if (paint.getAlpha() / 255.0f != alpha) {
                stylePaint.c(alpha);
            }
        }
        if (!Intrinsics.areEqual(stylePaint.d, colorFilter)) {
            stylePaint.f(colorFilter);
        }
        if (stylePaint.b != blendMode) {
            stylePaint.d(blendMode);
        }
        if ((stylePaint.a.isFilterBitmap() ? 1 : 0) != filterQuality) {
            stylePaint.g(filterQuality);
        }
        return stylePaint;
    }

    /**
     * du0.e selects the fill paint, any zh3 selects the stroke paint, and any other style throws
     * k40. For strokes, width, cap, miter and join are copied from the zh3 only where they differ.
     */
    public final w9 getStylePaint(jc1 style) {
        if (Intrinsics.areEqual(style, du0.e)) {
            w9 fill = this.fillPaint;
            if (fill == null) {
                fill = y54.a();
                fill.l(0);
                this.fillPaint = fill;
            }
            return fill;
        }
        if (!(style instanceof zh3)) {
            throw new k40();
        }
        w9 stroke = this.strokePaint;
        if (stroke == null) {
            stroke = y54.a();
            stroke.l(1);
            this.strokePaint = stroke;
        }
        Paint paint = stroke.a;
        float strokeWidth = paint.getStrokeWidth();
        zh3 strokeStyle = (zh3) style;
        float width = strokeStyle.e;
        if (strokeWidth != width) {
            stroke.k(width);
        }
        int currentCap = stroke.a();
        int cap = strokeStyle.g;
        if (currentCap != cap) {
            stroke.i(cap);
        }
        float strokeMiter = paint.getStrokeMiter();
        float miter = strokeStyle.f;
        if (strokeMiter != miter) {
            paint.setStrokeMiter(miter);
        }
        int currentJoin = stroke.b();
        int join = strokeStyle.h;
        if (currentJoin != join) {
            stroke.j(join);
        }
        return stroke;
    }

    @Override
    public final void g(ea path, long color, float alpha, jc1 style, int blendMode) {
        this.drawParams.c.h(path, setupPaint(this, color, style, alpha, null, blendMode));
    }

    /**
     * Line draw that prepares the stroke paint here instead of through getStylePaint. It forces
     * miter 4, join 0, blend mode 3 and no colour filter, and takes width and cap from the
     * arguments. Because the stroke object is shared, a later getStylePaint call checks these
     * values against its zh3 and rewrites only those that differ.
     */
    @Override
    public final void g0(long color, long start, long end, float strokeWidth, int cap) {
        cy canvas = this.drawParams.c;
        w9 stroke = this.strokePaint;
        if (stroke == null) {
            stroke = y54.a();
            stroke.l(1);
            this.strokePaint = stroke;
        }
        Paint paint = stroke.a;
        if (!s10.c(h44.c(paint.getColor()), color)) {
            stroke.e(color);
        }
        if (stroke.c != null) {
            stroke.h(null);
        }
        if (!Intrinsics.areEqual(stroke.d, null)) {
            stroke.f(null);
        }
        if (stroke.b != 3) {
            stroke.d(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            stroke.k(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (stroke.a() != cap) {
            stroke.i(cap);
        }
        if (stroke.b() != 0) {
            stroke.j(0);
        }
        if (!paint.isFilterBitmap()) {
            stroke.g(1);
        }
        canvas.n(start, end, stroke);
    }

    @Override
    public final re1 getLayoutDirection() {
        return this.drawParams.b;
    }

    /**
     * Draws the image area given by srcOffset and srcSize into dstSize with the fill paint; blend
     * mode is fixed at 3.
     */
    @Override
    public final void h0(k9 image, long srcOffset, long srcSize, long dstSize, float alpha, t10 colorFilter, int filterQuality) {
        du0 style = du0.e;
        this.drawParams.c.e(image, srcOffset, srcSize, dstSize, resolvePaint(null, style, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final void k0(a63 brush, float radius, long center, float alpha, jc1 style, int blendMode) {
        this.drawParams.c.d(radius, center, resolvePaint(brush, style, alpha, null, blendMode, 1));
    }

    /**
     * Colour rectangle drawn through i rather than q, with alpha 1 and blend mode 3.
     */
    @Override
    public final void m0(long color, long topLeft, long size, jc1 style) {
        cy canvas = this.drawParams.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        canvas.i(left, top, right, bottom, setupPaint(this, color, style, 1.0f, null, 3));
    }

    @Override
    public final float o() {
        return this.drawParams.a.o();
    }

    @Override
    public final void q(long color, float radius, long center, jc1 style) {
        this.drawParams.c.d(radius, center, setupPaint(this, color, style, 1.0f, null, 3));
    }

    /**
     * cornerRadius uses the same packing as the other longs: x radius in the upper half, y radius
     * in the lower half.
     */
    @Override
    public final void y(long color, long topLeft, long size, long cornerRadius, jc1 style, float alpha) {
        cy canvas = this.drawParams.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        canvas.k(left, top, right, bottom, radiusX, radiusY, setupPaint(this, color, style, alpha, null, 3));
    }

    /**
     * Brush arc whose style is a zh3, so the stroke paint is used; both angles pass through
     * unchanged.
     */
    @Override
    public final void z(a63 brush, float startAngle, float sweepAngle, long topLeft, long size, float alpha, zh3 style, int blendMode) {
        cy canvas = this.drawParams.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        canvas.u(left, top, right, bottom, startAngle, sweepAngle, resolvePaint(brush, style, alpha, null, blendMode, 1));
    }
}
