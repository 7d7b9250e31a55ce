package unnamed;

public final class StateSetter implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState2 state;

    public StateSetter(Function1 function1, MutableState2 mutableState2, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState2;
    }

    /**
     * Each kind fixes the order between writing state and calling the callback; swapping them
     * changes what the callback sees in state.
     */
    @Override
    public final Object invoke(Object object) {
        Object object2 = Unit.INSTANCE;
        Function1 function1 = this.callback;
        MutableState2 mutableState2 = this.state;
        switch (this.kind) {
            default: {
                TextLayoutBlock textLayoutBlock = (TextLayoutBlock)object;
                mutableState2.setValue(textLayoutBlock);
                function1.invoke(textLayoutBlock);
                break;
            }
            case 1: {
                FloatPair floatPair = (FloatPair)object;
                // Here the callback runs first, so it still sees the previous pair in state.
                function1.invoke(SendAction.INSTANCE);
                mutableState2.setValue(floatPair);
                break;
            }
            case 0: {
                FocusState2 focusState = (FocusState2)object;
                boolean focused = focusState.isFocused();
                SpeechUiState uiState = SpeechInputUi.STATE;
                // State is written before the callback, and the callback gets a fresh isFocused
                // reading.
                mutableState2.setValue(focused);
                function1.invoke(focusState.isFocused());
                break;
            }
        }
        return object2;
    }
}
