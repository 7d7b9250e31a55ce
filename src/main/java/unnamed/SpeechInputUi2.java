/*
 * A composable lambda that draws VoiceOverlay.content with six values captured once in its
 * constructor. invoke skips the group only when the low two bits of changed equal 2 and the
 * composer reports that it may skip; otherwise it draws the content. New values need a new
 * instance, since the fields are final.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VoiceInputSection's content lambda: the section body (VoiceOverlay.content) under the provided controller. */
public final class SpeechInputUi2 implements Function2<Object, Object, Object> {
    public final CollectorOwner controller;
    public final float density;
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final WindowInsets insets;
    public final Object content;

    public SpeechInputUi2(CollectorOwner controller, float density, SoftwareKeyboardController keyboard,
                          FocusManager focusManager, WindowInsets insets, Object content) {
        this.controller = controller;
        this.density = density;
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.insets = insets;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing changed flags 0 gives the content no hint that any argument is unchanged.
            VoiceOverlay.content(this.controller, this.density, this.keyboard, this.focusManager, this.insets,
                    this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
