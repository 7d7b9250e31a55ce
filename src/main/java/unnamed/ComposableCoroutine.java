/*
 * A function of a Composer and an int that calls one of two rendering routines again with
 * arguments captured at construction. Kind 0 calls DeferredCalls.renderScreen and kind 1 calls
 * DeferredCalls.renderExitState. first and second hold different types for each kind, so invoke
 * casts them back.
 */
package unnamed;

public final class ComposableCoroutine extends ContinuationBase3 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Modifier3 state;
    public final PromptTheme theme;
    public final PromptConfig config;
    public final PaddingValues callback;
    public final int flags;

    /**
     * Kind 0: the ScreenState goes into first and the text into second.
     */
    public ComposableCoroutine(ScreenState screenState, Modifier3 modifier3, PromptTheme promptTheme, PromptConfig promptConfig, String text, PaddingValues paddingValues, int changedFlags) {
        super(2);
        this.kind = 0;
        this.first = screenState;
        this.state = modifier3;
        this.theme = promptTheme;
        this.config = promptConfig;
        this.second = text;
        this.callback = paddingValues;
        this.flags = changedFlags;
    }

    /**
     * Kind 1: the ExitState goes into first and the Function1 into second.
     */
    public ComposableCoroutine(ExitState exitState, Function1 function1, Modifier3 modifier3, PromptTheme promptTheme, PromptConfig promptConfig, PaddingValues paddingValues, int changedFlags) {
        super(2);
        this.kind = 1;
        this.first = exitState;
        this.second = function1;
        this.state = modifier3;
        this.theme = promptTheme;
        this.config = promptConfig;
        this.callback = paddingValues;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DeferredCalls.renderScreen((ScreenState) this.first, this.state, this.theme, this.config, (String) this.second, this.callback, composer, FlagUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DeferredCalls.renderExitState((ExitState) this.first, (Function1) this.second, this.state, this.theme, this.config, this.callback, composer, FlagUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
