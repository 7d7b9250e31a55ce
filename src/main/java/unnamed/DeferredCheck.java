/*
 * A single Action whose behavior is chosen by caseIndex. Cases 0 and 3 send the STARTED or ENDED
 * swipe event to the owner's listener, and cases 1, 2 and 4 return the owner's current state. Any
 * other index computes whether the owner is busy.
 */
package unnamed;

public final class DeferredCheck implements Action {
    public final int caseIndex;
    public final ValidatorOwner owner;

    public DeferredCheck(ValidatorOwner owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    this.owner.listener.invoke(SwipeEvent.STARTED);
                    return VoidResult.INSTANCE;
                }
            case 1:
                return this.owner.currentState();
            case 2:
                return this.owner.currentState();
            case 3:
                {
                    this.owner.listener.invoke(SwipeEvent.ENDED);
                    return VoidResult.INSTANCE;
                }
            case 4:
                return this.owner.currentState();
            default:
                {
                    ValidatorOwner owner = this.owner;
                    ValueProvider forced = owner.forced;
                    PagingState pager = owner.pager;
                    boolean z;
                    // When the forced flag is true, the result is true without reading the pager
                    // at all.
                    if (!(Boolean) forced.get()) {
                        boolean scrolling = pager.scroller.isScrolling();
                        PositionHolder position = pager.position;
                        // busy while scrolling, unless already settled on the target page
                        if (!scrolling || ((IntCell) position.page).getIntValue() == ((Number) pager.targetPage.getValue()).intValue()
                                && !(Math.abs(((FloatCell) position.offset).getFloatValue()) > 0.001F)) {
                            // Worked case: while scrolling on page 3 with target page 3 and an
                            // offset of 0.0005, the result is false. An offset of 0.01 or a target
                            // page of 4 would make it true.
                            z = false;
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return z;
                }
        }
    }
}
