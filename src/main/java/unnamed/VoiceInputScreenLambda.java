package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Reruns SpeechInputUi.VoiceInputScreen with the arguments it resolved. */
public final class VoiceInputScreenLambda implements Function2<Object, Object, Unit> {
    public final ApiSession api;
    public final String emptyMessage;
    public final Function1 onDone;
    public final boolean enabled;
    public final String name;
    public final Function2 onDid;
    public final Function2 onAny;
    public final Function1 onScreenShown;
    public final Function1 onVoiceSuccess;
    public final InputNotice error;
    public final Action onInputClick;
    public final boolean hasResult;
    public final ClockConfig clockConfig;
    public final boolean showKeyboard;
    public final Action onKeyboardHover;
    public final int changedA;
    public final int changedB;
    public final int changedC;

    public VoiceInputScreenLambda(ApiSession api, String emptyMessage, Function1 onDone, boolean enabled, String name, Function2 onDid,
            Function2 onAny, Function1 onScreenShown, Function1 onVoiceSuccess, InputNotice error, Action onInputClick, boolean hasResult,
            ClockConfig clockConfig, boolean showKeyboard, Action onKeyboardHover, int changedA, int changedB, int changedC) {
        this.api = api;
        this.emptyMessage = emptyMessage;
        this.onDone = onDone;
        this.enabled = enabled;
        this.name = name;
        this.onDid = onDid;
        this.onAny = onAny;
        this.onScreenShown = onScreenShown;
        this.onVoiceSuccess = onVoiceSuccess;
        this.error = error;
        this.onInputClick = onInputClick;
        this.hasResult = hasResult;
        this.clockConfig = clockConfig;
        this.showKeyboard = showKeyboard;
        this.onKeyboardHover = onKeyboardHover;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        SpeechInputUi.VoiceInputScreen(this.api, this.emptyMessage, this.onDone, this.enabled, this.name, this.onDid, this.onAny,
                this.onScreenShown, this.onVoiceSuccess, this.error, this.onInputClick, this.hasResult, this.clockConfig, this.showKeyboard,
                this.onKeyboardHover, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedB), this.changedC);
        return Unit.INSTANCE;
    }
}
