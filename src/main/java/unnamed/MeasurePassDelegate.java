/*
 * Tracks measure and layout bookkeeping for one LayoutNode and keeps two counters that bubble up
 * the parent chain. inLookaheadLayout and inMeasureBlock feed lookaheadLayoutCount, while
 * measurePending and inLayoutPending feed measureCount. A pair adds one when its first flag turns
 * on and removes one when its last flag turns off, and a counter crossing zero moves the parent's
 * counter by one. onLayoutChange sets these flags from the node's layout state; remeasureLookahead
 * and updateCoordinatorState drive the lookahead state and refresh cached parent data.
 */
package unnamed;

public final class MeasurePassDelegate {

    /**
     * Null when the node has no lookahead state; every lookahead step below checks it first.
     */
    public ContentState lookaheadDelegate;
    public final LayoutNode layoutNode;
    public final MeasurePassScope measureScope;
    public boolean needsRemeasure;
    public boolean needsRelayout;
    public boolean measuredInPass;
    public boolean measuredInLookahead;
    public int measureCount;
    public int lookaheadLayoutCount;
    public int childrenInMeasureCount;
    public int childrenInLayoutCount;
    public boolean inLookaheadBlock;
    public boolean inMeasureBlock;
    public boolean measurePending;
    public boolean inLookaheadLayout;
    public boolean inLayoutPending;

    public LayoutState layoutState;

