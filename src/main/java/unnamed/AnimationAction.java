package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

/**
 * Lambda shared by several animated layers and draw calls. variant picks the block that runs, and
 * every block returns UnitValue.INSTANCE. Any variant not listed falls to the default, which sets
 * alpha to the value.
 */
public final class AnimationAction implements ObjectFunction {
    public final int variant;
    public final ValueHolder valueProvider;

    public AnimationAction(int i, ValueHolder valueHolder) {
        this.variant = i;
        this.valueProvider = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 to 2 fade the layer out as the value rises: value 0 gives alpha 1, value
            // 1 gives alpha 0.
            case 0:
                ((LayerProperties) obj).setAlpha(1 - ((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 1:
                ((LayerProperties) obj).setAlpha(1 - ((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 2:
                ((LayerProperties) obj).setAlpha(1 - ((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 3:
                DrawingScope drawScope = (DrawingScope) obj;
                Color2[] colorArr = new Color2[3];
                long j = Color2.baseColor;
                DrawingScope.drawBackground$default(drawScope, Color2.withAlpha(0.18f, j), 0L, 0L, 0.0f, null, 126);
                // Width of the shimmer band is 58% of the draw width. For example, width 100 gives
                // a band of 58.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.58f;
                float floatValue = ((Number) this.valueProvider.getValue()).floatValue();
                // The band start sweeps from -band to width as the value goes from 0 to 1, so the
                // band is fully outside the area at both ends. Width 100, band 58: value 0 gives
                // start -58 and end 0; value 1 gives start 100 and end 158.
                float intBitsToFloat2 = ((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + intBitsToFloat) * floatValue) - intBitsToFloat;
                long j2 = Color2.accentColor;
                // The gradient has the accent color at both ends and a 16% base color in the
                // middle. The brush runs horizontally, with y fixed at 0.
                colorArr[0] = new Color2(j2);
                long withAlpha = Color2.withAlpha(0.16f, j);
                colorArr[1] = new Color2(withAlpha);
                colorArr[2] = new Color2(j2);
                List asList = CollectionUtils.asList(colorArr);
                // Start and end points are packed as (x << 32 | y)
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat2) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f));
                long brushEnd = ((long) Float.floatToRawIntBits(intBitsToFloat + intBitsToFloat2) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f));
                DrawingScope.drawBrush$default(drawScope, new LinearBrush(asList, null, floatToRawIntBits, brushEnd), 0L, 0L, 0.0f, null, 0, 126);
                return UnitValue.INSTANCE;
            case 4:
                LayerProperties graphicsLayer = (LayerProperties) obj;
                ValueHolder valueHolder = this.valueProvider;
                graphicsLayer.setScaleX(((Number) valueHolder.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) valueHolder.getValue()).floatValue());
                // Scale pivots on the horizontal centre of the top edge, so the layer grows
                // downward from the top.
                graphicsLayer.setTransformOrigin(Indicator.packFloats(0.5f, 0.0f));
                return UnitValue.INSTANCE;
            case 5:
                LayerProperties graphicsLayer2 = (LayerProperties) obj;
                ValueHolder valueHolder2 = this.valueProvider;
                // Value 1 shrinks the layer to 96% and lowers alpha to 0.8. Value 0 leaves it
                // unchanged.
                float floatValue2 = 1 - ((Number) valueHolder2.getValue()).floatValue() * 0.04f;
                graphicsLayer2.setScaleX(floatValue2);
                graphicsLayer2.setScaleY(floatValue2);
                graphicsLayer2.setAlpha(1 - ((Number) valueHolder2.getValue()).floatValue() * 0.2f);
                graphicsLayer2.setBlendMode(2);
                return UnitValue.INSTANCE;
            case 6:
                DrawingScope drawScope2 = (DrawingScope) obj;
                // The spinner is drawn first so that the base-color background, with the value as
                // alpha, covers it.
                ComposeHelpers.animateSpinner(drawScope2, Tokens.LIGHT_COLORS);
                long j3 = Color2.baseColor;
                DrawingScope.drawBackground$default(drawScope2, Color2.withAlpha(((Number) this.valueProvider.getValue()).floatValue(), j3), 0L, 0L, 0.0f, null, 126);
                return UnitValue.INSTANCE;
            case 7:
                ((LayerProperties) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 8:
                ((LayerProperties) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 9:
                ((LayerProperties) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 10:
                ((LayerProperties) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 11:
                LayerProperties graphicsLayer3 = (LayerProperties) obj;
                ValueHolder valueHolder3 = this.valueProvider;
                graphicsLayer3.setScaleX(((Number) valueHolder3.getValue()).floatValue());
                graphicsLayer3.setScaleY(((Number) valueHolder3.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 12:
                ((LayerProperties) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 13:
                LayerProperties graphicsLayer4 = (LayerProperties) obj;
                // Outline size is value × 8 × density. For example, density 2 and value 0.5 give
                // 8.
                float density = graphicsLayer4.density.getDensity() * 8;
                graphicsLayer4.setOutline(AppHelpers.createRippleOrNull(((Number) this.valueProvider.getValue()).floatValue() * density));
                return UnitValue.INSTANCE;
            case 14:
                LayerProperties graphicsLayer5 = (LayerProperties) obj;
                graphicsLayer5.setBlendMode(1);
                graphicsLayer5.setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 15:
                ValueHolder valueHolder4 = this.valueProvider;
                DrawingScope drawScope3 = (DrawingScope) obj;
                // The path is laid out in a 13x13 box and scaled to the draw width
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) / 13.0f;
                PathHolder parser = PathFactory.create();
                parser.moveTo(1.55f, 1.65f);
                parser.cubicTo(1.55f, 0.8f, 2.1f, 0.4f, 2.9f, 0.87f);
                parser.lineTo(11.6f, 5.84f);
                parser.cubicTo(12.4f, 6.28f, 12.4f, 6.72f, 11.6f, 7.16f);
                parser.lineTo(2.9f, 12.13f);
                parser.cubicTo(2.1f, 12.6f, 1.55f, 12.2f, 1.55f, 11.35f);
                parser.close();
                // The path is built in its 13-unit box, then scaled in place by the holder's
                // matrix before drawing.
                float[] fArr = Matrix4.create();
                Matrix4.scale(fArr, intBitsToFloat3, intBitsToFloat3);
                // The matrix is created once per PathHolder and reused on later frames.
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
                LayoutScope2 layoutScope2 = drawScope3.getLayoutScope();
                // Each block saves state before scaling. On an exception the state is restored
                // before rethrowing, so later draws are not left scaled.
                long save = layoutScope2.saveState();
                layoutScope2.getDrawContext().begin();
                try {
                    DeferredActionRunner deferredActionRunner = (DeferredActionRunner) layoutScope2.runner;
                    // The first layer shrinks by up to 3% and fades out as the value goes to 1.
                    // Value 0.5 gives scale 0.985 and alpha 0.5.
                    deferredActionRunner.setScale(1.0f - (((Number) valueHolder4.getValue()).floatValue() * 0.03f), 1.0f - (((Number) valueHolder4.getValue()).floatValue() * 0.03f), SharedMathUtils.halveFloatPair(((LayoutScope2) deferredActionRunner.canvasState).saveState()));
                    long j4 = Color2.baseColor;
                    DrawingScope.drawPath$default(drawScope3, parser, Color2.withAlpha(1.0f - ((Number) valueHolder4.getValue()).floatValue(), j4), 0.0f, null, 60);
                } catch (Throwable e) {
                    DrawTransforms.restore(layoutScope2, save);
                    throw e;
                }
                layoutScope2.getDrawContext().end();
                layoutScope2.restoreState(save);
                LayoutScope2 layoutScope22 = drawScope3.getLayoutScope();
                long save2 = layoutScope22.saveState();
                layoutScope22.getDrawContext().begin();
                try {
                    DeferredActionRunner deferredActionRunner2 = (DeferredActionRunner) layoutScope22.runner;
                    // The second layer mirrors the first: it grows from 97% to 100% and fades in
                    // with the value, so the two cross-fade.
                    float floatValue3 = (((Number) valueHolder4.getValue()).floatValue() * 0.03f) + 0.97f;
                    float floatValue4 = (((Number) valueHolder4.getValue()).floatValue() * 0.03f) + 0.97f;
                    deferredActionRunner2.setScale(floatValue3, floatValue4, SharedMathUtils.halveFloatPair(((LayoutScope2) deferredActionRunner2.canvasState).saveState()));
                    // Two bars start at 13% and 60% of the width. Each is 27% wide and the full
                    // height, with corner size toPx(1) on both axes. In the 13-unit box that is x
                    // 1.69 and 7.8, width 3.51.
                    for (Object item : CollectionUtils.asList(new Float[]{0.13f, 0.6f})) {
                        float offset = ((Number) item).floatValue();
                        long j5 = Color2.baseColor;
                        long color = Color2.withAlpha(((Number) valueHolder4.getValue()).floatValue(), j5);
                        long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) * offset) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                        float barWidth = Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) * 0.27f;
                        float barHeight = Float.intBitsToFloat((int) (drawScope3.getSize() & 4294967295L));
                        long floatToRawIntBits2 = (Float.floatToRawIntBits(barHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(barWidth) << 32);
                        float px = drawScope3.toPx(1);
                        DrawingScope.drawScaledPath$default(drawScope3, color, topLeft, floatToRawIntBits2, ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 4294967295L), null, 0.0f, 240);
                    }
                } catch (Throwable e) {
                    DrawTransforms.restore(layoutScope22, save2);
                    throw e;
                }
                DrawTransforms.restore(layoutScope22, save2);
                return UnitValue.INSTANCE;
            case 16:
                LayerProperties graphicsLayer6 = (LayerProperties) obj;
                // Variants 16 and 17 repeat the x-scale of the two layers in variant 15, on a
                // layer. Y scale comes from baseValue.
                graphicsLayer6.setScaleX(1.0f - (((Number) this.valueProvider.getValue()).floatValue() * 0.03f));
                graphicsLayer6.setScaleY(graphicsLayer6.baseValue);
                return UnitValue.INSTANCE;
            case 17:
                LayerProperties graphicsLayer7 = (LayerProperties) obj;
                graphicsLayer7.setScaleX((((Number) this.valueProvider.getValue()).floatValue() * 0.03f) + 0.97f);
                graphicsLayer7.setScaleY(graphicsLayer7.baseValue);
                return UnitValue.INSTANCE;
            default:
                ((LayerProperties) obj).setAlpha(((Number) this.valueProvider.getValue()).floatValue());
                return UnitValue.INSTANCE;
        }
    }
}
