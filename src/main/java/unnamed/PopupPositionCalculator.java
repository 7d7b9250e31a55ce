/*
 * Action that computes a popup's position. a() asks popupLayout's position provider, passing
 * anchorBounds, anchorSize, the parent layout direction and popupSize, and writes the long result
 * into positionHolder.a.
 */
package unnamed;

import kotlin.Unit;

public final class PopupPositionCalculator extends ContinuationBase3 implements Action {

    public final SequenceState positionHolder;

    public final nh2 popupLayout;

    public final Bounds anchorBounds;

    public final long anchorSize;

    public final long popupSize;

    public PopupPositionCalculator(
        SequenceState positionHolder,
        nh2 popupLayout,
        Bounds anchorBounds,
        long anchorSize,
        long popupSize
    ) {
        super(0);
        this.positionHolder = positionHolder;
        this.popupLayout = popupLayout;
        this.anchorBounds = anchorBounds;
        this.anchorSize = anchorSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object a() {
        nh2 layout = popupLayout;
        long result = layout.getPositionProvider().a(
            anchorBounds,
            anchorSize,
            layout.getParentLayoutDirection(),
            popupSize);
        // The position is delivered only through positionHolder.a, since a() itself returns Unit.
        positionHolder.a = result;
        return Unit.INSTANCE;
    }
}
