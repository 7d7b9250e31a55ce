package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * Semantics of a chat prompt card's parts, by kind: 0 the icon box and 1 the photo are tagged
 * "prompt-icon-<key>" / "prompt-photo-<key>" and carry the card's title as their description; 2 the
 * drawn icon adds nothing (the box describes it).
 */
public final class CardSemantics implements Lambda1 {
    public final ResourceKey item;
    public final int kind;

    public CardSemantics(ResourceKey item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object apply(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (this.kind != 2) {
            SemanticsPropertiesKt.setTestTag(semantics, (this.kind == 0 ? "prompt-icon-" : "prompt-photo-") + this.item.key);
            SemanticsPropertiesKt.setContentDescription(semantics, this.item.title);
        }
        return Unit.INSTANCE;
    }
}
