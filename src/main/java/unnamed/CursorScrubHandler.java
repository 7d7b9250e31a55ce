/*
 * Handles dragging of the cursor handle for a TextSelectionController and keeps all drag state on
 * the owner. startScrub anchors dragStart at the handle's layout position, zeroes dragDistance and
 * marks the cursor handle active. updateScrub adds each delta to dragDistance, places dragPosition
 * at dragStart plus that sum, and moves a collapsed selection to the offset under it.
 * resetSelection and clearSelection both drop the active handle and the drag position.
 */
package unnamed;

public final class CursorScrubHandler implements ScrubObserver {
    public final TextSelectionController owner;

    public CursorScrubHandler(TextSelectionController owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void resetSelection() {
        this.owner.activeHandle.setValue(null);
        this.owner.dragPosition.setValue(null);
    }

    @Override
    public void clearSelection() {
        this.owner.activeHandle.setValue(null);
        this.owner.dragPosition.setValue(null);
    }

    /**
     * Anchors the drag at the cursor handle's position and marks the cursor
     * handle as the one being dragged.
     */
    @Override
    public void startScrub(long pointerPx, ScrubStartMode linearVelocityPx) {
        long initialIntervalIndex = HandleGeometry.toPosition(this.owner.handleAnchor(true));
        TextEditorState track = this.owner.editorState;
        TextLayout layout = track != null ? track.layout() : null;
        // Without a layout the drag is not started, so activeHandle and dragStart keep their
        // previous values.
        if (layout == null) {
            return;
        }
        long anchorPoint = layout.toLocalPosition(initialIntervalIndex);
        this.owner.dragStart = anchorPoint;
        FloatPair startPoint = new FloatPair(anchorPoint);
        this.owner.dragPosition.setValue(startPoint);
        this.owner.dragDistance = 0L;
        this.owner.activeHandle.setValue(HandleKind.Cursor);
        this.owner.updateHandles(false);
    }

    /**
     * Moves the drag position by the given delta and, when the offset under it
     * changes, moves the collapsed selection there.
     */
    @Override
    public void updateScrub(long dragDeltaPx) {
        // Accumulated before the layout check, so deltas received while no layout exists still
        // count once one appears.
        this.owner.dragDistance = FloatPair.plus(this.owner.dragDistance, dragDeltaPx);
        TextEditorState track = this.owner.editorState;
        TextLayout layout = track != null ? track.layout() : null;
        if (layout == null) {
            return;
        }
        long updatedPoint = FloatPair.plus(this.owner.dragStart, this.owner.dragDistance);
        FloatPair point = new FloatPair(updatedPoint);
        this.owner.dragPosition.setValue(point);
        IndexMapping windows = this.owner.indexMapping;
        FloatPair current = this.owner.currentDragPosition();
        ComposeHelpers.checkNotNull(current);
        // The layout offset is mapped back through indexMapping to a source offset; packing it
        // twice gives a collapsed range, e.g. offset 5 gives start 5 and end 5.
        int pointIndex = windows.toSource(layout.offsetAt(current.packed, true));
        long cursor = Matrix2.pack(pointIndex, pointIndex);
        // No haptic feedback and no value change while the pointer stays over the offset the
        // cursor already occupies.
        if (LongWrapper.same(cursor, this.owner.currentValue().selection)) {
            return;
        }
        TextEditorState dependentTrack = this.owner.editorState;
        if (dependentTrack == null || (Boolean) dependentTrack.hapticsAllowed.getValue()) {
            FeedbackPerformer haptics = this.owner.feedback;
            if (haptics != null) {
                ((ViewFeedbackPerformer) haptics).perform(9);
            }
        }
        this.owner.valueListener.onValueChanged(
                TextSelectionController.withSelection(this.owner.currentValue().text, cursor));
        this.owner.lastSelection = new LongWrapper(cursor);
    }
}
