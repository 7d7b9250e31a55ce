/*
 * Bundles many unrelated one-argument callbacks behind a single hz0 implementation. classId
 * selects the branch of g. The four Object fields hold that branch's captured values, which are
 * cast back to the types the branch expects. The field names often do not match their use, so the
 * local casts in each branch give the real meaning. The branches cover animation frame steps,
 * permission results, starting a text-input session, lazy-list content, WebView creation, drawing
 * and transcript seeking. Case 16 creates a case 15 instance as its draw-with-content callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Color;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/** Several small callbacks in one class; {@code classId} selects which one runs. */
public final class StatefulLambda implements hz0 {

    /**
     * Any value without its own case, including anything outside 0 to 16, runs the default
     * transcript-seek branch.
     */
    public final int classId;
    public final Object $this;
    public final Object $onTimestampClick;
    public final Object $orderedSegments;
    public final Object $resolvedWaveform;

    /**
     * Fixes classId to 13 and fills the slots that case 13 reads. core goes to $this, keyboard to
     * $onTimestampClick, onNavigate to $orderedSegments and sessionId to $resolvedWaveform, which
     * is not the order of the parameters.
     */
    public StatefulLambda(PracticeViewModel core, hz0 onNavigate, MutableState sessionId, zd3 keyboard) {
        this.classId = 13;
        this.$orderedSegments = onNavigate;
        this.$this = core;
        this.$onTimestampClick = keyboard;
        this.$resolvedWaveform = sessionId;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.classId) {
            case 0: {
                dd animatable = (dd) this.$this;
                ne animationState = (ne) this.$onTimestampClick;
                hz0 block = (hz0) this.$orderedSegments;
                fr2 clampingNeeded = (fr2) this.$resolvedWaveform;
                le scope = (le) obj;
                e84.f0(scope, animatable.c);
                MutableState value = scope.e;
                Object clamped = dd.a(animatable, value.getValue());
                // Only a value that Intrinsics.areEqual reports as different is written to both states; the
                // animation is then stopped and clampingNeeded records that it ended this way.
                if (!Intrinsics.areEqual(clamped, value.getValue())) {
                    ((MutableState) animatable.c.b).setValue(clamped);
                    animationState.b.setValue(clamped);
                    // block receives the animatable on both paths. When the value changed, it runs
                    // before scope.a() stops the animation.
                    if (block != null) {
                        block.g(animatable);
                    }
                    scope.a();
                    clampingNeeded.a = true;
                } else if (block != null) {
                    block.g(animatable);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState grantedState = (MutableState) this.$this;
                MutableState messageState = (MutableState) this.$onTimestampClick;
                MutableState deniedState = (MutableState) this.$orderedSegments;
                State callState = (State) this.$resolvedWaveform;
                Boolean granted = (Boolean) obj;
                boolean isGranted = granted;
                // The three states change together. A denied result stores the fixed microphone
                // message and sets deniedState to true, while a granted result clears the message
                // to null.
                grantedState.setValue(granted);
                messageState.setValue(isGranted
                        ? null : "需要麦克风权限才能语音通话");
                deniedState.setValue(!isGranted);
                SpecBase value = (SpecBase) callState.getValue();
                // The result is forwarded only while callState holds a non-null value.
                if (value != null) {
                    ((ColorSpec) value).onMicPermission(granted);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                qj1 owner = (qj1) this.$this;
                CoroutineScope scope = (CoroutineScope) this.$onTimestampClick;
                AnnotatedPoint point = (AnnotatedPoint) this.$orderedSegments;
                PracticeViewModel core = (PracticeViewModel) this.$resolvedWaveform;
                CallbackHelper observer = new CallbackHelper(scope, point, core, 0);
                // The same observer that is registered on owner.g() is handed to the returned
                // Notice together with owner.
                owner.g().r(observer);
                return new Notice(2, owner, observer);
            }
            case 3: {
                zi1 state = (zi1) this.$this;
                xn3 inputService = (xn3) this.$onTimestampClick;
                TextFieldValue value = (TextFieldValue) this.$orderedSegments;
                f81 imeOptions = (f81) this.$resolvedWaveform;
                // A session starts only when state.b() is true, but a qa(1) is returned either
                // way.
                if (state.b()) {
                    g64 processor = state.d;
                    qc0 onValueChange = state.v;
                    qc0 onImeAction = state.w;
                    // sessionRef is handed to the callback while still empty. It is filled only
                    // after platformService.g has run and the bo3 session exists. That session is
                    // also stored in inputService.b and state.e.
                    jr2 sessionRef = new jr2();
                    InputSessionCallback callback = new InputSessionCallback(processor, onValueChange, sessionRef);
                    og2 platformService = inputService.a;
                    platformService.g(value, imeOptions, callback, onImeAction);
                    bo3 session = new bo3(inputService, platformService);
                    inputService.b.set(session);
                    sessionRef.a = session;
                    state.e = session;
                }
                return new qa(1);
            }
            case 4: {
                String mode = (String) this.$this;
                PracticeViewModel2 viewModel = (PracticeViewModel2) this.$onTimestampClick;
                Function1 onSelect = (Function1) this.$orderedSegments;
                Function0 onDismiss = (Function0) this.$resolvedWaveform;
                LazyListScope listScope = (LazyListScope) obj;
                // The mode string picks one of three layouts. The first mode lists one item per
                // material. The second builds day-count choices. Any other mode uses each entry of
                // DateUtils.labels as both key and text.
                if (Intrinsics.areEqual(mode, "指定素材")) {
                    // The empty-state item is added before the per-material items, not instead of
                    // them. With zero materials, yh1.V is then called with size 0.
                    if (((List) viewModel.materials.getValue()).isEmpty()) {
                        ComposeLambda emptyItem = new ComposeLambda(5, viewModel);
                        yh1.T(listScope, null, new f50(emptyItem, true, -93024836), 3);
                    }
                    int size = ((List) viewModel.materials.getValue()).size();
                    ListItemLambda item = new ListItemLambda(viewModel, mode, onSelect, onDismiss);
                    yh1.V(listScope, size, new f50(item, true, -1224500466));
                } else {
                    ArrayList dest;
                    if (Intrinsics.areEqual(mode, "复习")) {
                        // The day counts keep the order 3, 7, 14, 21, 30, 0. Each becomes a Pair
                        // of its decimal string and a label: 0 gives the pair ("0", fixed
                        // all-items label), and 7 gives ("7", ge1.m(7, ...)).
                        Iterable source = m10.d0(new Integer[]{3, 7, 14, 21, 30, 0});
                        dest = new ArrayList<>(n10.i0(source));
                        for (Number number : (Iterable<Number>) source) {
                            int days = number.intValue();
                            String str = String.valueOf(days);
                            String format = days == 0 ? "复习全部"
                                    : ge1.m(days, "近 ", " 天");
                            dest.add(new Pair(str, format));
                        }
                    } else {
                        Iterable source = DateUtils.labels;
                        dest = new ArrayList<>(n10.i0(source));
                        for (String str : (Iterable<String>) source) {
                            dest.add(new Pair(str, str));
                        }
                    }
                    int size = dest.size();
                    SampleItemLambda item = new SampleItemLambda(dest, viewModel, mode, onSelect, onDismiss, 0);
                    yh1.V(listScope, size, new f50(item, true, 509769253));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                gr2 previous = (gr2) this.$this;
                c23 scrollState = ((m51) this.$onTimestampClick).a;
                a23 scrollScope = (a23) this.$orderedSegments;
                gr2 remaining = (gr2) this.$resolvedWaveform;
                le scope = (le) obj;
                // f2 is the change in the animated value since the last frame. previous.a then
                // moves forward so the next frame measures only its own step.
                float f2 = ((Number) scope.e.getValue()).floatValue() - previous.a;
                previous.a = ((Number) scope.e.getValue()).floatValue();
                float f3;
                // The step is limited to the room left in its direction: forward up to maxValue
                // minus value, backward down to zero. With value 80, max 100 and a step of +30, f3
                // becomes 20.
                if (f2 > 0.0F) {
                    f3 = scrollState.inner.getMaxValue() - scrollState.inner.getValue();
                } else {
                    f3 = -(float) scrollState.inner.getValue();
                }
                if (!(Math.abs(f2) > Math.abs(f3))) {
                    f3 = f2;
                }
                float remainingScroll = scrollScope.a(f3);
                // The animation stops when the step was clipped, or when scrollScope.a returns
                // something more than 0.5 away from the requested amount. remaining then records
                // scope.a.b.g(scope.f).
                if (f3 != f2 || Math.abs(remainingScroll - f3) > 0.5F) {
                    remaining.a = ((Number) scope.a.b.g(scope.f)).floatValue();
                    scope.a();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                State startTimeState = (State) this.$this;
                q91 transition = (q91) this.$onTimestampClick;
                gr2 durationScale = (gr2) this.$orderedSegments;
                CoroutineScope scope = (CoroutineScope) this.$resolvedWaveform;
                long frameTime = (Long) obj;
                State st = (State) startTimeState.getValue();
                // l is the value held by the start-time state when one is present, and otherwise
                // the frame time itself.
                long l = st != null ? ((Number) st.getValue()).longValue() : frameTime;
                long startTime = transition.c;
                qy1 animations = transition.a;
                int index = 0;
                // The clock restarts at this frame when no start is recorded yet (Long.MIN_VALUE)
                // or the duration scale in the coroutine context has changed. Every animation's j
                // flag is set so that each one re-bases its own start.
                if (startTime == Long.MIN_VALUE || durationScale.a != e84.I(scope.getCoroutineContext())) {
                    transition.c = frameTime;
                    Object[] items = animations.a;
                    int size = animations.c;
                    for (int x = 0; x < size; x++) {
                        ((n91) items[x]).j = true;
                    }
                    durationScale.a = e84.I(scope.getCoroutineContext());
                }
                float scale = durationScale.a;
                // A scale of 0 skips animating: each item is set straight to item.d.c and flagged
                // to re-base.
                if (scale == 0.0F) {
                    Object[] items = animations.a;
                    int size = animations.c;
                    for (; index < size; index++) {
                        n91 item = (n91) items[index];
                        Object initialValue = item.d.c;
                        item.c.setValue(initialValue);
                        item.j = true;
                    }
                } else {
                    // Elapsed time is divided by the scale, so with scale 2, 1,000,000 ns since
                    // the start becomes 500,000 ns of play time.
                    long playTimeNanos = (long) ((l - transition.c) / scale);
                    Object[] items = animations.a;
                    int size = animations.c;
                    boolean allFinished = true;
                    for (int x = 0; x < size; x++) {
                        n91 item = (n91) items[x];
                        // Items whose i flag is set are finished and are left untouched.
                        if (!item.i) {
                            ((MutableState) item.l.b).setValue(Boolean.FALSE);
                            // A flagged item takes the current play time as its offset k, so its
                            // own timeline starts at 0 on this frame.
                            if (item.j) {
                                item.j = false;
                                item.k = playTimeNanos;
                            }
                            long animationTimeNanos = playTimeNanos - item.k;
                            Object value = item.d.b(animationTimeNanos);
                            item.c.setValue(value);
                            item.i = item.d.g(animationTimeNanos);
                        }
                        if (!item.i) {
                            allFinished = false;
                        }
                    }
                    // transition.d is true while any item is unfinished. With no items it becomes
                    // false.
                    transition.d.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                hh1 holder = (hh1) this.$this;
                ug1 first = (ug1) this.$onTimestampClick;
                oi3 second = (oi3) this.$orderedSegments;
                el2 third = (el2) this.$resolvedWaveform;
                holder.c = new qj0(first, second, third);
                return new j4(10, holder);
            }
            case 8: {
                String url = (String) this.$this;
                MutableState webViewState = (MutableState) this.$onTimestampClick;
                MutableState firstState = (MutableState) this.$orderedSegments;
                MutableState secondState = (MutableState) this.$resolvedWaveform;
                Context context = (Context) obj;
                WebViewHolder ctx = new WebViewHolder(context);
                ctx.setBackgroundColor(Color.WHITE);
                // The WebView is published to webViewState before it is configured and loaded.
                webViewState.setValue(ctx);
                // JavaScript, file access and content access are all turned off before loadUrl is
                // called.
                ctx.getSettings().setJavaScriptEnabled(false);
                ctx.getSettings().setAllowFileAccess(false);
                ctx.getSettings().setAllowContentAccess(false);
                ctx.setWebViewClient(new WebClient(firstState, secondState));
                ctx.loadUrl(url);
                return ctx;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.$this;
                MutableState visible = (MutableState) this.$onTimestampClick;
                LazyListState listState = (LazyListState) this.$orderedSegments;
                jz0 callback = (jz0) this.$resolvedWaveform;
                int intValue = (Integer) obj;
                // visible is cleared at once, without waiting for the SuspendTask4 that is
                // launched on scope with the chosen index.
                visible.setValue(Boolean.FALSE);
                g44.I(scope, null, null, new SuspendTask4(intValue, 3, null, listState, callback), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                PracticeViewModel core = (PracticeViewModel) this.$this;
                StateCounter presenter = (StateCounter) this.$onTimestampClick;
                MutableState pathState = (MutableState) this.$orderedSegments;
                Context context = (Context) this.$resolvedWaveform;
                boolean send = (Boolean) obj;
                // The path is read and then cleared, so each stored path is handled at most once.
                String path = (String) pathState.getValue();
                File file = path != null ? new File(path) : null;
                pathState.setValue(null);
                MediaSource instance = MediaSource.CAMERA;
                // When send is true and a file exists, it is submitted; a non-null message from
                // submitMedia causes the file to be deleted and the message shown. Otherwise an
                // existing file is simply deleted.
                if (send && file != null) {
                    String message = core.submitMedia(instance, 1,
                            new Telemetry(context, file, null, 3));
                    if (message != null) {
                        file.delete();
                        presenter.showMessage(message, false);
                    }
                } else if (file != null) {
                    file.delete();
                }
                // The camera upload is cancelled on every path, including after a submission.
                core.mediaUploader.cancel(instance);
                return Unit.INSTANCE;
            }
            case 11: {
                gr2 consumed = (gr2) this.$this;
                ww1 scrollBy = (ww1) this.$onTimestampClick;
                w23 target = (w23) this.$orderedSegments;
                h4 shouldCancel = (h4) this.$resolvedWaveform;
                le scope = (le) obj;
                // f is the part of the animated value not yet consumed.
                float f = ((Number) scope.e.getValue()).floatValue() - consumed.a;
                if (!xw1.a(f)) {
                    // When xw1.a is false both for f and for what scrollBy.e leaves over, the
                    // animation stops and consumed stays as it was. When xw1.a is false for f but
                    // true for the leftover, all of f is added to consumed.
                    if (!xw1.a(f - scrollBy.e(target, f))) {
                        scope.a();
                        return Unit.INSTANCE;
                    }
                    consumed.a += f;
                }
                // shouldCancel sees the running total on every frame that reaches this check, and
                // a true result stops the animation.
                if ((Boolean) shouldCancel.g(consumed.a)) {
                    scope.a();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MutableFloatState startState = (MutableFloatState) this.$this;
                MutableFloatState endState = (MutableFloatState) this.$onTimestampClick;
                State phaseState = (State) this.$orderedSegments;
                MutableFloatState offsetState = (MutableFloatState) this.$resolvedWaveform;
                DrawScope drawScope = (DrawScope) obj;
                // Drawing is skipped unless both start and end are finite, because infinity and
                // NaN both fail the comparison.
                if (Math.abs(startState.getFloatValue()) <= Float.MAX_VALUE
                        && Math.abs(endState.getFloatValue()) <= Float.MAX_VALUE) {
                    float start = startState.getFloatValue();
                    float distance = endState.getFloatValue() - startState.getFloatValue();
                    float phaseShift = ((Number) phaseState.getValue()).floatValue();
                    // x is interpolated between start and end by the phase, then shifted by the
                    // offset. For start 100, end 300, phase 0.5 and offset 20: 100 + 0.5*200 - 20
                    // = 180.
                    float left = phaseShift * distance + start - offsetState.getFloatValue();
                    long color = rk.g;
                    // y is the draw-area height, taken from the low 32 bits of the size, minus 3
                    // converted by toPx. This puts the 28 by 3 bar along the bottom edge.
                    float widthPx = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 0xffffffffL)) - DrawFacade.toPx(drawScope, 3.0f);
                    // Packed like the sizes: x in the high 32 bits and y in the low 32.
                    long topLeftOffset = (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(widthPx) & 0xffffffffL);
                    float sizeWidth = DrawFacade.toPx(drawScope, 28.0f);
                    float sizeHeight = DrawFacade.toPx(drawScope, 3.0f);
                    long size = (((long) Float.floatToRawIntBits(sizeWidth)) << 32) | (Float.floatToRawIntBits(sizeHeight) & 0xffffffffL);
                    float strokeWidth = DrawFacade.toPx(drawScope, 1.5f);
                    // Both radius components use the same value, which gives a uniform corner.
                    long cornerRadius = (((long) Float.floatToRawIntBits(strokeWidth)) << 32) | (Float.floatToRawIntBits(strokeWidth) & 0xffffffffL);
                    um0.V(drawScope, color, topLeftOffset, size, cornerRadius, null, 0.0f, 240);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                hz0 onNavigate = (hz0) this.$orderedSegments;
                PracticeViewModel core = (PracticeViewModel) this.$this;
                zd3 keyboard = (zd3) this.$onTimestampClick;
                MutableState sessionId = (MutableState) this.$resolvedWaveform;
                // In order: keyboard.h(), navigation to NavTarget, a new random UUID stored as the
                // session id, then the fixed message sent under that id.
                keyboard.h();
                onNavigate.g(NavTarget.INSTANCE);
                String string = UUID.randomUUID().toString();
                sessionId.setValue(string);
                core.conversations.sendMessage(string, "帮我复盘一下");
                return Unit.INSTANCE;
            }
            case 14: {
                PracticeViewModel core = (PracticeViewModel) this.$onTimestampClick;
                hz0 onOpen = (hz0) this.$orderedSegments;
                MutableState selected = (MutableState) this.$resolvedWaveform;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // Items are built in order: a header, then one item per entry of the $this list
                // keyed through KeyLambda, then at most one trailing item.
                ListHeaderLambda header = new ListHeaderLambda(3, onOpen, core);
                yh1.T(lazyListScope, null, new f50(header, true, -476775955), 3);
                KeyFunction keyFunction = new KeyFunction(10);
                Object items = this.$this;
                int size = ((List) items).size();
                KeyLambda key = new KeyLambda(8, keyFunction, items);
                ContentTypeLambda contentType = new ContentTypeLambda(2, items);
                SampleItemLambda item = new SampleItemLambda((List) items, (List) items, onOpen, core, selected);
                lazyListScope.items(size, key, contentType, (Function4) new f50(item, true, 802480018));
                // An error takes precedence: a retry item is added and has_more is never checked.
                // Without an error, the loading item appears only when the last page reports
                // has_more.
                if ((String) core.conversations.error.getValue() != null) {
                    AuthContentLambda retry = new AuthContentLambda(core, 4);
                    yh1.T(lazyListScope, null, new f50(retry, true, -396488462), 3);
                } else {
                    JSONObject receipt = core.conversations.lastPage();
                    if (receipt != null && receipt.optBoolean("has_more")) {
                        yh1.T(lazyListScope, null, StyleHolder.loadingItem, 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TimeSource clock = (TimeSource) this.$this;
                Frame current = (Frame) this.$onTimestampClick;
                Paint paint = (Paint) this.$orderedSegments;
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                long time = ((Number) clock.frameTime.getValue()).longValue();
                long animMs;
                // The animation window is 280000000 in frameTime units. While the whole-text frame
                // is inside it, the content is drawn in a layer whose alpha is
                // (1-(1-t)^2)*0.75+0.25. At t 0.5 that gives 0.75*0.75+0.25 = 0.8125.
                if (current != null && (animMs = time - current.startTime) < 280000000L) {
                    double t = g72.r((double) animMs / 280000000L, 0.0, 1.0);
                    double one = 1;
                    double inverse = one - t;
                    paint.setAlpha((float) ((one - inverse * inverse) * 0.75 + 0.25));
                    DrawContext canvas = drawScope.getDrawContext();
                    // The layer spans from the origin to the width (high 32 bits) and height (low
                    // 32 bits). restore after drawContent closes it.
                    canvas.getCanvas().saveLayer(new Rect(0.0F, 0.0F, Float.intBitsToFloat((int) (DrawFacade.size(canvas) >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & DrawFacade.size(canvas)))), paint);
                    drawScope.drawContent();
                    drawScope.getDrawContext().getCanvas().restore();
                } else {
                    Object highlights = this.$resolvedWaveform;
                    boolean anyActive = false;
                    // This path is also taken when current exists but its window has passed.
                    if (!((Collection) highlights).isEmpty()) {
                        for (Object entry : (Iterable) highlights) {
                            if (time - ((Frame) ((Pair) entry).getFirst()).startTime < 280000000L) {
                                anyActive = true;
                                break;
                            }
                        }
                    }
                    if (anyActive) {
                        paint.setAlpha(1.0F);
                        DrawContext canvas = drawScope.getDrawContext();
                        canvas.getCanvas().saveLayer(new Rect(0.0F, 0.0F, Float.intBitsToFloat((int) (DrawFacade.size(canvas) >> 32)),
                                Float.intBitsToFloat((int) (DrawFacade.size(canvas) & 0xffffffffL))), paint);
                        drawScope.drawContent();
                        for (Object entry : (Iterable) highlights) {
                            Pair pair = (Pair) entry;
                            Frame range = (Frame) pair.getFirst();
                            Path path = (Path) pair.getSecond();
                            long age = time - range.startTime;
                            if (age < 280000000L) {
                                // Each active path goes to um0.v0 with the alpha
                                // 1-((1-(1-t)^2)*0.75+0.25), which falls from 0.75 at t 0 to 0 at
                                // t 1.
                                long glow = s10.b;
                                double t = g72.r((double) age / 280000000L, 0.0, 1.0);
                                double one = 1;
                                double inverse = one - t;
                                um0.v0(drawScope, path, glow,
                                        1.0F - (float) ((one - inverse * inverse) * 0.75 + 0.25), null, 24);
                            }
                        }
                        drawScope.getDrawContext().getCanvas().restore();
                        return Unit.INSTANCE;
                    }
                    // With no active frame, the content is drawn directly without a layer.
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                List ranges = (List) this.$this;
                State layoutState = (State) this.$onTimestampClick;
                AnnotatedString text = (AnnotatedString) this.$orderedSegments;
                TimeSource clock = (TimeSource) this.$resolvedWaveform;
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                TextLayoutResult layout = (TextLayoutResult) layoutState.getValue();
                // The cached layout is used only when its input text equals text. Otherwise
                // highlights falls back to bq0.a.
                if (layout == null || !Intrinsics.areEqual(layout.getLayoutInput().getText(), text)) {
                    layout = null;
                }
                Object paths;
                if (layout != null) {
                    // Each Frame becomes a Pair of itself and its path from start to end, in list
                    // order. This is the list that case 15 iterates.
                    ArrayList list = new ArrayList<>(n10.i0(ranges));
                    paths = list;
                    for (Frame range : (List<Frame>) ranges) {
                        Path path = layout.getPathForRange(range.start, range.end);
                        list.add(new Pair(range, path));
                    }
                } else {
                    paths = null;
                }
                Object highlights = paths == null ? bq0.a : paths;
                Paint paint = AndroidPaint_androidKt.Paint();
                Frame only = (Frame) (ranges.size() == 1 ? ranges.get(0) : null);
                // whole is set only when ranges holds exactly one frame covering 0 to the text
                // length, for example one frame 0..12 on a 12-character text. Case 15 then fades
                // the whole content instead of painting paths.
                Frame whole = only != null && only.start == 0 && only.end == text.getText().length() ? only : null;
                // The argument order matches what case 15 reads: clock, whole, paint, highlights.
                return cacheScope.onDrawWithContent((Function1) new StatefulLambda(clock, whole, paint, highlights, 15));
            }
            default: {
                TranscriptData transcript = (TranscriptData) this.$this;
                MediaPlaybackController player = (MediaPlaybackController) this.$onTimestampClick;
                xr3 third = (xr3) this.$orderedSegments;
                fb2 fourth = (fb2) this.$resolvedWaveform;
                int n = (Integer) obj;
                long position = player.position;
                List segments = transcript.segments;
                Number number;
                // With no segments, nothing is sought.
                if (segments.isEmpty()) {
                    number = null;
                } else {
                    // The chosen segment is n places from the index transcript.indexAt gives for
                    // the current position, clamped by g72.t between 0 and m10.c0(segments). From
                    // index 4 with n -1, segment 3's start is sought.
                    number = ((TranscriptSegment) segments.get(
                            g72.t(transcript.indexAt(position) + n, 0, m10.c0(segments)))).start;
                }
                if (number != null) {
                    PlaybackSeek.k(player, third, fourth, number.longValue(), true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The four values fill the slots in order, and classId picks the branch of g that reads them.
     */
    public StatefulLambda(Object first, Object second, Object third, Object fourth, int classId) {
        this.classId = classId;
        this.$this = first;
        this.$onTimestampClick = second;
        this.$orderedSegments = third;
        this.$resolvedWaveform = fourth;
    }
}
