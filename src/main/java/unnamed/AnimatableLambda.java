package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer blocks driven by an Animatable, by kind: 2 = shifted down by its value (px). */
public final class AnimatableLambda implements Function1<Object, Unit> {
    public final Animatable animatable;
    public final int kind;

    public AnimatableLambda(Animatable animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        ((GraphicsLayerScope) scope).setTranslationY(((Number) this.animatable.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
