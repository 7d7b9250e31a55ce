/*
 * Draw lambda for an animated card shape, drawn while enabled and given target bounds. It draws a
 * blurred shadow, then a filled path whose corner and color blend with progress, then the node's
 * content clipped to that path, then a fading border. In every other case it just draws the
 * content. The shape is drawn after translating the canvas to the offset bounds. Each translate is
 * undone on both the normal and the exception paths, so later drawing is not shifted. At progress
 * 0 the style's look applies; at 1 the captured corner and color apply.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ShadowDrawer2 implements Function1 {

    /**
     * When false, no target is computed and invoke only draws the content.
     */
    public final boolean enabled;
    public final ShadowStyle style;
    public final ProgressAnimation progress;
    /**
     * Corner value reached at progress 1; the style's own corner is used at 0.
     */
    public final float cornerFraction;
    public final MutableState2 boundsState;
    public final float offset;
    /**
     * Packed color that the fill reaches at progress 1; the shadow paint also uses it.
     */
    public final long color;

    public ShadowDrawer2(boolean enabled, ShadowStyle style, ProgressAnimation progress, float cornerFraction,
                         MutableState2 boundsState, float offset, long color) {
        this.enabled = enabled;
        this.style = style;
        this.progress = progress;
        this.cornerFraction = cornerFraction;
        this.boundsState = boundsState;
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final Object invoke(Object param) {
        try {
            DrawContext drawContext = (DrawContext) param;
            boolean enabled = this.enabled;
            ShadowStyle style = this.style;
            ProgressAnimation progress = this.progress;
            MutableState2 boundsState = this.boundsState;
            float offset = this.offset;
            Source target;
            if (enabled) {
                // Target bounds come from the style, progress, bounds state and offset. A null
                // result falls through to plain content drawing.
                target = AppHelpers.computeAnimatedBounds(style, progress, boundsState, offset);
            } else {
                target = null;
            }
            Source current = (Source) boundsState.getValue();
            if (target != null) {
                float top = target.top;
                float bottom = target.bottom;
                float left = target.left;
                float right = target.right;
                // Without current bounds or a style, only the content is drawn, through the
                // fall-through at the end.
                if (current != null && style != null) {
                    float borderWidth = style.borderWidth;
                    float shadowAlpha = style.shadowAlpha;
                    float progressValue = ((Number) progress.currentValue()).floatValue();
                    Source offsetBounds = AppHelpers.offsetRect(offset, current);
                    // position() packs x as float bits in the high 32 bits and y in the low 32. dx
                    // and dy are the offset bounds' position relative to current.
                    float dx = Float.intBitsToFloat((int) (offsetBounds.position() >> 32)) - current.left;
                    float width = right - left;
                    float two = 2;
                    float dy = Float.intBitsToFloat((int) (offsetBounds.position() & 0xffffffffL)) - current.top;
                    float height = bottom - top;
                    // Example: dx 10 and width 40 give x = 10 - 20 = -10, which centres the shape
                    // on the offset point. x and y are packed back in the same layout.
                    long packedOffset = (long) Float.floatToRawIntBits(dx - width / two) << 32
                            | Float.floatToRawIntBits(dy - height / two) & 0xffffffffL;
                    float corner = AppHelpers.lerpFloat(style.cornerFraction, this.cornerFraction, progressValue);
                    PathBox pathBox = new PathBox(corner);
                    long widthBits = Float.floatToRawIntBits(width);
                    // The size is packed with width in the high bits and height in the low bits,
                    // the same layout as the offsets.
                    PathHolder path = ((GenericOutline) pathBox.createOutline(
                            Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, LayoutDirection.Ltr, drawContext)).path;
                    int xBits = (int) (packedOffset >> 32);
                    float x = Float.intBitsToFloat(xBits);
                    int yBits = (int) (packedOffset & 0xffffffffL);
                    float y = Float.intBitsToFloat(yBits);
                    CanvasDrawScope scope = drawContext.canvasScope;
                    ((Notifier) scope.state.transform).translate(x, y);
                    long color = this.color;
                    Throwable error;
                    // The shadow is drawn only for a positive style alpha. Its blur and vertical
                    // offset shrink by 1 - progress, and 0.01 keeps the blur above zero. Example:
                    // at progress 0.75 the blur is a quarter of 25 in pixels, plus 0.01.
                    if (shadowAlpha > 0.0F) {
                        try {
                            ComposeCanvas composeCanvas = scope.state.getCanvas();
                            Paint paint = new Paint(1);
                            paint.setColor(ColorUtils.toArgb(color));
                            float blur = drawContext.toPx(25);
                            float remaining = 1 - progressValue;
                            paint.setShadowLayer(blur * remaining + 0.01F, 0.0F, drawContext.toPx(16) * remaining,
                                    ColorUtils.toArgb(Color2.withAlpha(shadowAlpha * remaining, Color2.SHADOW_COLOR)));
                            Canvas canvas = CanvasUtils.toAndroidCanvas(composeCanvas);
                            if (!(path instanceof PathHolder)) {
                                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                            }
                            canvas.drawPath(path.internalPath, paint);
                        } catch (Throwable t) {
                            // The translate is undone before rethrowing, so the shared transform
                            // is left as it was.
                            error = t;
                            ((Notifier) scope.state.transform).translate(-x, -y);
                            throw error;
                        }
                    }
                    float remainingProgress;
                    long fillColor;
                    try {
                        long baseColor = style.fillColor;
                        remainingProgress = 1 - progressValue;
                        // At progress 0 the fill is the style's fill color; at progress 1 it is
                        // the captured color.
                        fillColor = ColorUtils.lerp(color, baseColor, remainingProgress);
                    } catch (Throwable t) {
                        error = t;
                        ((Notifier) scope.state.transform).translate(-x, -y);
                        throw error;
                    }
                    try {
                        DrawOps.drawPath(drawContext, path, fillColor, 0.0F, null, 60);
                    } catch (Throwable t) {
                        error = t;
                        ((Notifier) scope.state.transform).translate(-x, -y);
                        throw error;
                    }
                    ((Notifier) scope.state.transform).translate(-x, -y);
                    // A pooled path gets a copy of the shape shifted by the same packed offset,
                    // because the content is drawn after the translate has been undone.
                    PathHolder clip = PathPool.obtain();
                    clip.addPath(path, packedOffset);
                    StateTrack state = scope.state;
                    // The size and canvas are saved before clipping and restored in finally, so
                    // the clip only affects drawContent.
                    long savedSize = state.getSize();
                    state.getCanvas().save();
                    CanvasDrawScope contentScope;
                    try {
                        ((Notifier) state.transform).clipPath(clip);
                        contentScope = drawContext.canvasScope;
                        drawContext.drawContent();
                    } finally {
                        FloatHashing.restore(state, savedSize);
                    }
                    // Border stroke, drawn only while it is still visible
                    if (FloatCompare.compare(borderWidth, 0) > 0) {
                        float borderX = Float.intBitsToFloat(xBits);
                        float borderY = Float.intBitsToFloat(yBits);
                        ((Notifier) contentScope.state.transform).translate(borderX, borderY);
                        border: {
                            float strokeWidth;
                            StateTrack borderState;
                            long borderSize;
                            Throwable borderError;
                            try {
                                // The stroke width shrinks by 1 - progress, and the border is
                                // skipped at or below 0.1. Example: a border of 2 px at progress
                                // 0.97 gives 0.06, so it is skipped.
                                strokeWidth = drawContext.toPx(borderWidth) * remainingProgress;
                                if (!(strokeWidth > 0.1F)) {
                                    break border;
                                }
                                borderState = contentScope.state;
                                borderSize = borderState.getSize();
                                borderState.getCanvas().save();
                            } catch (Throwable t) {
                                borderError = t;
                                ((Notifier) contentScope.state.transform).translate(-borderX, -borderY);
                                throw borderError;
                            }
                            try {
                                ((Notifier) borderState.transform).clipPath(path);
                                // The stroke is doubled and clipped to the path, so only its inner
                                // half shows, at the computed width.
                                DrawOps.drawPath(drawContext, path, Color2.BORDER_COLOR, 0.0F,
                                        new PaintSpec(strokeWidth * two, 0.0F, 0, 0, 30), 52);
                            } catch (Throwable t) {
                                // On failure the canvas and size are restored and the translate is
                                // undone, all before rethrowing.
                                try {
                                    borderState.getCanvas().restore();
                                    borderState.setSize(borderSize);
                                    throw t;
                                } catch (Throwable inner) {
                                    borderError = inner;
                                    ((Notifier) contentScope.state.transform).translate(-borderX, -borderY);
                                    throw borderError;
                                }
                            }
                            try {
                                borderState.getCanvas().restore();
                                borderState.setSize(borderSize);
                                break border;
                            } catch (Throwable t) {
                                borderError = t;
                            }
                            ((Notifier) contentScope.state.transform).translate(-borderX, -borderY);
                            throw borderError;
                        }
                        ((Notifier) contentScope.state.transform).translate(-borderX, -borderY);
                    }
                    return Unit.INSTANCE;
                }
            }
            drawContext.drawContent();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, through the generic-cast
            // helper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
