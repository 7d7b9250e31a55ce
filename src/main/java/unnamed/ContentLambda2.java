/*
 * Captures every argument of a VoiceInputScreen call so the call can be replayed later as a
 * composer-taking function. The constructor only stores values. invoke casts its first argument to
 * Composer and forwards all stored values together with that composer. It passes changedFlags with
 * its lowest bit forced on, changedFlags2 through FlagUtils.bitsFor, and defaultFlags unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final ApiSession navigator;
    public final String route;
    public final Function1 enterTransition;
    public final boolean fullscreen;
    public final String title;
    public final Function2 onBack;
    public final Function2 onAction;
    public final Function1 leading;
    public final Function1 trailing;
    public final InputNotice colors;
    public final Action exitTransition;
    public final boolean enabled;
    public final ClockConfig insetsState;
    public final boolean visible;
    public final Action popTransition;
    /**
     * Change and default bitmasks from the original call site. They are stored as given and
     * adjusted only inside invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ContentLambda2(ApiSession navigator, String route, Function1 enterTransition, boolean fullscreen, String title, Function2 onBack, Function2 onAction, Function1 leading, Function1 trailing, InputNotice colors, Action exitTransition, boolean enabled, ClockConfig insetsState, boolean visible, Action popTransition, int changedFlags, int changedFlags2, int defaultFlags) {
        this.navigator = navigator;
        this.route = route;
        this.enterTransition = enterTransition;
        this.fullscreen = fullscreen;
        this.title = title;
        this.onBack = onBack;
        this.onAction = onAction;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.exitTransition = exitTransition;
        this.enabled = enabled;
        this.insetsState = insetsState;
        this.visible = visible;
        this.popTransition = popTransition;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order must match VoiceInputScreen's parameter list exactly. Several
        // captured values share a type (the two Function2s, the three Function1s, the booleans,
        // the two Actions), so a swap would still compile and silently pass the wrong value.
        // OR-ing 1 into changedFlags sets that bit whatever value was captured.
        SpeechInputUi.VoiceInputScreen(this.navigator, this.route, this.enterTransition, this.fullscreen, this.title, this.onBack, this.onAction, this.leading, this.trailing, this.colors, this.exitTransition, this.enabled, this.insetsState, this.visible, this.popTransition, composer, FlagUtils.bitsFor(this.changedFlags | 1), FlagUtils.bitsFor(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
