/*
 * A single callback class whose kind picks the result. Kinds 1, 2, 4, 5 and the default return
 * density-converted distances, kinds 0 and 6 build animated-content transforms, and kind 3 draws a
 * wave. The transform kinds create new SeriesMapper instances of other kinds as their enter and
 * exit callbacks, so one kind feeds another.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;

public final class SeriesMapper implements ValueKey {
    public final int kind;
    public final Density source;

    public SeriesMapper(Density source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                // Kind 7 ends up here, and kind 6 uses it as its enter callback.
                return DensityOps.toPixels(this.source, 4);
            }
            case 6: {
                CubicBezierEasing cubicBezierEasing = AnimationDefaults.ENTER_EASING;
                // The TweenSpec arguments are duration 200 ms and delay 120 ms, so the enter fade
                // and motion wait 120 ms before they start.
                EnterTransition transitionData = TransitionSpecs.fadeIn(new TweenSpec(200, 120, cubicBezierEasing), 2).plus(TransitionSpecs.enterWith(new TweenSpec(200, 120, cubicBezierEasing), new SeriesMapper(this.source, 7)));
                ContentTransform layoutScope3 = ComposeLayout.combine(transitionData, TransitionSpecs.fadeOut(AppUtils.tween(100, 2, AnimationDefaults.EXIT_EASING), 2));
                LayoutModifierFactory layoutModifierFactory = new LayoutModifierFactory(16, (byte) 0);
                // Size changes are not clipped (first argument false), and LayoutModifierFactory
                // supplies the size animation spec.
                SizeTransform imageState = AnimatedContentKt.SizeTransform(false, layoutModifierFactory);
                layoutScope3.setSizeTransform$animation(imageState);
                return layoutScope3;
            }
            case 5: {
                return DensityOps.toPixels(this.source, 18);
            }
            case 4: {
                return DensityOps.toPixels(this.source, 18);
            }
            case 3: {
                PaintScope drawScope = PaintScope.of(object);
                long size = drawScope.getSize();
                Density density = this.source;
                PathRef pathBuilder = PracticeComponents.buildWavePath(size, density, false);
                // The wave is filled with the accent color and then stroked in the outline color
                // at 0.5 dp; the second path, built with the flag set, is stroked at 0.6 dp.
                PaintScope.drawPathDefault(drawScope, pathBuilder, Palette.accentColor, 0.0f, null, 60);
                long l10 = ColorConstants.OUTLINE;
                PaintScope.drawPathDefault(drawScope, pathBuilder, l10, 0.0f, new ShapeStyle2(drawScope.dpToPx(0.5f), 0.0f, 0, 0, 30), 52);
                PaintScope.drawPathDefault(drawScope, PracticeComponents.buildWavePath(drawScope.getSize(), density, true), l10, 0.0f, new ShapeStyle2(drawScope.dpToPx(0.6f), 0.0f, 0, 0, 30), 52);
                return Unit.INSTANCE;
            }
            case 2: {
                // Negated counterpart of kind 1; kind 0 uses it for the exit.
                return -DensityOps.toPixels(this.source, 8);
            }
            case 1: {
                return DensityOps.toPixels(this.source, 8);
            }
            case 0: {
                CubicBezierEasing cubicBezierEasing = AnimationDefaults.EASE_IN_OUT;
                Density density = this.source;
                // Enter and exit both last 300 ms with the same easing. Enter uses kind 1's
                // positive 8 and exit uses kind 2's negative 8, each converted with this density.
                return ComposeLayout.combine(
                        TransitionSpecs.fadeIn(AppUtils.tween(300, 2, cubicBezierEasing), 2).plus(TransitionSpecs.enterWith(AppUtils.tween(300, 2, cubicBezierEasing), new SeriesMapper(density, 1))),
                        TransitionSpecs.fadeOut(AppUtils.tween(300, 2, cubicBezierEasing), 2).plus(TransitionSpecs.exitWith(AppUtils.tween(300, 2, cubicBezierEasing), new SeriesMapper(density, 2))));
            }
        }
    }
}
