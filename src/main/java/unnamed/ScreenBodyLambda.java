package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The body ScreenContentLambda kind 0 shows for a status (kind 1). Kind 0 is constructed nowhere and
 * the body is not visible, so it shows nothing.
 */
public final class ScreenBodyLambda implements Function2<Object, Object, Object> {
    public final PlaybackStatus status;
    public final PracticeViewModel viewModel;
    public final int kind;

    public ScreenBodyLambda(PlaybackStatus status, PracticeViewModel viewModel, int kind) {
        this.status = status;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
