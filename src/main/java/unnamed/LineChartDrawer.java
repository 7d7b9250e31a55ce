/*
 * Builds a per-frame callback whose job depends on mode. Mode 0 draws glow rings on a draw scope.
 * Modes 1 and 3 set a layer's scale. Mode 2 and any other value set a layer's alpha. Each path
 * first reads timeState so that it reruns as time moves on. It then takes a PulseFrame from the
 * view model: a new default frame while idle, or otherwise the frame PulseAnimation computes from
 * the current animation value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class LineChartDrawer implements hz0 {
    public final int mode;
    public final PlaybackViewModel state;
    public final dg3 timeState;

    public LineChartDrawer(PlaybackViewModel state, gb2 timeState, int mode) {
        this.mode = mode;
        this.state = state;
        this.timeState = timeState;
    }

    @Override
    public final Object g(Object arg) {
        // Cases 1 and 3 run the same code, and so do case 2 and default; editing one of a pair
        // leaves its twin unchanged.
        switch (mode) {
            case 0:
                {
                    um0 drawScope = (um0) arg;
                    // Read the time so the drawing is invalidated on every tick
                    ((Number) timeState.getValue()).longValue();
                    PlaybackViewModel state = this.state;
                    // While idle, the rings held by a default PulseFrame are drawn; otherwise one
                    // ring is drawn per entry of the computed frame, with the scale in a and the
                    // alpha in b.
                    for (ta2 ring : (List<ta2>) (state.idle ? new PulseFrame()
                            : PulseAnimation.frameAt(state.animation.b())).rings) {
                        float scale = ((Number) ring.a).floatValue();
                        float alpha = ((Number) ring.b).floatValue();
                        // There are two stops, at offsets 0.5 and 1.0: the glow color itself, then
                        // the value s10.b derives from glow with 0.0.
                        ta2[] colorStops = new ta2[2];
                        Float startStop = 0.5F;
                        long glow = PulseColors.glow;
                        s10 startColor = new s10(glow);
                        colorStops[0] = new ta2(startStop, startColor);
                        Float endStop = 1.0F;
                        long transparent = s10.b(0.0F, glow);
                        s10 endColor = new s10(transparent);
                        colorStops[1] = new ta2(endStop, endColor);
                        // The draw size keeps the width as float bits in its upper 32 bits. For
                        // example, width 200 and scale 0.8 give 200 / 2 * 0.8 = 80, and that value
                        // goes both to o.C and to um0.b0.
                        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                        float two = 2;
                        um0.b0(drawScope, o.C(colorStops, 0L, width / two * scale, 10),
                                scale * (Float.intBitsToFloat((int) (drawScope.d() >> 32)) / two), 0L, alpha, null,
                                116);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    jt2 layer = (jt2) arg;
                    ((Number) timeState.getValue()).longValue();
                    PlaybackViewModel state = this.state;
                    float scale = (state.idle ? new PulseFrame() : PulseAnimation.frameAt(state.animation.b())).scale;
                    layer.p(scale);
                    layer.r(scale);
                    break;
                }
            case 2:
                {
                    jt2 layer = (jt2) arg;
                    ((Number) timeState.getValue()).longValue();
                    PlaybackViewModel state = this.state;
                    // While idle, alpha is set straight to 0 instead of being read from a default
                    // frame.
                    layer.n(state.idle ? 0.0F : PulseAnimation.frameAt(state.animation.b()).alpha);
                    break;
                }
            case 3:
                {
                    jt2 layer = (jt2) arg;
                    ((Number) timeState.getValue()).longValue();
                    PlaybackViewModel state = this.state;
                    float scale = (state.idle ? new PulseFrame() : PulseAnimation.frameAt(state.animation.b())).scale;
                    layer.p(scale);
                    layer.r(scale);
                    break;
                }
            default:
                {
                    jt2 layer = (jt2) arg;
                    ((Number) timeState.getValue()).longValue();
                    PlaybackViewModel state = this.state;
                    layer.n(state.idle ? 0.0F : PulseAnimation.frameAt(state.animation.b()).alpha);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
