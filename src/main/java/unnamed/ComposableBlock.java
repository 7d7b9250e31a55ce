package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function7 {
    @Override
    public final Object invoke(Object textValue, Boolean isSpecialValue, Object styleValue, Object contentValue, Object actionValue, Object composerValue, Integer changedValue) {
        String text = (String) textValue;
        boolean isSpecial = isSpecialValue;
        TextStyleSpec style = (TextStyleSpec) styleValue;
        Function3 content = (Function3) contentValue;
        Action action = (Action) actionValue;
        Composer composer = (Composer) composerValue;
        int changed = changedValue;
        int mask = changed;
        Arrangement2 arrangement = Arrangement2.INSTANCE;
        // Each parameter has a 3-bit slot in changed. An empty slot is filled by asking the
        // composer: the higher bit means changed, the lower means same.
        if ((changed & 6) == 0) {
            mask = changed | (composer.changed(arrangement) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            mask |= (composer.changed(text) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            mask |= (composer.changed(isSpecial) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            mask |= (composer.changed(style) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0) {
            mask |= (composer.changedInstance(content) ? 16384 : 8192);
        }

        if ((196608 & changed) == 0) {
            mask |= (composer.changedInstance(action) ? 131072 : 65536);
        }

        // The body is skipped only when the masked bits equal 599186 (0x92492), that is, every
        // slot carries its "same" flag.
        if (composer.shouldExecute((mask & 0x92493) != 599186, mask & 1)) {
            // Repacks the flags into render's parameter order. The text, isSpecial and style slots
            // shift down 3 bits, arrangement moves up 9 into slot 4, and content and action stay
            // put.
            TextBlockRenderer.render(text, isSpecial, style, arrangement, content, action, composer, (mask >> 3 & 1022) | (mask << 9 & 7168) | (mask & 57344) | (mask & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
