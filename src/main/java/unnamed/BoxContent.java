/*
 * Content of the note banner's surface, drawn through SentenceViews.noteLine. Drawing is skipped
 * when Compose reports nothing changed and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of SentenceComponents.NoteBanner's surface: the text, with the pulsing dots while active. */
public final class BoxContent implements Function2 {
    public final boolean active;
    public final String text;

    public BoxContent(boolean active, String text) {
        this.active = active;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The argument order is text first, then active, which is the reverse of the
            // constructor's order.
            SentenceViews.noteLine(this.text, this.active, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
