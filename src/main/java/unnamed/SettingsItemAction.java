package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions on a Boolean state of the account pages: 11 sets it (shows the logout confirmation), 12 toggles it (acknowledge box). */
public final class SettingsItemAction implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public SettingsItemAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 11) {
            this.state.setValue(Boolean.TRUE);
        } else {
            this.state.setValue(!(Boolean) this.state.getValue());
        }
        return Unit.INSTANCE;
    }
}
