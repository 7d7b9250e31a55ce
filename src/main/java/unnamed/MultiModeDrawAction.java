package unnamed;

import android.graphics.PathMeasure;

/**
 * One draw callback whose mode picks the use; fraction serves as alpha, path progress, gradient
 * radius or rotation.
 */
public final class MultiModeDrawAction implements Function1 {
    public final float fraction;
    public final int mode;

    public MultiModeDrawAction(int parameterInt, float parameterFloat) {
        this.mode = parameterInt;
        this.fraction = parameterFloat;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        switch (i2) {
            case 0:
                LayerScope layerScope = (LayerScope) obj;
                float f = this.fraction;
                layerScope.setAlpha(f);
                return Unit.INSTANCE;
            case 1:
                DrawingScope drawScope = (DrawingScope) obj;
                // Circle radius is 11 converted to pixels.
                DrawingScope.drawCircleDefault(drawScope, Colors.textColor, drawScope.toPx(11), 0L, null, 124);
                PathBuilder pathBuilder = PathFactory.create();
                // Points are fractions of width, from the high 32 bits of size, and height, from
                // the low 32 bits.
                pathBuilder.moveTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.325f, Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.503f);
                pathBuilder.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.454f, Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.621f);
                pathBuilder.lineTo(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.675f, Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.37f);
                PathMeasure pathMeasure = new PathMeasure();
                pathMeasure.setPath(pathBuilder.path, false);
                PathBuilder pathBuilder2 = PathFactory.create();
                // Draws only the leading part of the path, fraction clamped to 0..1, e.g. 0.5
                // draws half its length.
                pathMeasure.getSegment(0.0f, PlanParser.clampRange(this.fraction, 0.0f, 1.0f) * pathMeasure.getLength(), pathBuilder2.path, true);
                DrawingScope.drawPathDefault(drawScope, pathBuilder2, Colors.backgroundColor, 0.0f, new ShapeStyle2(drawScope.toPx((float) 1.8d), 0.0f, 1, 1, 18), 52);
                return Unit.INSTANCE;
            case 2:
                DrawingScope drawScope2 = (DrawingScope) obj;
                // Stops fade primary from full alpha at the centre to transparent at the edge:
                // 0.42 at 0.98, 0.64 at 0.75, 0.8 at 0.25, 1 at 0.
                JsonPair[] jsonPairArr = new JsonPair[5];
                Float r2 = Float.valueOf(0.0f);
                long color = BrandColors.primary;
                Color2 color2 = new Color2(color);
                jsonPairArr[0] = new JsonPair(r2, color2);
                Float r3 = Float.valueOf(0.42f);
                Color2 color22 = new Color2(Color2.withAlpha(0.98f, color));
                jsonPairArr[1] = new JsonPair(r3, color22);
                Float r32 = Float.valueOf(0.64f);
                Color2 color23 = new Color2(Color2.withAlpha(0.75f, color));
                jsonPairArr[2] = new JsonPair(r32, color23);
                Float r33 = Float.valueOf(0.8f);
                Color2 color24 = new Color2(Color2.withAlpha(0.25f, color));
                jsonPairArr[3] = new JsonPair(r33, color24);
                Float r34 = Float.valueOf(1.0f);
                Color2 color25 = new Color2(Color2.withAlpha(0.0f, color));
                jsonPairArr[4] = new JsonPair(r34, color25);
                long center = drawScope2.getCenter();
                float radius = this.fraction;
                DrawingScope.drawBrushCircleDefault(drawScope2, BrushFactory.radialGradient(jsonPairArr, center, radius, 8), radius, drawScope2.getCenter(), 0.0f, null, 120);
                return Unit.INSTANCE;
            default:
                LayerScope layerScope2 = (LayerScope) obj;
                float f2 = this.fraction;
                layerScope2.setRotation(f2);
                // Scale is width over 25.2, floored at 0.01 so the layer never scales to zero or
                // below, e.g. width 50.4 gives 2.
                float intBitsToFloat = Float.intBitsToFloat((int) (layerScope2.size >> 32)) / 25.199999f;
                if (intBitsToFloat < 0.01f) {
                    intBitsToFloat = 0.01f;
                }
                layerScope2.setScale(intBitsToFloat);
                return Unit.INSTANCE;
        }
    }
}
