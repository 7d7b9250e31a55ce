/*
 * Sets the accessibility description for a sent photo. Mode 1 gives one fixed description for
 * viewing my sent photos. Any other mode names the photo by position using count + 1, so a count
 * of 0 reads as photo 1.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class PhotoTitleSetter implements hz0 {
    public final int $mode;
    public final int $count;

    public PhotoTitleSetter(int mode, int count) {
        this.$mode = mode;
        this.$count = count;
    }

    @Override
    public final Object g(Object obj) {
        String description;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        if (this.$mode == 1) {
            description = "查看我发出的照片";
        } else {
            description = TextFormat.wrapNumber(this.$count + 1, "查看我发出的第 ", " 张照片");
        }
        DialogTexts.setContentDescription(semantics, description);
        return Unit.INSTANCE;
    }
}
