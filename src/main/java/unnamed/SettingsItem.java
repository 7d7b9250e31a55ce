package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on a remembered state, chosen by kind: 4 hides the logout confirmation, 5 marks the
 * update dialog dismissed (state null), 6 clears the message, 7 shows and 8 hides the year picker.
 */
public final class SettingsItem implements Function0<Unit> {
    /** The entries list the settings rows were built from; no caller reads an element. */
    public static final List entries = Collections.emptyList();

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

    /** A settings row (title, description, arrow icon, badge, onClick) = ProfileScreenKt.showSettingsRow. */
    public static void row(String title, String desc, boolean showIcon, boolean showBadge, Function0 onClick, Composer composer, int changed,
            int defaults) {
        ProfileScreenKt.showSettingsRow(title, desc, showIcon, showBadge, onClick, composer, changed, defaults);
    }
}