    public MeasurePassDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        layoutState = LayoutState.Idle;
        measureScope = new MeasurePassScope(this);
    }

    public final NodeCoordinator getCoordinator() {
        return layoutNode.nodeChain.coordinator;
    }

    public final void onLayoutChange() {
        LayoutState layoutState = layoutNode.layoutDelegate.layoutState;
        LayoutState layoutState2 = LayoutState.LayingOut;
        LayoutState layoutState3 = LayoutState.LookaheadLayingOut;
        // Only during a regular or lookahead layout pass: a placed scope marks inMeasureBlock, an
        // unplaced one inLookaheadLayout.
        if (layoutState == layoutState2 || layoutState == layoutState3) {
            if (measureScope.isPlaced) {
                setInMeasureBlock(true);
            } else {
                setInLookaheadLayout(true);
            }
        }
        // During lookahead layout, pending work goes to measurePending when there is no active
        // lookahead state and to inLayoutPending otherwise. Example: unplaced, no lookahead state,
        // all flags false: inLookaheadLayout and measurePending turn on, both counters go 0 to 1,
        // and the parent's two counters each gain one.
        if (layoutState == layoutState3) {
            ContentState contentState = lookaheadDelegate;
            if (contentState == null || !contentState.active) {
                setMeasurePending(true);
            } else {
                setInLayoutPending(true);
            }
        }
    }

    /**
     * Re-runs the lookahead measure block with new constraints on the lookahead state's delegate,
     * which may differ from this one; without lookahead state it does nothing.
     */
    public final void remeasureLookahead(long constraints) {
        ContentState contentState = lookaheadDelegate;
        if (contentState != null) {
            MeasurePassDelegate measurer = contentState.delegate;
            measurer.layoutState = LayoutState.LookaheadMeasuring;
            MeasurePassScope measureScope = measurer.measureScope;
            LayoutNode layoutNode = measurer.layoutNode;
            measurer.needsRelayout = false;
            contentState.constraints = constraints;
            SnapshotObserver snapshotObserver = ((Owner) OwnerLookup.requireOwner(layoutNode)).getSnapshotObserver();
            LayoutBlock layoutBlock = contentState.measureBlock;
            ParentLookup parentLookup = snapshotObserver.parentLookup;
            // The block runs under read observation keyed by this node; with no finally, an
            // exception here leaves the state at LookaheadMeasuring.
            snapshotObserver.readObserver.observeReads(layoutNode, parentLookup, layoutBlock);
            measurer.inLookaheadBlock = true;
            measurer.measuredInLookahead = true;
            // A layout root asks its scope for layout and alignment; any other node only marks
            // measure pending.
            if (AppUtils.isLayoutRoot(layoutNode)) {
                measureScope.layoutPending = true;
                measureScope.alignmentPending = true;
            } else {
                measureScope.measurePending = true;
            }
            measurer.layoutState = LayoutState.Idle;
        }
    }

    /**
     * Example: 0 to 1 raises the parent's counter by one, 1 to 2 leaves it alone, 1 to 0 lowers it
     * by one; recursion stops at a node without a parent delegate or when a parent does not cross
     * zero.
     */
    public final void updateLayoutCount(int count) {
        boolean wasZero = this.lookaheadLayoutCount == 0;
        this.lookaheadLayoutCount = count;
        boolean isZero = count == 0;
        if (wasZero != isZero) {
            LayoutNode parent = layoutNode.getParent();
            MeasurePassDelegate measurePassDelegate = parent != null ? parent.layoutDelegate : null;
            if (measurePassDelegate != null) {
                if (isZero) {
                    measurePassDelegate.updateLayoutCount(measurePassDelegate.lookaheadLayoutCount - 1);
                } else {
                    measurePassDelegate.updateLayoutCount(measurePassDelegate.lookaheadLayoutCount + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing propagation as updateLayoutCount, applied to measureCount.
     */
    public final void updateMeasureCount(int count) {
        boolean wasZero = this.measureCount == 0;
        this.measureCount = count;
        boolean isZero = count == 0;
        if (wasZero != isZero) {
            LayoutNode parent = layoutNode.getParent();
            MeasurePassDelegate measurePassDelegate = parent != null ? parent.layoutDelegate : null;
            if (measurePassDelegate != null) {
                if (isZero) {
                    measurePassDelegate.updateMeasureCount(measurePassDelegate.measureCount - 1);
                } else {
                    measurePassDelegate.updateMeasureCount(measurePassDelegate.measureCount + 1);
                }
            }
        }
    }

    /**
     * The pair inLookaheadLayout and inMeasureBlock counts once: the counter changes only when the
     * pair goes from no flag set to one, or back.
     */
    public final void setInLookaheadLayout(boolean value) {
        if (inLookaheadLayout != value) {
            this.inLookaheadLayout = value;
            if (value && !inMeasureBlock) {
                updateLayoutCount(lookaheadLayoutCount + 1);
            } else {
                // Reached when turning on while inMeasureBlock already counts, or turning off
                // while it still holds; either way the counter stays.
                if (value || inMeasureBlock) {
                    return;
                }
                updateLayoutCount(lookaheadLayoutCount - 1);
            }
        }
    }

    public final void setInMeasureBlock(boolean value) {
        if (this.inMeasureBlock != value) {
            this.inMeasureBlock = value;
            if (value && !inLookaheadLayout) {
                updateLayoutCount(lookaheadLayoutCount + 1);
            } else {
                if (value || inLookaheadLayout) {
                    return;
                }
                updateLayoutCount(lookaheadLayoutCount - 1);
            }
        }
    }

    /**
     * Pairs with inLayoutPending as the layout flags pair, driving measureCount. Example: with
     * inLayoutPending true, setting measurePending true changes nothing, and clearing
     * inLayoutPending afterwards still changes nothing because measurePending holds the count.
     */
    public final void setMeasurePending(boolean value) {
        if (this.measurePending != value) {
            this.measurePending = value;
            if (value && !this.inLayoutPending) {
                updateMeasureCount(this.measureCount + 1);
            } else {
                if (value || this.inLayoutPending) {
                    return;
                }
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void setInLayoutPending(boolean value) {
        if (this.inLayoutPending != value) {
            this.inLayoutPending = value;
            if (value && !this.measurePending) {
                updateMeasureCount(this.measureCount + 1);
            } else {
                if (value || this.measurePending) {
                    return;
                }
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    /**
     * Refreshes cached parent data for the regular pass and then for the lookahead pass, asking
     * the parent to relayout only when a dirty cache is actually refreshed.
     */
    public final void updateCoordinatorState() {
        MeasurePassScope measureScope = this.measureScope;
        MeasurePassDelegate measurer = measureScope.delegate;
        Object obj = measureScope.parentData;
        LayoutNode layoutNode = this.layoutNode;
        // Skipped when both cached and coordinator parent data are null, or when the cache is not
        // dirty.
        if ((obj != null || measurer.getCoordinator().getParentData() != null) && measureScope.parentDataDirty) {
            measureScope.parentDataDirty = false;
            measureScope.parentData = measurer.getCoordinator().getParentData();
            LayoutNode parent = layoutNode.getParent();
            if (parent != null) {
                LayoutNode.requestRelayout(parent, false, 7);
            }
        }
        ContentState contentState = this.lookaheadDelegate;
        if (contentState != null) {
            MeasurePassDelegate measurer2 = contentState.delegate;
            // With no cached value and no lookahead parent data there is nothing to refresh; the
            // return leaves parentDataDirty set.
            if (contentState.parentData == null) {
                MeasureState lookahead = measurer2.getCoordinator().getLookaheadDelegate();
                ComposeHelpers.checkNotNull(lookahead);
                if (lookahead.coordinator.getParentData() == null) {
                    return;
                }
            }
            if (contentState.parentDataDirty) {
                contentState.parentDataDirty = false;
                MeasureState lookahead = measurer2.getCoordinator().getLookaheadDelegate();
                ComposeHelpers.checkNotNull(lookahead);
                contentState.parentData = lookahead.coordinator.getParentData();
                // A layout root triggers a regular relayout of its parent; other nodes trigger a
                // lookahead relayout.
                if (AppUtils.isLayoutRoot(layoutNode)) {
                    LayoutNode parent2 = layoutNode.getParent();
                    if (parent2 != null) {
                        LayoutNode.requestRelayout(parent2, false, 7);
                    }
                } else {
                    LayoutNode parent3 = layoutNode.getParent();
                    if (parent3 != null) {
                        LayoutNode.requestLookaheadRelayout(parent3, false, 7);
                    }
                }
            }
        }
    }
}
