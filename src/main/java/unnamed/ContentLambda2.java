package unnamed;

/**
 * Holds every argument of VoiceInputScreen so that invoking it calls the screen again with the
 * same values.
 */
public final class ContentLambda2 implements Action2 {
    public final ApiSession navigator;
    public final String route;
    public final Action1 enterTransition;
    public final boolean fullscreen;
    public final String title;
    public final Action2 onBack;
    public final Action2 onAction;
    public final Action1 leading;
    public final Action1 trailing;
    public final TopBarColors colors;
    public final Action exitTransition;
    public final boolean enabled;
    public final ClockConfig insetsState;
    public final boolean visible;
    public final Action popTransition;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ContentLambda2(ApiSession navigator, String route, Action1 enterTransition, boolean fullscreen, String title, Action2 onBack, Action2 onAction, Action1 leading, Action1 trailing, TopBarColors colors, Action exitTransition, boolean enabled, ClockConfig insetsState, boolean visible, Action popTransition, int changedFlags, int changedFlags2, int defaultFlags) {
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
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The first flag word always has its lowest bit set. The second word and the default flags
        // pass through unchanged.
        SpeechInputUi.VoiceInputScreen(this.navigator, this.route, this.enterTransition, this.fullscreen, this.title, this.onBack, this.onAction, this.leading, this.trailing, this.colors, this.exitTransition, this.enabled, this.insetsState, this.visible, this.popTransition, composer, FlagUtils.bitsFor(this.changedFlags | 1), FlagUtils.bitsFor(this.changedFlags2), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
