/*
 * One callback type whose mode field picks among six unrelated bodies. Each body reads two stored
 * objects and an int offset and acts on the invoke argument: it configures an event-stream
 * request, sets zoom and clip on a layer, prunes stale observations, places a scrolled child,
 * forwards suggestion lists, or places a cursor-aware scrolled text field. The general constructor
 * takes the mode second and the offset first; the other two constructors fix the mode to 0 and 5.
 * Every branch returns Unit.
 */
package unnamed;

import java.util.List;

public final class DeferredAction2 implements Function1 {
    /**
     * Values 0 to 4 choose a case; 5 and any other value run the default branch.
     */
    public final int mode;
    public final Object first;
    public final int offset;
    public final Object second;

    /**
     * The argument order differs from the field order: i is the offset and i2 is the mode.
     */
    public DeferredAction2(int i, int i2, Object obj, Object obj2) {
        this.mode = i2;
        this.first = obj;
        this.offset = i;
        this.second = obj2;
    }

    public DeferredAction2(int i, String str, String str2) {
        this.mode = 0;
        this.offset = i;
        this.first = str;
        this.second = str2;
    }

    public DeferredAction2(TextMeasureParams textMeasureParams, MeasuredItem measuredItem, int i) {
        this.mode = 5;
        this.first = textMeasureParams;
        this.second = measuredItem;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                // The path is the backend base followed by /sentences/, the offset and the two
                // strings. The Accept header asks for a server-sent event stream.
                requestBuilder.url(Backend.url("https://api.app.example") + "/sentences/" + this.offset + "/" + str + "/" + str2);
                requestBuilder.header("Accept", "text/event-stream");
                requestBuilder.header("X-Conversation-Stream-Protocol", "snapshot-v1");
                return Unit.INSTANCE;
            }
            case 1: {
                ZoomState zoomState = (ZoomState) this.first;
                MeasuredItem measuredItem = (MeasuredItem) this.second;
                LayerScope layerScope = (LayerScope) obj;
                layerScope.setZoom(zoomState.scale);
                layerScope.setClip(true);
                // The line limit is at least offset, and while zoomed out it grows to the item
                // height: offset 10, scale 0.5 and height 40 give 40, while scale 1.2 gives 10.
                layerScope.setLineLimit(new LineLimit(Math.max(this.offset, zoomState.scale < 1.0f ? measuredItem.height : 0)));
                return Unit.INSTANCE;
            }
            case 2: {
                StateRecord stateRecord = (StateRecord) this.first;
                PendingSet pendingSet = (PendingSet) this.second;
                NodeState nodeState = (NodeState) obj;
                // Pruning runs only when the record still carries the same token as offset, the
                // set is the record's tracked set and the node is an OwnerState; otherwise nothing
                // changes.
                if (stateRecord.currentToken == this.offset && Equality.areEqual(pendingSet, stateRecord.trackedInstances) && (nodeState instanceof OwnerState)) {
                    long[] metadata = pendingSet.metadata;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long j = metadata[group];
                            // Groups whose metadata word fails this mask test are skipped whole;
                            // the others are scanned slot by slot.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every group but the last scans 8 slots. For the last group,
                                // group - length is 0 and ~0 >>> 31 is 1, so 7 slots are scanned
                                // and the loop then ends.
                                int slots = 8 - ((~(group - length)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // Only slots whose low metadata byte is below 128 hold an
                                    // entry. j shifts right by 8 after each slot, which brings the
                                    // next slot's byte to the bottom.
                                    if ((255 & j) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = pendingSet.keys[index];
                                        // An entry is stale when the value stored with it differs
                                        // from offset.
                                        boolean stale = pendingSet.values[index] != this.offset;
                                        if (stale) {
                                            OwnerState ownerState = (OwnerState) nodeState;
                                            ScopeMap observations = ownerState.observations;
                                            MatrixUtils.removeScope(observations, key, stateRecord);
                                            if (key instanceof DerivedRecord) {
                                                DerivedRecord derivedRecord = (DerivedRecord) key;
                                                // The derived state is dropped only once no other
                                                // scope still observes it.
                                                if (!observations.contains(derivedRecord)) {
                                                    MatrixUtils.removeDerivedState(ownerState.derivedStates, derivedRecord);
                                                }
                                                ScopeMap trackedDependencies = stateRecord.trackedDependencies;
                                                if (trackedDependencies != null) {
                                                    trackedDependencies.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes after the observation cleanup. Because
                                            // j is a local copy of the metadata word, removing an
                                            // entry does not change which slots of this group are
                                            // visited.
                                            pendingSet.removeValueAt(index);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Scrollable2 scrollable2 = (Scrollable2) this.first;
                MeasuredItem measuredItem2 = (MeasuredItem) this.second;
                PlacementScope placementScope = (PlacementScope) obj;
                // The scroll value is clamped into 0..offset: a value of 150 with offset 100 gives
                // 100, and a negative value gives 0.
                int h = scrollable2.scrollerState.value.getIntValue();
                if (h < 0) {
                    h = 0;
                }
                int limit = this.offset;
                if (h > limit) {
                    h = limit;
                }
                int shift = -h;
                // When not reversed, the child is placed at (-h, 0); when reversed, it is placed
                // at (0, -h).
                int x = !scrollable2.isReversed ? shift : 0;
                if (!scrollable2.isReversed) {
                    shift = 0;
                }
                placementScope.motionFrameOfReference = true;
                PlacementScope.placeWithLayer(placementScope, measuredItem2, x, shift, null, 12);
                placementScope.motionFrameOfReference = false;
                return Unit.INSTANCE;
            }
            case 4: {
                PracticeViewModel practiceViewModel = (PracticeViewModel) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                ChatPromptsKt.updateSuggestions(practiceViewModel, this.offset, mutableState2, (List) obj);
                return Unit.INSTANCE;
            }
            default: {
                TextMeasureParams textMeasureParams = (TextMeasureParams) this.first;
                MeasuredItem measuredItem3 = (MeasuredItem) this.second;
                PlacementScope placementScope2 = (PlacementScope) obj;
                int cursorOffset = textMeasureParams.cursorOffset;
                Measurable2 measurable2 = textMeasureParams.scrollerPosition;
                TransformedText transformedText = textMeasureParams.transformedText;
                // The text layout may be absent, in which case the cursor rectangle is computed
                // with a null layout.
                TextLayoutLine textLayoutLine = (TextLayoutLine) textMeasureParams.textLayoutResult.invoke();
                CursorBounds cursorBounds = SetOps.cursorRect(placementScope2, cursorOffset, transformedText, textLayoutLine != null ? textLayoutLine.result : null, false, measuredItem3.width);
                Orientation orientation = Orientation.Vertical;
                int height = measuredItem3.height;
                measurable2.update(orientation, cursorBounds, this.offset, height);
                // The scroller updates its offset from the cursor rectangle, offset and child
                // height. The child is then placed at minus that offset, rounded: an offset of
                // 12.6 places it at y = -13.
                PlacementScope.place(placementScope2, measuredItem3, 0, Math.round(-measurable2.offset.getFloatValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
