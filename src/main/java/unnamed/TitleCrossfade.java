package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a crossfading title (AvatarPickerContent kind 0): the title text the crossfade hands
 * over, in 17 sp medium. state is the toggle's state the title belongs to (not read).
 */
public final class TitleCrossfade implements Function3 {
    public final int kind;
    public final MutableState state;

    public TitleCrossfade(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(String.valueOf(target), null, Colors.textDefault, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyles.create(17, FontWeights.medium, null, composer, 3126, 4), composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
