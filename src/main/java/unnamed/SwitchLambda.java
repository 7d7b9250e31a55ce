/*
 * Five-slot lambda whose kind selects one of five unrelated behaviors, each casting the captured
 * objects to the types it needs. Kind 0 registers a result launcher under a key, kind 1 fills a
 * text-input request, and kind 2 consumes one pointer sample for a drag. Kind 3 restarts an
 * interaction job, and any other kind draws content plus a text cursor. The general constructor
 * takes kind last; the five-argument constructor fixes kind 3. Callers must pair each kind with
 * objects of matching types, or the casts in invoke fail.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SwitchLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LauncherHolder holder = (LauncherHolder) this.first;
                ResultRegistry registry = (ResultRegistry) this.second;
                String key = (String) this.third;
                ResultContract contract = (ResultContract) this.fourth;
                MutableState2 onResultState = (MutableState2) this.fifth;
                DisposableScope scope = (DisposableScope) obj;
                ResultCallback callback = new ResultCallback(0, onResultState);
                Map requestCodeToKey = registry.requestCodeToKey;
                Bundle pendingResults = registry.pendingResults;
                LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                ObjectChecks.checkNotNull("key", key);
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                // A key keeps its existing request code. Only an unknown key gets a new code,
                // which is stored in both maps so lookups in either direction agree.
                if ((Integer) keyToRequestCode.get(key) == null) {
                    // take generated request codes until one is not registered yet
                    RandomCodeSupplier supplier = new RandomCodeSupplier(0);
                    GeneratedSequence sequence = new GeneratedSequence(supplier, new IndexedFunction(17, supplier));
                    Iterator it = new ConstrainedSequence(sequence).iterator();
                    Number number;
                    do {
                        if (!it.hasNext()) {
                            // Thrown if the generated sequence ends before yielding a code that is
                            // not already in use.
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        number = (Number) it.next();
                    } while (requestCodeToKey.containsKey(number.intValue()));
                    int intValue = number.intValue();
                    requestCodeToKey.put(intValue, key);
                    keyToRequestCode.put(key, intValue);
                }
                // The callback is registered with its contract under the key before any stored
                // results are handed over.
                registry.keyToCallback.put(key, new CallbackEntry(callback, contract));
                // A result already parsed for this key is removed and then delivered to the new
                // callback, so a later registration does not receive it again.
                if (parsedPendingResults.containsKey(key)) {
                    Object parsed = parsedPendingResults.get(key);
                    parsedPendingResults.remove(key);
                    callback.onResult(parsed);
                }
                Object restored;
                // From API level 34 the typed Bundle lookup is used. Older levels fetch the
                // parcelable untyped and reduce it to null unless it is a ResultRecord.
                if (Build.VERSION.SDK_INT >= 34) {
                    restored = BundleApi34.getParcelable(key, pendingResults);
                } else {
                    Class<ResultRecord> recordClass = ResultRecord.class;
                    Parcelable parcelable = pendingResults.getParcelable(key);
                    restored = recordClass.isInstance(parcelable) ? parcelable : null;
                }
                ResultRecord record = (ResultRecord) restored;
                // A saved raw record is removed from the bundle, parsed by the contract from its
                // data and result code, and then delivered.
                if (record != null) {
                    pendingResults.remove(key);
                    int resultCode = record.resultCode;
                    callback.onResult(contract.parseResult(record.data, resultCode));
                }
                // The holder's launcher is bound to this registry, key and contract, and the
                // returned disposer captures the holder.
                holder.launcher = new RegisteredLauncher(registry, key, contract);
                return new LauncherDisposer(0, holder);
            }
            case 1: {
                EditorValue value = (EditorValue) this.first;
                InputSessionHolder sessionHolder = (InputSessionHolder) this.second;
                ImeSettings imeOptions = (ImeSettings) this.third;
                EditCommandHandler editCommandHandler = (EditCommandHandler) this.fourth;
                Function1 onImeAction = (Function1) this.fifth;
                TextInputRequest request = (TextInputRequest) obj;
                // Copies the captured editor value, IME options, edit handler and IME action into
                // the request. The three node-derived fields are set to null when the session
                // holder has no node.
                TextInputNode node = sessionHolder.node;
                request.value = value;
                request.imeOptions = imeOptions;
                request.editCommandHandler = editCommandHandler;
                request.onImeAction = onImeAction;
                request.textFieldState = node != null ? node.textFieldState : null;
                request.selectionManager = node != null ? node.selectionManager : null;
                request.viewSettings = node != null ? (ViewSettings) LocalValueReader.currentValueOf(node, LocalKeys.VIEW_SETTINGS) : null;
                return unit;
            }
            case 2: {
                PointerTracker tracker = (PointerTracker) this.first;
                ObjectHolder lastSample = (ObjectHolder) this.second;
                FloatHolder delta = (FloatHolder) this.third;
                DragAxis axis = (DragAxis) this.fourth;
                BooleanHolder moved = (BooleanHolder) this.fifth;
                float floatValue = (Float) obj;
                // Takes the next sample from the tracker; when there is none, the holders stay
                // unchanged and invoke returns false.
                PointerSample sample = PointerTracker.nextSample(tracker.samples);
                if (sample != null) {
                    TrackerPair velocityTracker = tracker.velocityTracker;
                    long uptime = sample.uptime;
                    long position = sample.position;
                    // position packs x in the high and y in the low 32 bits
                    ((AxisVelocityTracker) velocityTracker.xTracker).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
                    ((AxisVelocityTracker) velocityTracker.yTracker).addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                    // The new sample is merged into the last one, and delta becomes the merged
                    // position projected onto the drag axis, reversed when the axis calls for it.
                    PointerSample merged = ((PointerSample) lastSample.value).merge(sample);
                    lastSample.value = merged;
                    delta.value = axis.reverseIfNeeded(axis.toAxisValue(merged.position));
                    // moved is true when the new delta differs from the passed float by more than
                    // a negligible amount.
                    moved.value = !FloatChecks.isNegligible(delta.value - floatValue);
                }
                return sample != null;
            }
            case 3: {
                List list = (List) this.first;
                TaskScope scope = (TaskScope) this.second;
                MutableState2 currentToken = (MutableState2) this.fifth;
                MutableState2 jobState = (MutableState2) this.third;
                EventSource source = (EventSource) this.fourth;
                Interaction interaction = (Interaction) obj;
                // Interactions not in the list are ignored.
                if (list.contains(interaction)) {
                    // A fresh token object is stored before the job starts and is passed into the
                    // job together with currentToken.
                    Object token = new Object();
                    currentToken.setValue(token);
                    TaskHandle running = (TaskHandle) jobState.getValue();
                    // The previous job is cancelled before the new one is launched, so jobState
                    // always holds the newest job.
                    if (running != null) {
                        running.cancel(null);
                    }
                    jobState.setValue(TaskLauncher.launch(scope, null, null, new InteractionJob(source, list, interaction, token, currentToken, null), 3));
                }
                return unit;
            }
            default: {
                CursorBlinker blinker = (CursorBlinker) this.first;
                OffsetMapping offsetMapping = (OffsetMapping) this.second;
                EditorValue value = (EditorValue) this.third;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.fourth;
                PaintBrush brush = (PaintBrush) this.fifth;
                ContentDrawer drawer = (ContentDrawer) obj;
                // Content is drawn first, so the cursor line is painted over it.
                drawer.drawContent();
                CanvasScope canvasScope = drawer.canvasScope;
                float alpha = blinker.cursorAlpha.getFloatValue();
                // When the cursor alpha is exactly 0, nothing is drawn.
                if (alpha != 0.0f) {
                    long selection = value.selection;
                    int emptyRange = RangeDefaults.EMPTY;
                    // The high 32 bits of the packed selection are taken as the cursor offset and
                    // mapped into transformed text positions.
                    int offset = offsetMapping.originalToTransformed((int) (selection >> 32));
                    TextLayout layout = layoutHolder.layoutResult();
                    Bounds cursorRect;
                    if (layout != null) {
                        cursorRect = layout.paragraphs.getCursorRect(offset);
                    } else {
                        // Without a text layout the cursor rect is all zeros, which gives a
                        // zero-length line at the left edge.
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Thickness is the pixel width floored, with a minimum of 1: 2.7 px becomes 2,
                    // and 0.4 px becomes 1.
                    float thickness = (float) Math.floor(drawer.toPx(CursorDefaults.THICKNESS));
                    if (thickness < 1.0f) {
                        thickness = 1.0f;
                    }
                    // x is the rect's left plus half the thickness, clamped first to at most the
                    // canvas width minus half and then to at least half. For example, thickness 2,
                    // width 100 and left 100 give 101, which is clamped to 99. If the canvas is
                    // narrower than the line, the lower bound wins.
                    float left = cursorRect.left;
                    float halfWidth = thickness / 2;
                    float x = left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    float centerX = halfWidth;
                    if (!(x < halfWidth)) {
                        centerX = x;
                    }
                    // snap the line to the pixel grid
                    float lineX;
                    // Odd thickness centers on a half pixel so the line covers whole pixels:
                    // thickness 1 at 10.3 gives 10.5, covering 10 to 11. Even thickness rounds to
                    // a whole pixel: thickness 2 at 10.3 gives 10, covering 9 to 11.
                    if ((int) thickness % 2 == 1) {
                        lineX = (float) Math.floor(centerX) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(centerX);
                    }
                    float top = cursorRect.top;
                    // Both endpoints use the snapped x, with the rect's top and bottom as y, so
                    // the cursor is a vertical line.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    CanvasDrawer canvas = canvasScope.drawParams.canvas;
                    // The stroke paint is created once on demand and cached on the canvas scope,
                    // so later cursor draws reuse it.
                    PaintWrapper paintWrapper = canvasScope.strokePaint;
                    if (paintWrapper == null) {
                        paintWrapper = PaintFactory.create();
                        paintWrapper.setStyle(1);
                        canvasScope.strokePaint = paintWrapper;
                    }
                    Paint paint = paintWrapper.paint;
                    // The brush is applied with the cursor alpha and canvas size. Each property
                    // below is then set only when it differs, which avoids repeated setter calls
                    // on the shared paint.
                    brush.applyTo(alpha, canvasScope.size(), paintWrapper);
                    if (!ObjectChecks.areEqual(paintWrapper.colorFilter, null)) {
                        paintWrapper.setColorFilter(null);
                    }
                    if (paintWrapper.blendMode != 3) {
                        paintWrapper.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != thickness) {
                        paintWrapper.setStrokeWidth(thickness);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintWrapper.getStrokeCap() != 0) {
                        paintWrapper.setStrokeCap(0);
                    }
                    if (paintWrapper.getStrokeJoin() != 0) {
                        paintWrapper.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintWrapper.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paintWrapper);
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind 3. jobState goes to third and currentToken to fifth, matching the slots case 3
     * reads.
     */
    public SwitchLambda(List list, TaskScope scope, MutableState2 currentToken, MutableState2 jobState, MutableEventSource source) {
        this.kind = 3;
        this.first = list;
        this.second = scope;
        this.fifth = currentToken;
        this.third = jobState;
        this.fourth = source;
    }
}
