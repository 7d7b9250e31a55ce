/*
 * Animated figure drawn with Compose: the constructor builds one closed superelliptic outline, and
 * `draw` fills it, clips to it, and paints two soft shadows and four `Bar` strokes inside it. Each
 * `Bar` supplies animated length, width, position, bend and opacity. `project` maps each shape's
 * position onto a 92-unit sphere, turned by `springX`, `springY` and `sideSpring`, and returns the
 * screen point plus two foreshortening factors. `drawArcSegment` then draws the shape as a
 * straight capsule or a bent arc stroke. Every transform `draw` applies is undone in `finally`
 * blocks, innermost first, so the scope is left as it was received.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;

public final class Spring {

    public final int[]    drawOrder = {2, 3, 0, 1};
    public final double[] alphas    = {0.82, 0.82, 1.0, 1.0};
    /**
     * Random offset chosen once per instance, in [0, 6).
     */
    public final double timeScale = kotlin.random.Random.Default.nextDouble(0.0, 6.0);

    public final double[] limits    = {-27.0, 27.0, -9.0, 9.0};
    public final double[] offsets   = {-24.0, 24.0, 0.0};
    public final double[] segmentLengths = new double[4];
    /**
     * Holds exactly four bars, created in the constructor; only indices 0 and 1 receive the tilt,
     * offset and swirl adjustments in `draw`.
     */
    public final ArrayList<Bar> bars;
    /**
     * Read by `project`: added as radians when not mirrored, or scaled by 92 and clamped to ±5 as
     * a pixel shift when mirrored (`springY` uses ±4).
     */
    public final Animatable2 springX = new Animatable2();
    public final Animatable2 springY = new Animatable2();
    /**
     * Rotation of the clipped contents in radians; `draw` converts it to degrees and ignores it
     * when mirrored.
     */
    public final Animatable2 springAngle = new Animatable2();
    /**
     * Adds to the vertical rotation in `project`, and lowers the drawing origin by value × 10 ×
     * baseScale when not mirrored.
     */
    public final Animatable2 sideSpring  = new Animatable2();
    /**
     * `tiltSpring` and `offsetSpring` add to the x and y positions of bars 0 and 1 while
     * `animating` is set.
     */
    public final Animatable2 tiltSpring = new Animatable2();
    public final Animatable2 offsetSpring = new Animatable2();
    public Double lastValue;
    /**
     * Fraction from 0 to 1 that narrows bars 0 and 1 toward width 5 and lengthens them by up to
     * 16%; values of 0 or less leave them unchanged.
     */
    public double swirl;
    public double centerX;
    public double depth;
    public double pivotY;
    public double edgeOffset;
    public double tiltX;
    public double dialOffset;
    public double tiltY;
    public Double hoverValue;

    /**
     * Opacity multiplier for the two shadows; at 0.01 or below the shadows are skipped entirely.
     */
    public double scale;
    /**
     * Switches `project` from rotating points by the springs to shifting them by clamped amounts,
     * and disables the origin shift and rotation in `draw`.
     */
    public boolean mirrored;
    /**
     * Outline built once in the constructor and reused every frame, both as a fill and as the
     * clip.
     */
    public final PathRef pathHolder;
    public double startAngle;

    public double radius;
    public double endAngle;
    public double innerRadius;
    public double lastTime;
    public double phase;
    public CharacterState motionState;
    public double lastRotation;
    public double lastPhase;
    public int frameIndex;
    public boolean animating;
    public boolean dirty;
    public double amplitude;

    public double minScale;
    public double lastX;
    public double lastY;

    public Spring() {
        super();
        ArrayList<Bar> list = new ArrayList<>(4);
        for (int n = 0; n < 4; n++) {
            list.add(new Bar());
        }
        this.bars = list;
        this.lastX = Double.NEGATIVE_INFINITY;
        this.lastY = Double.NEGATIVE_INFINITY;
        this.lastRotation = Double.NEGATIVE_INFINITY;
        this.lastPhase = Double.NEGATIVE_INFINITY;
        this.minScale = -1.0;
        this.scale = 1.0;
        this.animating = true;
        this.dirty = true;
        // Closed superelliptic outline sampled at 161 points
        PathRef path = PathFactory.create();
        int i = 0;
        do {
            // Index 160 gives angle 2π, which lands back on the starting point, so the loop runs
            // inclusively to 160 before breaking.
            double angle = (((double) i / 160.0) * 2.0) * 3.141592653589793;
            double cosA = Math.cos(angle);
            double sinA = Math.sin(angle);
            double q = sinA > 0.0 ? 2.9 : 2.15;
            double y = sinA > 0.0 ? 92.0 * 0.9 : 92.0 * 0.98;
            // Raising |cos| to 2/q (below 1) pushes points outward toward the corners; at 45° on
            // the lower half, 0.7071^0.69 ≈ 0.787, so x ≈ 76.1 rather than 68.3.
            double x = Math.signum(cosA) * 96.60000000000001 * Math.pow(Math.abs(cosA), 2.0 / q);
            double py = (Math.signum(sinA) * y * Math.pow(Math.abs(sinA), 2.0 / q)) + 4.0;

            if (i == 0) {
                path.moveTo((float) x, (float) py);
            } else {
                path.lineTo((float) x, (float) py);
            }

            if (i == 160) {
                break;
            }

            i++;
        } while (true);
        path.close();
        this.pathHolder = path;
    }

    /**
     * Clamps the input to [0, 1] and returns 6x⁵ − 15x⁴ + 10x³, which is 0 at 0, 0.5 at 0.5 and 1
     * at 1, with flat slope and curvature at both ends.
     */
    public static double smootherStep(double value) {
        double x = PlanParser.clamp(value, 0.0, 1.0);
        return (x * x * x) * ((x * ((6.0 * x) - 15.0)) + 10.0);
    }

    // Sum of three sine harmonics over one period
    public static double waveOffset(double t, double amplitude, double speed) {
        // `amplitude` acts as the period and `speed` as a phase offset. The weights 0.55, 0.3 and
        // 0.15 sum to 1, so the result stays within [-1, 1].
        double angle = (t / amplitude) * 2.0 * 3.141592653589793;
        double wave = Math.sin(angle + speed) * 0.55;
        wave += Math.sin((angle * 2.0 + (speed * 1.7) + 1.1)) * 0.3;
        wave += Math.sin((angle * 3.0 + (speed * 2.3) + 2.4)) * 0.15;
        return wave;
    }

    public static final void drawRectSegment(DrawScope scope, long color, double cx, double halfWidth, double cy, double halfHeight, double width, double height) {
        // Offsets and sizes are two floats packed into one long, x in the high bits
        long left = Float.floatToRawIntBits((float) (cx - halfWidth));
        long topLeft = Float.floatToRawIntBits((float) (cy - halfHeight)) & 0xffffffffL | left << 32;
        long packedWidth = Float.floatToRawIntBits((float) width);
        long size = Float.floatToRawIntBits((float) height) & 0xffffffffL | packedWidth << 32;
        // The corner radius is the smaller half-extent, so the short ends become full semicircles
        // and the shape is a capsule.
        float corner = (float) Math.min(halfWidth, halfHeight);
        long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
        MergedDraw.drawRoundRect(scope, color, topLeft, size, cornerRadius, null, 0.0F, 240);
    }

    /**
     * Draws one capsule of the given size centred at (cx, cy), bent into a circular arc by `bend`,
     * in the accent colour at `alpha`.
     */
    public static void drawArcSegment(DrawScope scope, double cx, double cy, double width, double height, double bend, float alpha) {
        double halfWidth = width / 2.0;
        double halfHeight = height / 2.0;
        // Half the straight part of the capsule; if it is zero or negative, the shape is no longer
        // than it is tall and cannot bend.
        double spread = halfWidth - halfHeight;
        long color = Color2.withAlpha(alpha, Tokens.COLOR_ACCENT);
        if (bend == 0.0 || spread <= 0.0) {
            drawRectSegment(scope, color, cx, halfWidth, cy, halfHeight, width, height);
            return;
        }

        // The bend fades in as the straight part grows: spread/9.3 is eased, so spread 4.65 gives
        // half of `bend` and spread 9.3 or more gives all of it.
        double shift = smootherStep(spread / (18.6 / 2.0)) * bend;
        double bulge = Math.abs(shift);
        if (bulge <= 0.001) {
            drawRectSegment(scope, color, cx, halfWidth, cy, halfHeight, width, height);
            return;
        }

        // Radius of the circle whose chord has half-length `spread` and sagitta `bulge`; spread
        // 9.3 with bulge 3 gives (9 + 86.49) / 6 ≈ 15.92.
        double radius = (bulge * bulge + spread * spread) / (2.0 * bulge);
        // Half the angle the arc subtends, from tan(θ/2) = bulge/spread; for 3 and 9.3 this is
        // about 0.624 rad (35.8°), so the sweep is about 71.5°.
        double angle = Math.atan(bulge / spread) * 2.0;
        double dir = shift < 0.0 ? 1.0 : -1.0;
        // The centre is placed so the arc's apex and its two ends sit bulge/2 on opposite sides of
        // cy, keeping the bent stroke vertically centred; a negative shift puts the centre below,
        // so the arc bows upward.
        double arcCy = (radius - bulge / 2.0) * dir + cy;
        // The arc is centred on −90° (top, with y down) for dir 1 and on +90° for dir −1, and
        // extends θ to either side.
        float startAngle = (float) Math.toDegrees(-dir * 3.141592653589793 / 2.0 - angle);
        float sweepAngle = (float) Math.toDegrees(angle * 2.0);
        PathRef arcPath = PathFactory.create();
        float left = (float) (cx - radius);
        float top = (float) (arcCy - radius);
        float right = (float) (cx + radius);
        float bottom = (float) (arcCy + radius);
        // The bounds rectangle is allocated lazily on this fresh path and reused for the `arcTo`
        // call.
        if (arcPath.arcRect == null) {
            arcPath.arcRect = new RectF();
        }
        RectF bounds = arcPath.arcRect;
        bounds.set(left, top, right, bottom);
        arcPath.path.arcTo(arcPath.arcRect, startAngle, sweepAngle, true);
        // The arc is stroked with width equal to the capsule height, so the stroke thickness
        // matches the straight case.
        DrawScopeSupportKt.drawPath(DrawScope.Companion, scope, arcPath, color, 0.0f, DrawScopeSupportKt.StrokeStyle((float) (halfHeight * 2.0), 0.0f, 1, 1, 18), 52);
    }

    /**
     * Treats (x, y) as arc lengths on a sphere of radius 92 and returns (screen x, screen y,
     * horizontal scale, vertical scale) as left, top, right, bottom. The scales are cosines
     * floored at 0.25. For (41, 15.5) with springs at rest: about (39.1, 15.4, 0.902, 0.986).
     */
    public final RectBounds project(double x, double y) {
        if (this.mirrored) {
            double rx = x / 92.0;
            double ry = y / 92.0;
            double px = Math.sin(rx) * 92.0;
            px = Math.cos(ry) * px;
            // In mirrored mode the springs do not rotate the point; they only translate it,
            // clamped to ±5 horizontally.
            px += Math.min(5.0, Math.max(-5.0, this.springX.value * 92.0));
            double py = Math.sin(ry) * 92.0;
            py += Math.min(4.0, Math.max(-4.0, this.springY.value * 92.0));
            double width = Math.max(0.25, Math.cos(rx));
            double height = Math.max(0.25, Math.cos(ry));
            return new RectBounds(px, py, width, height);
        } else {
            double rx = (x / 92.0) + this.springX.value;
            double ry = (y / 92.0) + this.springY.value + this.sideSpring.value;
            double px = Math.sin(rx) * 92.0;
            px = Math.cos(ry) * px;
            double py = Math.sin(ry) * 92.0;
            double width = Math.max(0.25, Math.cos(rx));
            double height = Math.max(0.25, Math.cos(ry));
            return new RectBounds(px, py, width, height);
        }
    }

    // Exponential approach toward the target, with separate time constants for rising and falling
    public static double easeToward(double current, double target, double dt, double kUp, double kDown) {
        double tau = (target > current) ? kUp : kDown;
        return current + (target - current) * (1.0 - Math.exp(-dt / tau));
    }

    /**
     * Transforms nest in this order: centre, scale by density/184, fill, clip to the outline, lift
     * by 4, rotate, then shadows and bars. Each `save` is paired with a `restore` and a reset of
     * the context size in its `finally` block.
     */
    public final void draw(DrawScope scope, float density) {
        PathRef path = this.pathHolder;
        float baseScale = density / 184.0F;
        // The scope size packs width in the high 32 bits and height in the low 32 bits.
        float originX = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(scope) >> 32)) / 2.0f;
        float originY = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(scope) & 0xFFFFFFFFL)) / 2.0f
                + (this.mirrored ? 0.0f : (float) (this.sideSpring.value * 10.0 * baseScale));

        scope.getDrawContext().getTransform().translate(originX, originY);
        try {
            DrawContext scaleContext = scope.getDrawContext();
            long scaleSize = DrawFacade.size(scaleContext);
            scaleContext.getCanvas().save();
            try {
                DrawFacade.scale(scaleContext.getTransform(), baseScale, baseScale, 0L);
                DrawScopeSupportKt.drawPath(DrawScope.Companion, scope, path, Tokens.COLOR_TEXT_PRIMARY, 0.0f, null, 60);

                DrawContext clipContext = scope.getDrawContext();
                long clipSize = DrawFacade.size(clipContext);
                clipContext.getCanvas().save();
                try {
                    DrawFacade.clipPath(clipContext.getTransform(), path);
                    // Moves the contents drawn under the clip by 4, the same vertical offset the
                    // outline received in the constructor.
                    float liftY = (float) 4.0;
                    scope.getDrawContext().getTransform().translate(0.0f, liftY);
                    try {
                        float mirrorRotation = (float) (this.mirrored ? 0.0 : this.springAngle.value);
                        DrawContext rotationContext = scope.getDrawContext();
                        long rotationSize = DrawFacade.size(rotationContext);
                        rotationContext.getCanvas().save();
                        try {
                            // Converts `springAngle` from radians to degrees.
                            DrawFacade.rotate(rotationContext.getTransform(), mirrorRotation * 57.29578f, 0L);

                            if (this.scale > 0.01) {
                                // Soft radial shadow on each side
                                for (double side : new double[]{-1.0, 1.0}) {
                                    // Shadows are placed at (±41, 15.5) on the sphere, so they
                                    // follow the same rotation as the bars.
                                    RectBounds tile = this.project(side * 41.0, 15.5);
                                    float tileHalfW = (float) (19.0 * tile.right);
                                    float tileHalfH = (float) (tile.bottom * 12.5);
                                    float tileAlpha = (float) this.scale;
                                    float tileX = (float) tile.left;
                                    float tileY = (float) tile.top;
                                    scope.getDrawContext().getTransform().translate(tileX, tileY);
                                    try {
                                        DrawContext shadowContext = scope.getDrawContext();
                                        long shadowSize = DrawFacade.size(shadowContext);
                                        shadowContext.getCanvas().save();
                                        try {
                                            // Scaling the unit-radius circle by 19 × horizontal
                                            // factor and 12.5 × vertical factor turns the radial
                                            // gradient into a foreshortened ellipse.
                                            DrawFacade.scale(shadowContext.getTransform(), tileHalfW, tileHalfH, 0L);
                                            long shadowColor = Tokens.COLOR_BORDER;
                                            // The gradient fades from 0.5 × scale alpha at the
                                            // centre, through 0.28 × scale at 45% of the radius,
                                            // to transparent at the edge.
                                            ColorStop shadowTint = new ColorStop(0.0F,
                                                    new Color2(Color2.withAlpha(0.5F * tileAlpha, shadowColor)));
                                            ColorStop shadowEdge = new ColorStop(0.45F,
                                                    new Color2(Color2.withAlpha(0.28F * tileAlpha, shadowColor)));
                                            ColorStop shadowEnd = new ColorStop(1.0F,
                                                    new Color2(Color2.withAlpha(0.0F, shadowColor)));
                                            DispatchFunctionSupportKt.drawCircleBrush(DrawScope.Companion, scope,
                                                    MergedDraw.radialGradient(new ColorStop[]{shadowTint, shadowEdge, shadowEnd}, 0L,
                                                            1.0F, 8), 1.0F, 0L, 0.0F, null, 120);
                                        } finally {
                                            shadowContext.getCanvas().restore();
                                            MergedDraw.setSize(shadowContext, shadowSize);
                                        }
                                    } finally {
                                        scope.getDrawContext().getTransform().translate(-tileX, -tileY);
                                    }
                                }
                            }

                            ArrayList<Bar> list = this.bars;
                            int count = list.size();
                            int i = 0;
                            for (int position = 0; position < count; position++) {
                                Object obj = list.get(position);
                                // Running index with an overflow guard; after the increment, `i -
                                // 1` equals `position`.
                                int arcIndex = i + 1;
                                if (i < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }

                                Bar bar = (Bar) obj;
                                i = arcIndex;

                                // Nearly invisible or degenerate bars are skipped before any
                                // projection or path is built.
                                if (bar.opacity.value < 0.01) {
                                    continue;
                                }

                                double length = bar.length.value;
                                double width = bar.width.value;
                                double px = bar.posX.value;
                                double py = bar.posY.value;

                                if (length <= 0.05 || width <= 0.05) {
                                    continue;
                                }

                                int index = i - 1;
                                if (index < 2 && this.animating) {
                                    px += this.tiltSpring.value;
                                    py += this.offsetSpring.value;

                                    // The y shift uses the old width before it is overwritten. For
                                    // example, width 9 with swirl 0.5 gives target 7, py += 0.44,
                                    // and length × 1.08.
                                    double swirlAmount = this.swirl;
                                    if (swirlAmount > 0.0) {
                                        double targetWidth = (5.0 - width) * swirlAmount + width;
                                        py += (width - targetWidth) * 0.22;
                                        length *= 1.0 + 0.16 * swirlAmount;
                                        width = targetWidth;
                                    }
                                }

                                RectBounds screenPos = this.project(px, py);
                                double cx = screenPos.left;
                                double cy = screenPos.top;
                                // Length, width and bend are scaled by the foreshortening factors
                                // at the bar's projected position, so bars nearer the edge of the
                                // sphere draw narrower.
                                double halfW = length * screenPos.right;
                                double halfH = width * screenPos.bottom;
                                double shift = bar.shift.value * screenPos.bottom;

                                // Opacity is clamped to [0, 1] before being used as the stroke
                                // alpha.
                                drawArcSegment(scope, cx, cy, halfW, halfH, shift, (float) PlanParser.clamp(bar.opacity.value, 0.0, 1.0));
                            }
                        } finally {
                            rotationContext.getCanvas().restore();
                            MergedDraw.setSize(rotationContext, rotationSize);
                        }
                    } finally {
                        scope.getDrawContext().getTransform().translate(-0.0f, -liftY);
                    }
                } finally {
                    clipContext.getCanvas().restore();
                    MergedDraw.setSize(clipContext, clipSize);
                }
            } finally {
                scaleContext.getCanvas().restore();
                MergedDraw.setSize(scaleContext, scaleSize);
            }
        } finally {
            scope.getDrawContext().getTransform().translate(-originX, -originY);
        }
    }
}
