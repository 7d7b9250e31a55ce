/*
 * Semantics block that gives each photo in a row a description: a fixed prefix, then its one-based
 * position and the total count.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of a photo in a row: "照片 i/n" as its description. */
public final class PhotoSemantics implements Function1<Object, Object> {
    private final int count;
    private final int index;

    public PhotoSemantics(int count, int index) {
        this.count = count;
        this.index = index;
    }

    @Override
    public Object invoke(Object receiver) {
        // The index is zero-based and gets 1 added. Index 0 of 3 ends in "1/3". Nothing checks the
        // index against count.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "\u7167\u7247 " + (index + 1) + "/" + count);
        return Unit.INSTANCE;
    }
}
