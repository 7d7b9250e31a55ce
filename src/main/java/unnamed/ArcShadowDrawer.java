/*
 * Paints a soft shadow for an arc shape with a radial gradient whose colors and stops are written
 * into static arrays shared through ShadowPaints before each draw. For a non-negative sweep the
 * oval is grown by the shadow size and the pie-shaped arc interior is clipped out, so only the
 * ring outside it is painted. For a negative sweep the color order is reversed and no clip is
 * used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends ShadowDrawer {

    public final ArcShape arcShape;

    public ArcShadowDrawer(ArcShape arcShape) {
        this.arcShape = arcShape;
    }

    @Override
    public final void draw(Matrix transform, ShadowPaints corners, int startAngle, Canvas canvas) {
        final float startAngle2 = arcShape.startAngle;
        final float sweep = arcShape.sweepAngle;
        final RectF oval =
                new RectF(arcShape.left, arcShape.top, arcShape.right, arcShape.bottom);

        Paint paint = corners.cornerPaint;
        // A negative sweep reverses the gradient colors and skips both the pie path and the inset.
        int useSweep = sweep < 0 ? 1 : 0;
        final Path arcShadowPath = corners.scratchPath;
        final int[] colors = ShadowPaints.cornerColors;
        if (useSweep == 1) {
            colors[0] = 0;
            colors[1] = corners.endColor;
            colors[2] = corners.middleColor;
            colors[3] = corners.startColor;
        } else {
            // Calculate the path for the arc - this will be the clip region
            // when we draw.
            arcShadowPath.rewind();
            arcShadowPath.moveTo(oval.centerX(), oval.centerY());
            arcShadowPath.arcTo(oval, startAngle2, sweep);
            arcShadowPath.close();
            // Negating the shadow size makes inset grow the oval outward by that amount on each
            // side.
            float inset = -startAngle;
            oval.inset(inset, inset);
            colors[0] = 0;
            colors[1] = corners.startColor;
            colors[2] = corners.middleColor;
            colors[3] = corners.endColor;
        }

        // A zero or negative width would give an unusable gradient radius, so nothing is drawn in
        // that case.
        float radius = oval.width() / 2.0f;
        if (radius <= 0.0f) {
            return;
        }

        final float[] stops = ShadowPaints.cornerPositions;
        // Example: a radius of 20 and a size of 4 give stops of 0.8 and 0.9, so the colors fade
        // across the outer fifth of the radius.
        stops[1] = 1.0f - startAngle / radius;
        stops[2] = stops[1] + (1.0f - stops[1]) / 2.0f;
        paint.setShader(
                new RadialGradient(
                        oval.centerX(),
                        oval.centerY(),
                        radius,
                        colors,
                        stops,
                        Shader.TileMode.CLAMP));

        // Draw the angled part of the arc shadow.
        canvas.save();
        canvas.concat(transform);
        // The vertical scale is the oval's height over its width, so the circular gradient is
        // stretched to the oval's proportions.
        canvas.scale(1.0f, oval.height() / oval.width());
        if (useSweep == 0) {
            canvas.clipPath(arcShadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcShadowPath, corners.clearPaint);
        }
        canvas.drawArc(oval, startAngle2, sweep, true, paint);
        canvas.restore();
    }
}
