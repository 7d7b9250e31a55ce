package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;

/** Content draw blocks by kind: 0 and 1 draw the content unchanged (layers that other blocks draw over); 2 a round shade. */
public final class DrawLambda implements Callback1 {
    public final int kind;

    /** Radius in px of kind 2's round shade. */
    public final float length;

    public DrawLambda(int kind) {
        this.kind = kind;
        this.length = 0.0f;
    }

    public DrawLambda(int kind, float length) {
        this.kind = kind;
        this.length = length;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
            case 1:
                ((ContentDrawScope) scope).drawContent();
                return Unit.INSTANCE;
            case 2:
                // A soft round shade of radius length at the centre (drawn inside a scaled transform).
                DrawFacade.radialShade((androidx.compose.ui.graphics.drawscope.DrawScope) scope, this.length);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DrawLambda kind " + this.kind);
        }
    }
}
