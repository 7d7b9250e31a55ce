package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;

/** Content draw blocks by kind: 0 and 1 draw the content unchanged (layers that other blocks draw over). */
public final class DrawLambda implements Callback1 {
    public final int kind;

    public DrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
            case 1:
                ((ContentDrawScope) scope).drawContent();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DrawLambda kind " + this.kind);
        }
    }
}
