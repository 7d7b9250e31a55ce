/*
 * Setter callback whose kind decides how an incoming value reaches the shared state and the
 * optional callback. Text layouts, focus states and float pairs are each stored and reported,
 * while kinds 26 and 27 only store. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Lambda1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateSetter(Function1 function1, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState2;
    }

    /** A setter without a callback (kinds 26, 27). */
    public StateSetter(MutableState mutableState2, int kind) {
        // Leaves callback null, so this constructor suits only kinds that never call it.
        this(null, mutableState2, kind);
    }

    @Override
    public Object apply(Object object) {
        return invoke(object);
    }

    @Override
    public final Object invoke(Object object) {
        Object object2 = Unit.INSTANCE;
        Function1 function1 = this.callback;
        MutableState mutableState2 = this.state;
        switch (this.kind) {
            case 26:
            case 27: {
                // The chat screen's input text (26) and sheet flag (27): the new value is written as is.
                mutableState2.setValue(object);
                break;
            }
            default: {
                TextLayoutResult textLayoutBlock = (TextLayoutResult)object;
                mutableState2.setValue(textLayoutBlock);
                // The state is updated before the callback runs, so the callback already sees the
                // new layout in the state.
                function1.invoke(textLayoutBlock);
                break;
            }
            case 1: {
                FloatPair floatPair = (FloatPair)object;
                // Here the callback gets SendAction.INSTANCE before the pair is stored, the
                // reverse of the other kinds.
                function1.invoke(SendAction.INSTANCE);
                mutableState2.setValue(floatPair);
                break;
            }
            case 0: {
                FocusState focusState = (FocusState)object;
                boolean focused = focusState.isFocused();
                SpeechUiState uiState = SpeechInputUi.STATE;
                // Stores the focus flag as a Boolean and passes the same flag to the callback.
                mutableState2.setValue(focused);
                function1.invoke(focusState.isFocused());
                break;
            }
        }
        return object2;
    }
}
