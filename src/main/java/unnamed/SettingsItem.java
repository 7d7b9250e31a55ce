package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on a remembered state, chosen by kind: 4 hides the logout confirmation, 5 marks the
 * update dialog dismissed (state null), 6 clears the message, 7 shows and 8 hides the year picker.
 */
public final class SettingsItem implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public SettingsItem(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
            case 6:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
