/*
 * Each instance pairs one variant with one ValueHolder, and every invoke reads the holder's
 * current value, so the same lambda produces a new result as the animated value changes. The
 * receiver's type depends on the variant: 3, 6 and 15 cast it to DrawScope and paint; the rest
 * cast it to GraphicsLayerScope and set alpha, scale, shape or compositing. A receiver of the
 * other type fails the cast. Variants 16 and 17 reproduce on a layer the two scales that variant
 * 15 applies inside its own drawing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.Unit;

/**
 * Lambda shared by several animated layers and draw calls. variant picks the block that runs, and
 * every block returns Unit.INSTANCE. Any variant not listed falls to the default, which sets
 * alpha to the value.
 */
public final class AnimationAction implements ObjectFunction {
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch of
     * invoke.
     */
    public final int variant;
    /**
     * Read on every invoke rather than cached, so each frame sees the latest animated value. Its
     * value must be a Number, because every branch casts it to one.
     */
    public final ValueHolder valueProvider;

    public AnimationAction(int i, ValueHolder valueHolder) {
        this.variant = i;
        this.valueProvider = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 to 2 fade out as the value rises: alpha is 1 - v, so v = 0.25 gives 0.75
            // and v = 1 hides the layer.
            case 0:
                ((GraphicsLayerScope) obj).setAlpha(1 - ((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((GraphicsLayerScope) obj).setAlpha(1 - ((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                ((GraphicsLayerScope) obj).setAlpha(1 - ((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                // Paints a fixed translucent base, then a gradient band 58% of the draw width wide
                // that sweeps across with the value.
                DrawScope drawScope = (DrawScope) obj;
                Color2[] colorArr = new Color2[3];
                long j = Color2.baseColor;
                DrawFacade.drawRect(drawScope, Color2.withAlpha(0.18f, j), 0L, 0L, 0.0f, null, 0, 126);
                // The packed size keeps the width in its high 32 bits, so shifting right by 32 and
                // reading the bits as a float gives the width.
                float intBitsToFloat = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) >> 32)) * 0.58f;
                float floatValue = ((Number) this.valueProvider.getValue()).floatValue();
                // The band's left edge is (width + band) * v - band. For width 100 the band is 58,
                // so v = 0 puts the edge at -58, fully off the left side, and v = 1 puts it at
                // 100, fully off the right side.
                float intBitsToFloat2 = ((Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) >> 32)) + intBitsToFloat) * floatValue) - intBitsToFloat;
                long j2 = Color2.accentColor;
                colorArr[0] = new Color2(j2);
                long withAlpha = Color2.withAlpha(0.16f, j);
                colorArr[1] = new Color2(withAlpha);
                colorArr[2] = new Color2(j2);
                // The stops run accent, base at 16% alpha, accent, so the middle of the band is
                // the faint base colour and both edges are the accent colour.
                List asList = CollectionUtils.asList(colorArr);
                // Start and end points are packed as (x << 32 | y)
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat2) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f));
                // The end x is the start x plus the band width, so the gradient spans exactly the
                // band. Both points use y = 0, which makes the gradient horizontal.
                long brushEnd = ((long) Float.floatToRawIntBits(intBitsToFloat + intBitsToFloat2) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f));
                // The brush fills the whole area, so only the gradient's placement moves from
                // frame to frame. The rect itself stays the same.
                DrawFacade.drawRect(drawScope, LambdaDispatcherSupportKt.LdGradientBrush(asList, null, floatToRawIntBits, brushEnd), 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            case 4:
                // Scales both axes by the raw value, then sets the transform origin from the (0.5,
                // 0) pair.
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                ValueHolder valueHolder = this.valueProvider;
                graphicsLayer.setScaleX(((Number) valueHolder.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) valueHolder.getValue()).floatValue());
                DrawFacade.setTransformOrigin(graphicsLayer, Indicator.f(0.5f, 0.0f));
                return Unit.INSTANCE;
            case 5:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                ValueHolder valueHolder2 = this.valueProvider;
                // The layer shrinks by up to 4% and fades by up to 20%: v = 1 gives a scale of
                // 0.96 and an alpha of 0.8.
                float floatValue2 = 1 - ((Number) valueHolder2.getValue()).floatValue() * 0.04f;
                graphicsLayer2.setScaleX(floatValue2);
                graphicsLayer2.setScaleY(floatValue2);
                graphicsLayer2.setAlpha(1 - ((Number) valueHolder2.getValue()).floatValue() * 0.2f);
                MergedDraw.setCompositingStrategy(graphicsLayer2, 2);
                return Unit.INSTANCE;
            case 6:
                DrawScope drawScope2 = (DrawScope) obj;
                // The base colour drawn over the spinner takes the value as its alpha, so v = 0
                // leaves the spinner uncovered.
                ComposeHelpers.animateSpinner(drawScope2, Tokens.LIGHT_COLORS);
                long j3 = Color2.baseColor;
                DrawFacade.drawRect(drawScope2, Color2.withAlpha(((Number) this.valueProvider.getValue()).floatValue(), j3), 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            case 7:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 8:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 9:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 10:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 11:
                // Like variant 4, but the transform origin is left untouched.
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) obj;
                ValueHolder valueHolder3 = this.valueProvider;
                graphicsLayer3.setScaleX(((Number) valueHolder3.getValue()).floatValue());
                graphicsLayer3.setScaleY(((Number) valueHolder3.getValue()).floatValue());
                return Unit.INSTANCE;
            case 12:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 13:
                GraphicsLayerScope graphicsLayer4 = (GraphicsLayerScope) obj;
                // Density times 8 turns a radius of 8 into pixels, and the value scales that
                // radius. With density 2 and v = 0.5 the radius is 8 px, and v = 0 gives square
                // corners.
                float density = graphicsLayer4.getDensity() * 8;
                graphicsLayer4.setShape(RoundedCornerShapeKt.RoundedCornerShape(((Number) this.valueProvider.getValue()).floatValue() * density));
                return Unit.INSTANCE;
            case 14:
                GraphicsLayerScope graphicsLayer5 = (GraphicsLayerScope) obj;
                // The compositing strategy is set before the alpha, so the alpha applies to the
                // layer under that strategy.
                MergedDraw.setCompositingStrategy(graphicsLayer5, 1);
                graphicsLayer5.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 15:
                // Crossfades two shapes with the same value v. A path shrinks toward 0.97 while
                // fading out as v rises. Two bars grow from 0.97 to full size while fading in. At
                // v = 0 only the path shows; at v = 1 only the bars show.
                ValueHolder valueHolder4 = this.valueProvider;
                DrawScope drawScope3 = (DrawScope) obj;
                // The path is laid out in a 13x13 box and scaled to the draw width
                float intBitsToFloat3 = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope3) >> 32)) / 13.0f;
                PathRef parser = PathFactory.create();
                parser.moveTo(1.55f, 1.65f);
                parser.cubicTo(1.55f, 0.8f, 2.1f, 0.4f, 2.9f, 0.87f);
                parser.lineTo(11.6f, 5.84f);
                parser.cubicTo(12.4f, 6.28f, 12.4f, 6.72f, 11.6f, 7.16f);
                parser.lineTo(2.9f, 12.13f);
                parser.cubicTo(2.1f, 12.6f, 1.55f, 12.2f, 1.55f, 11.35f);
                parser.close();
                // The scale matrix is width / 13 on both axes and maps the 13-unit path
                // coordinates onto the draw area. The path is rebuilt on each invoke, so
                // transforming it in place never compounds.
                float[] fArr = MergedDraw.identityMatrix();
                MergedDraw.scaleMatrix(fArr, intBitsToFloat3, intBitsToFloat3);
                // The path's Matrix is created lazily and then reused for the transform.
                if (parser.matrix == null) {
                    parser.matrix = new Matrix();
                }
                Matrix matrix = parser.matrix;
                ComposeHelpers.checkNotNull(matrix);
                SharedMathUtils.setMatrixTransposed(matrix, fArr);
                Path path = parser.path;
                Matrix matrix2 = parser.matrix;
                ComposeHelpers.checkNotNull(matrix2);
                path.transform(matrix2);
                DrawContext layoutScope2 = drawScope3.getDrawContext();
                // The current size is kept so that both the normal path and the exception path can
                // undo the scale and restore the draw context.
                long save = DrawFacade.size(layoutScope2);
                layoutScope2.getCanvas().save();
                try {
                    DrawTransform deferredActionRunner = layoutScope2.getTransform();
                    // The scale is 1 - 0.03v about the centre of the draw area, and the path's
                    // alpha is 1 - v.
                    DrawFacade.scale(deferredActionRunner, 1.0f - (((Number) valueHolder4.getValue()).floatValue() * 0.03f), 1.0f - (((Number) valueHolder4.getValue()).floatValue() * 0.03f), SharedMathUtils.halfSize(DrawFacade.size(layoutScope2)));
                    long j4 = Color2.baseColor;
                    DrawScopeSupportKt.drawPath(DrawScope.Companion, drawScope3, parser, Color2.withAlpha(1.0f - ((Number) valueHolder4.getValue()).floatValue(), j4), 0.0f, null, 60);
                } catch (Throwable e) {
                    DrawFacade.restore(layoutScope2, save);
                    throw e;
                }
                layoutScope2.getCanvas().restore();
                MergedDraw.setSize(layoutScope2, save);
                DrawContext layoutScope22 = drawScope3.getDrawContext();
                long save2 = DrawFacade.size(layoutScope22);
                layoutScope22.getCanvas().save();
                try {
                    DrawTransform deferredActionRunner2 = layoutScope22.getTransform();
                    // The second pass scales by 0.97 + 0.03v about the centre, the mirror of the
                    // first pass.
                    float floatValue3 = (((Number) valueHolder4.getValue()).floatValue() * 0.03f) + 0.97f;
                    float floatValue4 = (((Number) valueHolder4.getValue()).floatValue() * 0.03f) + 0.97f;
                    DrawFacade.scale(deferredActionRunner2, floatValue3, floatValue4, SharedMathUtils.halfSize(DrawFacade.size(layoutScope22)));
                    // Each entry is a bar's left edge as a fraction of the width: bars start at
                    // 13% and 60%, are 27% of the width wide and span the full height.
                    for (Object item : CollectionUtils.asList(new Float[]{0.13f, 0.6f})) {
                        float offset = ((Number) item).floatValue();
                        long j5 = Color2.baseColor;
                        long color = Color2.withAlpha(((Number) valueHolder4.getValue()).floatValue(), j5);
                        long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope3) >> 32)) * offset) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                        float barWidth = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope3) >> 32)) * 0.27f;
                        float barHeight = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope3) & 4294967295L));
                        long floatToRawIntBits2 = (Float.floatToRawIntBits(barHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(barWidth) << 32);
                        float px = DrawFacade.toPx(drawScope3, 1);
                        // The corner radius packs the same pixel value into both x and y, so the
                        // corners are circular.
                        MergedDraw.drawRoundRect(drawScope3, color, topLeft, floatToRawIntBits2, ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 4294967295L), null, 0.0f, 240);
                    }
                } catch (Throwable e) {
                    DrawFacade.restore(layoutScope22, save2);
                    throw e;
                }
                DrawFacade.restore(layoutScope22, save2);
                return Unit.INSTANCE;
            case 16:
                GraphicsLayerScope graphicsLayer6 = (GraphicsLayerScope) obj;
                // Variants 16 and 17 repeat the x-scale of the two layers in variant 15, on a
                // layer. Y scale follows the X scale.
                graphicsLayer6.setScaleX(1.0f - (((Number) this.valueProvider.getValue()).floatValue() * 0.03f));
                graphicsLayer6.setScaleY(graphicsLayer6.getScaleX());
                return Unit.INSTANCE;
            case 17:
                GraphicsLayerScope graphicsLayer7 = (GraphicsLayerScope) obj;
                graphicsLayer7.setScaleX((((Number) this.valueProvider.getValue()).floatValue() * 0.03f) + 0.97f);
                graphicsLayer7.setScaleY(graphicsLayer7.getScaleX());
                return Unit.INSTANCE;
            default:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
