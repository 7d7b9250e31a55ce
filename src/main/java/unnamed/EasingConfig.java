package unnamed;

import kotlin.Unit;

/**
 * Small no-argument lambdas by kind: 7 and 12 do nothing (default callbacks); 13 makes the
 * keyboard/voice mode state of the speech input (false = voice); 14 and 15 are the defaults of
 * SpeechInputUi's composition locals (none provided: null).
 */
public final class EasingConfig implements Action {
    public final int kind;

    public EasingConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
            case 12:
                return Unit.INSTANCE;
            case 13:
                return AppHelpers.mutableStateOf(Boolean.FALSE);
            case 14:
            case 15:
                return null;
            default:
                throw new IllegalStateException("EasingConfig kind " + this.kind);
        }
    }
}
