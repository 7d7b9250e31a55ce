/*
 * Lazy-list item content that emits a Spacer sized by padding. When the flag bits in its third
 * argument and the composer's skipping state allow it, the item skips to the group end instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PaddingLambda implements Lambda3 {
    public final float padding;

    public PaddingLambda(float f) {
        this.padding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is an int of flags, read only for the skip test below.
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            FlowBuilders.Spacer(composer, SizeModifiers.size(Arrangement2.DEFAULT, this.padding));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
