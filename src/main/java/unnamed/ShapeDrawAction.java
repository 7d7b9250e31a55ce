/*
 * Builds a cached draw step that shrinks the area by a stroke width and makes a rounded outline
 * for the smaller size. It then registers a TranslatedDrawer with that width, the outline and the
 * colour to draw with the content.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawAction implements Function1 {
    public final long color;
    public final float offsetY;
    public final float radius;

    public ShapeDrawAction(float parameterFloat1, float parameterFloat2, long parameterLong) {
        this.radius = parameterFloat1;
        this.offsetY = parameterFloat2;
        this.color = parameterLong;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope shapeScope = (CacheDrawScope) obj;
        // A radius of exactly 0 gives a width of 1 pixel; otherwise the radius is multiplied by
        // density. For example, 2 at density 3 gives 6 px.
        float f = Float.compare(this.radius, 0.0f) == 0 ? 1.0f : this.radius * shapeScope.getDensity();
        // The corner value is offsetY minus half the width converted back by density. For example,
        // offsetY 8 with a 6 px width at density 3 gives 8 − 1 = 7.
        float f2 = this.offsetY - f / shapeScope.getDensity() / 2;
        RoundedShape offsetCalculator = new RoundedShape(f2);
        // The width and height each shrink by the stroke width and are floored at 0, so a small
        // cache area never gets a negative size.
        float f3 = Float.intBitsToFloat((int) (DrawFacade.cacheSize(shapeScope) >> 32)) - f;
        float width = f3 < 0.0f ? 0.0f : f3;
        float f4 = Float.intBitsToFloat((int) (DrawFacade.cacheSize(shapeScope) & 4294967295L)) - f;
        float height = !(f4 < 0.0f) ? f4 : 0.0f;
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        RoundedOutline outline = offsetCalculator.createOutline(size, shapeScope.getLayoutDirection(), shapeScope);
        return shapeScope.onDrawWithContent((Function1) new TranslatedDrawer(f, outline, this.color));
    }
}
