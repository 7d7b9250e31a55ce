package unnamed;

/**
 * The side effect ScreenContentLambda kind 0 runs after each composition with its entry key, screen
 * key, section, callbacks and stage. Kind 0 is constructed nowhere, and what the effect reports is
 * not visible, so it does nothing.
 */
public final class ScreenEntryEffect implements Func0 {
    public final String entryKey;
    public final String screenKey;
    public final ScreenSection section;
    public final Func1 onSuccess;
    public final String stage;
    public final Func1 onNavigate;

    public ScreenEntryEffect(String entryKey, String screenKey, ScreenSection section, Func1 onSuccess, String stage, Func1 onNavigate) {
        this.entryKey = entryKey;
        this.screenKey = screenKey;
        this.section = section;
        this.onSuccess = onSuccess;
        this.stage = stage;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
