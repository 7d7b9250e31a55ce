/*
 * A single Function1 that performs one of four drawing or layer tasks chosen by mode, each driven
 * by the one float fraction. Mode 0 uses the fraction as layer alpha. Mode 1 draws a filled disc
 * with a two-segment tick stroke revealed up to that fraction of its length. Mode 2 draws a
 * radial-gradient circle whose radius is the fraction. Any other mode rotates the layer by the
 * fraction and scales it to its width.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiModeDrawAction implements Function1 {
    public final float fraction;
    public final int mode;

    public MultiModeDrawAction(int parameterInt, float parameterFloat) {
        this.mode = parameterInt;
        this.fraction = parameterFloat;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type of the invoke argument depends on mode: GraphicsLayerScope for mode 0 and the
        // default, DrawScope for modes 1 and 2. Passing the wrong type fails with a
        // ClassCastException.
        int i2 = this.mode;
        switch (i2) {
            case 0:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                float f = this.fraction;
                layerScope.setAlpha(f);
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                // The disc, with a radius of 11 converted to pixels, is drawn first so the stroke
                // below lies on top of it.
                MergedDraw.drawCircle(drawScope, Colors.textColor, DrawFacade.toPx(drawScope, 11), 0L, null, 124);
                PathRef pathBuilder = PathFactory.create();
                // The size is packed with the width in the high 32 bits and the height in the low
                // 32, and each point is a fraction of it. For example, a 100×100 area gives (32.5,
                // 50.3) → (45.4, 62.1) → (67.5, 37).
                pathBuilder.moveTo(Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32)) * 0.325f, Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 4294967295L)) * 0.503f);
                pathBuilder.lineTo(Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32)) * 0.454f, Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 4294967295L)) * 0.621f);
                pathBuilder.lineTo(Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32)) * 0.675f, Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 4294967295L)) * 0.37f);
                PathMeasure pathMeasure = new PathMeasure();
                pathMeasure.setPath(pathBuilder.path, false);
                PathRef pathBuilder2 = PathFactory.create();
                // Copies only the leading part of the path: the fraction goes through
                // PlanParser.clamp with 0 and 1 and is scaled by the total length. For example,
                // 0.5 draws half of the polyline.
                pathMeasure.getSegment(0.0f, PlanParser.clamp(this.fraction, 0.0f, 1.0f) * pathMeasure.getLength(), pathBuilder2.path, true);
                DrawFacade.drawPath(drawScope, pathBuilder2, Colors.backgroundColor, 1.0f, DrawScopeSupportKt.StrokeStyle(DrawFacade.toPx(drawScope, (float) 1.8d), 0.0f, 1, 1, 18));
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope2 = (DrawScope) obj;
                // Gradient stops from the centre outward: the full accent colour at 0, then alpha
                // 0.98 at 0.42, 0.75 at 0.64, 0.25 at 0.8 and fully transparent at 1.
                Pair[] jsonPairArr = new Pair[5];
                Float r2 = Float.valueOf(0.0f);
                long color = Colors.accent;
                Color2 color2 = new Color2(color);
                jsonPairArr[0] = new Pair(r2, color2);
                Float r3 = Float.valueOf(0.42f);
                Color2 color22 = new Color2(Color2.withAlpha(0.98f, color));
                jsonPairArr[1] = new Pair(r3, color22);
                Float r32 = Float.valueOf(0.64f);
                Color2 color23 = new Color2(Color2.withAlpha(0.75f, color));
                jsonPairArr[2] = new Pair(r32, color23);
                Float r33 = Float.valueOf(0.8f);
                Color2 color24 = new Color2(Color2.withAlpha(0.25f, color));
                jsonPairArr[3] = new Pair(r33, color24);
                Float r34 = Float.valueOf(1.0f);
                Color2 color25 = new Color2(Color2.withAlpha(0.0f, color));
                jsonPairArr[4] = new Pair(r34, color25);
                long center = DrawFacade.center(drawScope2);
                float radius = this.fraction;
                // Here fraction serves as a radius rather than a 0–1 value. The gradient and the
                // circle share the same centre and radius, so the fade ends at the circle's edge.
                MergedDraw.drawCircle(drawScope2, MergedDraw.radialGradient(jsonPairArr, center, radius, 8), radius, DrawFacade.center(drawScope2));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope layerScope2 = (GraphicsLayerScope) obj;
                float f2 = this.fraction;
                layerScope2.setRotationZ(f2);
                // The scale is the layer width divided by 25.2, floored at 0.01 so a zero-width
                // layer is not scaled to nothing. For example, a width of 252 gives a scale of 10.
                float intBitsToFloat = Float.intBitsToFloat((int) (DrawFacade.layerSize(layerScope2) >> 32)) / 25.199999f;
                if (intBitsToFloat < 0.01f) {
                    intBitsToFloat = 0.01f;
                }
                MergedDraw.setScale(layerScope2, intBitsToFloat);
                return Unit.INSTANCE;
        }
    }
}
