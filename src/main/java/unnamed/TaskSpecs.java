package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A list item's appearance animations (fade in, placement, fade out) as a modifier value. The item
 * scope that animates items is not handed to it, so the item is placed without animation.
 */
public final class TaskSpecs extends DelegatingModifier {
    public final AnimSpec fadeIn;
    public final AnimSpec placement;
    public final AnimSpec fadeOut;

    public TaskSpecs(AnimSpec fadeIn, AnimSpec placement, AnimSpec fadeOut) {
        super(Modifier.Companion);
        this.fadeIn = fadeIn;
        this.placement = placement;
        this.fadeOut = fadeOut;
    }
}
