/*
 * Bundles many unrelated one-argument callbacks into one hz0 implementation: the constructor
 * stores a kind number and two captured objects, and g(r) switches on kind, casts first, second
 * and r to the types that case expects, and runs that body. The cases include drawing on Compose
 * draw and layer scopes, Lifecycle and registry hookups that return a no object built from the
 * captured pair, a weight-matching font resolver with a locked cache, and JSON updates tied to
 * PracticeViewModel. Nothing checks the pairing at construction, so a wrong kind or argument type
 * shows up as a ClassCastException inside g, rethrown through sneakyThrow like every other
 * throwable.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SuspendStateMachine implements hz0 {

    /**
     * Selects the branch in g; values 0 to 28 have their own case, and every other value, negative
     * ones included, runs the default branch.
     */
    public final int kind;
    /**
     * First captured value; its runtime type is fixed by kind, for example a Dispatcher for kind 0
     * or an ix0 for kind 16.
     */
    public final Object first;
    /**
     * Second captured value, also cast per kind; for kind 21 it is used as a plain Object and
     * never cast.
     */
    public final Object second;

    /**
     * Stores the triple as given; nothing is validated here, so a mismatched kind and payload only
     * fails once g runs.
     */
    public SuspendStateMachine(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE unless the case produces a value: a Boolean for kinds 8 and 9, a no
     * object for kinds 2, 18, 20, 21 and 25, a new SaveableHolder for kind 22, and the font
     * resolution for kind 16.
     */
    @Override
    public final Object g(Object r) {
        try {
            int kind = this.kind;
            Object second = this.second;
            Object first = this.first;
            // Loop index used only by kind 23's placement loop, which starts counting from this 0.
            int i = 0;
            switch (kind) {
                case 0:
                    Dispatcher dispatcher = (Dispatcher) first;
                    DeselectEvent2 deselectEvent = (DeselectEvent2) second;
                    // The Throwable argument is cast but never read, so the event is dispatched
                    // whether r is null or an exception; kind 15 does the same with an Event.
                    Throwable cause = (Throwable) r;
                    dispatcher.dispatch(deselectEvent);
                    return Unit.INSTANCE;
                case 1:
                    SessionHolder sessionHolder = (SessionHolder) first;
                    SessionRequest sessionRequest = (SessionRequest) second;
                    qr2 result = (qr2) r;
                    Unit unit = Unit.INSTANCE;
                    // Calls b() on the job in sessionHolder.s when one is present, then clears the
                    // field so a repeat run finds null and skips it.
                    pp3 job = sessionHolder.s;
                    if (job != null) {
                        job.b();
                    }
                    sessionHolder.s = null;
                    // Unit is passed to X on the stored id1 at most once per stored value, because
                    // sessionRequest.b is cleared right after; a second run of this case passes
                    // nothing.
                    id1 continuation = sessionRequest.b;
                    if (continuation != null) {
                        continuation.X(unit);
                    }
                    sessionRequest.b = null;
                    return unit;
                case 2:
                    BackDispatchers dispatchers = (BackDispatchers) first;
                    BackCallbackHolder callbackHolder = (BackCallbackHolder) second;
                    Ignored ignored = (Ignored) r;
                    // When dispatchers.a is set, only callbackHolder.b is registered there and the
                    // wrapping in the else branch is skipped.
                    CallbackRegistry registry = dispatchers.a;
                    if (registry != null) {
                        CallbackRegistry.register(registry, callbackHolder.b);
                    } else {
                        BackDispatcherRef dispatcherRef = dispatchers.b;
                        if (dispatcherRef == null) {
                            // With neither dispatchers.a nor dispatchers.b set there is nowhere to
                            // register, so the case throws instead of returning a handle.
                            throw new IllegalStateException("Unreachable");
                        }
                        e32 callback = callbackHolder.a;
                        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
                        // The callback is wrapped twice, in a BackEventRef with a null first
                        // argument and then a DelegatingListener holding both; that one listener
                        // instance is added to callback.a and also registered in
                        // dispatcherRef.b().c.
                        BackEventRef eventRef = new BackEventRef(null, callback);
                        DelegatingListener listener = new DelegatingListener(callback, eventRef);
                        callback.a.add(listener);
                        CallbackRegistry.register(dispatcherRef.b().c, listener);
                    }
                    // Both branches return a no object built from the same dispatchers and holder,
                    // whichever registry was used.
                    return new no(0, dispatchers, callbackHolder);
                case 3:
                    TextFieldValue current = (TextFieldValue) first;
                    hz0 onChange = (hz0) second;
                    // Intrinsics.areEqual is null-safe, so when current is non-null a null r
                    // counts as a change and is passed to onChange.
                    TextFieldValue newValue = (TextFieldValue) r;
                    // onChange runs only when Intrinsics.areEqual(current, newValue) is false.
                    if (!Intrinsics.areEqual(current, newValue)) {
                        onChange.g(newValue);
                    }
                    return Unit.INSTANCE;
                case 4:
                    CoroutineScope scope = (CoroutineScope) first;
                    Block block = (Block) second;
                    Payload payload = (Payload) r;
                    // A fresh SuspendLambdaTask is built from this call's payload and the captured
                    // block on every run, and handed with scope to g44.I.
                    g44.I(scope, null, null, new SuspendLambdaTask(payload, block, null, 15), 3);
                    return Unit.INSTANCE;
                case 5:
                    Path pathHolder = (Path) first;
                    Brush brush = (Brush) second;
                    ContentDrawScope frame = (ContentDrawScope) r;
                    // drawContent runs before um0.w gets the path and brush, so the node's own
                    // content is painted first; kind 6 does the same with a path taken from
                    // paintHolder.h.
                    frame.drawContent();
                    um0.w(frame, pathHolder, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                case 6:
                    PaintHolder paintHolder = (PaintHolder) first;
                    Brush brush2 = (Brush) second;
                    ContentDrawScope frame2 = (ContentDrawScope) r;
                    frame2.drawContent();
                    // paintHolder.h is read at each draw, so a replaced h is used on the next
                    // frame without rebuilding this object.
                    um0.w(frame2, paintHolder.h, brush2, 0.0F, null, 60);
                    return Unit.INSTANCE;
                case 7:
                    TokenRegistry shapeValue = (TokenRegistry) first;
                    CancelToken cancelToken = (CancelToken) second;
                    Throwable cause2 = (Throwable) r;
                    // r is ignored; the captured cancelToken is passed to j on shapeValue.a every
                    // time this runs.
                    shapeValue.a.j(cancelToken);
                    return Unit.INSTANCE;
                case 8:
                    c91 target = (c91) first;
                    BooleanFlag flag = (BooleanFlag) second;
                    // U is called on every run, even after the flag is set, because its result is
                    // computed before the OR.
                    boolean pendingChange = ((m01) r).U(target);
                    // The shared flag only moves from false to true: results false, false, true,
                    // false give returns true, true, false, false, since once set it stays set and
                    // every later return is false.
                    flag.a = flag.a || pendingChange;
                    return Boolean.valueOf(true ^ flag.a);
                case 9:
                    zg2 change = (zg2) first;
                    BooleanFlag flag2 = (BooleanFlag) second;
                    // Same accumulate-and-negate pattern as kind 8, testing f(change) instead of
                    // U(target).
                    boolean matches = ((m01) r).f(change);
                    flag2.a = flag2.a || matches;
                    return Boolean.valueOf(true ^ flag2.a);
                case 10:
                    DragState dragState = (DragState) first;
                    Brush brush3 = (Brush) second;
                    ContentDrawScope frame3 = (ContentDrawScope) r;
                    frame3.drawContent();
                    // The brush layer is drawn only while pressed or dragging is true; both states
                    // must hold non-null Booleans since they are unboxed, and dragging is not read
                    // when pressed is true.
                    if ((Boolean) dragState.pressed.getValue() || (Boolean) dragState.dragging.getValue()) {
                        um0.i(frame3, brush3, 0L, 0L, 0.0F, null, 0, 126);
                    }
                    return Unit.INSTANCE;
                case 11:
                    CanvasDrawer drawer = (CanvasDrawer) first;
                    Density density = (Density) second;
                    // The native canvas behind the scope's draw context and density.getDensity()
                    // are handed to drawer.a along with zero x and y values.
                    drawer.a(AndroidCanvas_androidKt.getNativeCanvas(((DrawScope) r).getDrawContext().getCanvas()), density.getDensity(), 0.0F, 0.0F);
                    return Unit.INSTANCE;
                case 12:
                    Iterable particles = (List) first;
                    ProgressState time = (ProgressState) second;
                    DrawScope drawScope = (DrawScope) r;
                    // The size long packs width in the high 32 bits and height in the low 32 as
                    // float bits; the origin is half the width across and 45% of the height down,
                    // so 1000 by 2000 px gives (500, 900).
                    float centerX = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) >> 32)) * 0.5F;
                    float centerY = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 0xffffffffL)) * 0.45F;
                    long packedCenterX = Float.floatToRawIntBits(centerX);
                    // The origin is packed back the same way, X high and Y low, and unpacked again
                    // inside the loop for each particle.
                    long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | packedCenterX << 32;
                    // Every particle is a 7 by 10 dp rectangle, converted to pixels once per frame
                    // rather than per particle.
                    float particleWidth = DrawFacade.toPx(drawScope, 7);
                    float particleHeight = DrawFacade.toPx(drawScope, 10);
                    // Draws every particle that is alive at the current time
                    for (Particle particle : (Iterable<Particle>) particles) {
                        // elapsed is the particle's age; particles that haven't started (negative
                        // age) or have outlived their lifetime are skipped without drawing.
                        float elapsed = time.h() - particle.startTime;
                        if (!(elapsed < 0.0F) && !(elapsed > particle.lifetime)) {
                            // Opacity comes from 1 - elapsed/3.5 passed to g72.s with 0 and 1: at
                            // elapsed 1.75 the first argument is 0.5, and from 3.5 on it is 0 or
                            // below.
                            float alpha = g72.s(1.0F - elapsed / 3.5F, 0.0F, 1.0F);
                            float originX = Float.intBitsToFloat((int) (center >> 32));
                            float x = DrawFacade.toPx(drawScope, particle.velocityX * elapsed) + originX;
                            float originY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                            // The vertical offset adds 250 times elapsed squared to velocityY
                            // times elapsed: with velocityY -300 it is -50 dp at elapsed 1, above
                            // the origin, and 400 dp at elapsed 2, below it, since Compose y grows
                            // downward.
                            float y = DrawFacade.toPx(drawScope, 250.0F * elapsed * elapsed + particle.velocityY * elapsed) + originY;
                            DrawContext drawContext = drawScope.getDrawContext();
                            long previousSize = DrawFacade.size(drawContext);
                            // The canvas is saved before translate, rotate and scale, and the
                            // finally block passes the size read just before to
                            // DrawFacade.restore, which runs even if drawing throws.
                            drawContext.getCanvas().save();
                            try {
                                DrawTransform transform = drawContext.getTransform();
                                transform.translate(x, y);
                                float rotation = particle.rotation;
                                // 57.3 converts radians to degrees
                                DrawFacade.rotate(transform, particle.angularVelocity * elapsed * 57.3F + rotation, 0L);
                                float scale = particle.scale;
                                DrawFacade.scale(transform, scale, scale, 0L);
                                float cornerRadius;
                                if (particle.circular) {
                                    // Circular particles get half the shorter side as radius, 3.5
                                    // dp for 7 by 10, so the short ends become half circles;
                                    // others get 1.5 dp corners.
                                    cornerRadius = Math.min(particleWidth, particleHeight) / 2;
                                } else {
                                    cornerRadius = DrawFacade.toPx(drawScope, (float) 1.5);
                                }
                                long color = particle.color;
                                float divisor = 2;
                                // The top-left is (-width/2, -height/2), so at 1 px per dp the
                                // rectangle spans -3.5..3.5 by -5..5 around the translated point;
                                // the size and both equal corner radii are packed with X in the
                                // high bits.
                                long topLeft = (long) Float.floatToRawIntBits(-particleWidth / divisor) << 32
                                        | Float.floatToRawIntBits(-particleHeight / divisor) & 0xffffffffL;
                                long packedWidth = Float.floatToRawIntBits(particleWidth);
                                um0.V(drawScope, color, topLeft, Float.floatToRawIntBits(particleHeight) & 0xffffffffL | packedWidth << 32,
                                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, alpha, 208);
                            } finally {
                                DrawFacade.restore(drawContext, previousSize);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    c6 draggable = (c6) first;
                    nm0 slider = (nm0) second;
                    long packedSize = n22.g(1.0F, ((hl0) r).a);
                    v82 orientation = slider.O;
                    km0 defaults = lm0.a;
                    // The long from n22.g holds two floats, high half first; a Vertical
                    // orientation reads the low half and any other orientation the high half, and
                    // that float goes through anchors.e before reaching a6.a with anchors.n.
                    float delta = Float.intBitsToFloat((int) (orientation == v82.Vertical ? packedSize & 0xffffffffL : packedSize >> 32));
                    d6 anchors = draggable.a;
                    a6.a(anchors.n, anchors.e(delta));
                    return Unit.INSTANCE;
                case 14:
                    View view = (View) first;
                    Counter counter = (Counter) second;
                    LayoutCoordinates position = (LayoutCoordinates) r;
                    // The result is the distance from the element's vertical centre up to the
                    // middle of the root view, truncated to int: root height 2000, top 300 and
                    // height 200 give 1000 - (100 + 300) = 600, and a centre below the middle
                    // gives a negative value.
                    float halfRootHeight = view.getRootView().getHeight() / 2.0F;
                    // The window position's low half is read as float bits, whereas the size's low
                    // half is read as a plain int.
                    float top = Float.intBitsToFloat((int) (LayoutCoords.localToWindow(position, 0L) & 0xffffffffL));
                    counter.i((int) (halfRootHeight - ((int) (LayoutCoords.size(position) & 0xffffffffL) / 2.0F + top)));
                    return Unit.INSTANCE;
                case 15:
                    Dispatcher dispatcher2 = (Dispatcher) first;
                    Event event = (Event) second;
                    Throwable cause3 = (Throwable) r;
                    dispatcher2.dispatch(event);
                    return Unit.INSTANCE;
                case 16:
                    ix0 resolver = (ix0) first;
                    FontRequest fontRequest = (FontRequest) second;
                    hz0 onAsyncLoad = (hz0) r;
                    nx0 loader = resolver.d;
                    FontLoader platformLoader = resolver.a;
                    y fallback = resolver.f;
                    FontSource source = fontRequest.a;
                    Object resolution;
                    // Only a FontRef source goes through weight matching and the cache; any other
                    // source, null included, leaves resolution null and uses the platform branch
                    // further down.
                    if (!(source instanceof FontRef)) {
                        resolution = null;
                    } else {
                        // Pick the font of the family that best matches the requested weight and style
                        List fonts = ((FontRef) source).c;
                        FontOptions weight = fontRequest.b;
                        int style = fontRequest.c;
                        int size = fonts.size();
                        // Exact pass: fonts is a list of Pairs whose second is a FontOptions, and
                        // those whose second equals the requested weight are kept, but only when
                        // style is 0.
                        ArrayList matching = new ArrayList<>(size);
                        int size1 = fonts.size();
                        for (int j = 0; j < size1; j++) {
                            Object font = fonts.get(j);
                            if (Intrinsics.areEqual(((Pair) font).getSecond(), weight) && style == 0) {
                                matching.add(font);
                            }
                        }
                        // Without an exact hit, nearest-weight matching runs over the
                        // style-filtered list, or over the whole list when that filter keeps
                        // nothing.
                        if (matching.isEmpty()) {
                            int size2 = fonts.size();
                            ArrayList sameStyle = new ArrayList<>(size2);
                            int size3 = fonts.size();
                            for (int j = 0; j < size3; j++) {
                                Object font = fonts.get(j);
                                if (style == 0) {
                                    sameStyle.add(font);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // Comparisons with FontOptions.b and FontOptions.c pick one of three
                            // searches: below FontOptions.b prefers lighter, above FontOptions.c
                            // prefers heavier, and anything else tries weights up to FontOptions.c
                            // first and then the weights from it upwards.
                            int comparison = weight.a(FontOptions.b);
                            int targetWeight = weight.a;
                            if (comparison < 0) {
                                // Closest lighter weight, otherwise the closest heavier one
                                int size4 = fonts.size();
                                FontOptions below = null;
                                FontOptions above = null;
                                // Each scan keeps the closest weight under targetWeight in below
                                // and the closest over it in above, stopping at an exact hit where
                                // both become that entry: for weights 300, 500, 700 and target 400
                                // it ends with below 300 and above 500.
                                for (int j = 0; j < size4; j++) {
                                    FontOptions candidate = (FontOptions) ((Pair) fonts.get(j)).getSecond();
                                    int candidateWeight = candidate.a;
                                    if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                        if (below == null || Intrinsics.compare(candidateWeight, below.a) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(candidateWeight, above.a) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // With nothing lighter, the heavier neighbour is used: weights 500
                                // and 700 with target 350 give 500.
                                if (below == null) {
                                    below = above;
                                }
                                int size5 = fonts.size();
                                matching = new ArrayList<>(size5);
                                int size6 = fonts.size();
                                for (int j = 0; j < size6; j++) {
                                    Object font = fonts.get(j);
                                    // Every Pair carrying the chosen FontOptions is kept, so a
                                    // family that lists one weight twice yields several matches,
                                    // and only the first is loaded later.
                                    if (Intrinsics.areEqual(((Pair) font).getSecond(), below)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                FontOptions normal = FontOptions.c;
                                if (weight.a(normal) > 0) {
                                    // Closest heavier weight, otherwise the closest lighter one
                                    int size4 = fonts.size();
                                    FontOptions below = null;
                                    FontOptions above = null;
                                    for (int j = 0; j < size4; j++) {
                                        FontOptions candidate = (FontOptions) ((Pair) fonts.get(j)).getSecond();
                                        int candidateWeight = candidate.a;
                                        if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                            if (below == null || Intrinsics.compare(candidateWeight, below.a) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(candidateWeight, above.a) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                    // Weights 300, 500, 700 with target 600 give 700 here; below
                                    // is kept only when nothing at or above the target exists.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int size5 = fonts.size();
                                    matching = new ArrayList<>(size5);
                                    int size6 = fonts.size();
                                    for (int j = 0; j < size6; j++) {
                                        Object font = fonts.get(j);
                                        if (Intrinsics.areEqual(((Pair) font).getSecond(), below)) {
                                            matching.add(font);
                                        }
                                    }
                                } else {
                                    // First look only at weights up to the normal one
                                    int size4 = fonts.size();
                                    FontOptions below = null;
                                    FontOptions above = null;
                                    for (int j = 0; j < size4; j++) {
                                        FontOptions candidate = (FontOptions) ((Pair) fonts.get(j)).getSecond();
                                        if (Intrinsics.compare(candidate.a, normal.a) <= 0) {
                                            int candidateWeight = candidate.a;
                                            if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                if (below == null || Intrinsics.compare(candidateWeight, below.a) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || Intrinsics.compare(candidateWeight, above.a) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // As in the heavier-first search, above wins when set, so
                                    // within weights up to normal.a the nearest heavier one is
                                    // preferred over the nearest lighter one.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int size5 = fonts.size();
                                    matching = new ArrayList<>(size5);
                                    int size6 = fonts.size();
                                    for (int j = 0; j < size6; j++) {
                                        Object font = fonts.get(j);
                                        if (Intrinsics.areEqual(((Pair) font).getSecond(), below)) {
                                            matching.add(font);
                                        }
                                    }
                                    // This second pass runs when the first left matching empty,
                                    // for example when every listed weight is above normal.a.
                                    if (matching.isEmpty()) {
                                        // Then at the weights from the normal one upwards
                                        FontOptions normal2 = FontOptions.c;
                                        int size7 = fonts.size();
                                        FontOptions below2 = null;
                                        FontOptions above2 = null;
                                        for (int j = 0; j < size7; j++) {
                                            FontOptions candidate = (FontOptions) ((Pair) fonts.get(j)).getSecond();
                                            if (normal2 == null || Intrinsics.compare(candidate.a, normal2.a) >= 0) {
                                                int candidateWeight = candidate.a;
                                                if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                    if (below2 == null || Intrinsics.compare(candidateWeight, below2.a) > 0) {
                                                        below2 = candidate;
                                                    }
                                                } else {
                                                    if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                        below2 = candidate;
                                                        above2 = below2;
                                                        break;
                                                    }
                                                    if (above2 == null || Intrinsics.compare(candidateWeight, above2.a) < 0) {
                                                        above2 = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (above2 != null) {
                                            below2 = above2;
                                        }
                                        int size8 = fonts.size();
                                        matching = new ArrayList<>(size8);
                                        int size9 = fonts.size();
                                        for (int j = 0; j < size9; j++) {
                                            Object font = fonts.get(j);
                                            if (Intrinsics.areEqual(((Pair) font).getSecond(), below2)) {
                                                matching.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        li cache = loader.a;
                        Pair loaded;
                        if (matching.size() > 0) {
                            // Only the first match is loaded. Under the lock on cache.d the key is
                            // looked up in cache.b and then cache.c, and any hit, even one
                            // wrapping null, skips loading.
                            Pair chosen = (Pair) matching.get(0);
                            gm2 lock = (gm2) cache.d;
                            Object typeface;
                            lookup:
                            {
                                synchronized (lock) {
                                    ym key = new ym(chosen);
                                    xm cached = (xm) ((en1) cache.b).d(key);
                                    if (cached == null) {
                                        cached = (xm) ((hy1) cache.c).g(key);
                                    }
                                    if (cached != null) {
                                        typeface = cached.a;
                                        break lookup;
                                    }
                                }
                                // The platform load runs outside the lock, so two threads missing
                                // on the same key can both load and both store; if the loader
                                // throws, fallback.g supplies the value and nothing is cached for
                                // that key.
                                try {
                                    typeface = platformLoader.d(chosen);
                                } catch (Exception e) {
                                    typeface = fallback.g(fontRequest);
                                    break lookup;
                                }
                                ym key = new ym(chosen);
                                synchronized ((gm2) cache.d) {
                                    // A null typeface is remembered in cache.c as xm(null) and a
                                    // real one in cache.b, so a later request for the same Pair
                                    // hits the cache either way, and a remembered null resolves to
                                    // the fallback.
                                    if (typeface == null) {
                                        ((hy1) cache.c).m(key, new xm(null));
                                    } else {
                                        ((en1) cache.b).g(key, new xm(typeface));
                                    }
                                }
                            }
                            // A null typeface, from the loader or a cached null entry, is replaced
                            // by fallback.g's result before y53.M gets it with the chosen Pair and
                            // the request's weight and style.
                            Object resolved = typeface == null ? fallback.g(fontRequest) : typeface;
                            Object adjusted = y53.M(fontRequest.d, resolved, chosen, fontRequest.b, fontRequest.c);
                            loaded = new Pair(null, adjusted);
                        } else {
                            // With no match at all, such as an empty font list, the fallback's
                            // result is used directly and y53.M is not called.
                            Object resolved = fallback.g(fontRequest);
                            loaded = new Pair(null, resolved);
                        }
                        List deferred = (List) loaded.getFirst();
                        Object initial = loaded.getSecond();
                        if (deferred == null) {
                            resolution = new yu3(initial, true);
                        } else {
                            li asyncCache = loader.a;
                            Unlisted pending = new Unlisted(deferred, initial, fontRequest, asyncCache, onAsyncLoad, platformLoader);
                            g44.I(loader.b, null, CoroutineStart.UNDISPATCHED, new i5(pending, null, 9), 1);
                            resolution = new xu3(pending);
                        }
                    }
                    // Null and mg0 families go to platformResolver.f with style and weight, k01
                    // families to platformResolver.i, a TypefaceFamily supplies its stored
                    // Typeface, and any other type ends in the "Could not load font" exception.
                    if (resolution == null) {
                        rg2 platformResolver = (rg2) resolver.e.b;
                        FontSource family = fontRequest.a;
                        int requestedStyle = fontRequest.c;
                        FontOptions requestedWeight = fontRequest.b;
                        yu3 direct;
                        platform:
                        {
                            Typeface typeface;
                            if (family != null && !(family instanceof mg0)) {
                                if (family instanceof k01) {
                                    typeface = platformResolver.i((k01) family, requestedWeight, requestedStyle);
                                } else {
                                    if (!(family instanceof TypefaceFamily)) {
                                        direct = null;
                                        break platform;
                                    }
                                    typeface = (Typeface) ((TypefaceFamily) family).c.b;
                                }
                            } else {
                                typeface = platformResolver.f(requestedStyle, requestedWeight);
                            }
                            direct = new yu3(typeface, true);
                        }
                        if (direct == null) {
                            throw new IllegalStateException("Could not load font");
                        }
                        resolution = direct;
                    }
                    return resolution;
                case 17:
                    Pool pool = (Pool) first;
                    n3 task = (n3) second;
                    Throwable cause4 = (Throwable) r;
                    // The Throwable argument is ignored; whatever r holds, the captured task is
                    // passed to removeCallbacks on pool.c.
                    pool.c.removeCallbacks(task);
                    return Unit.INSTANCE;
                case 18:
                    Lifecycle owner = (Lifecycle) first;
                    MutableState state = (MutableState) second;
                    Ignored ignored2 = (Ignored) r;
                    // Every call adds a new o40 observer to owner, and the returned no object
                    // keeps the owner together with that exact observer instance.
                    o40 observer = new o40(1, owner, state);
                    owner.addObserver(observer);
                    return new no(3, owner, observer);
                case 19:
                    ri2 collector = (ri2) first;
                    Counter counter2 = (Counter) second;
                    // Each value goes to collector.b first; the counter is then bumped by reading
                    // h() and writing back one more, so 4 becomes 5, as two separate calls rather
                    // than one step.
                    collector.b((li2) r);
                    counter2.i(counter2.h() + 1);
                    return Unit.INSTANCE;
                case 20:
                    ObserverHolder resultHolder = (ObserverHolder) first;
                    n91 resultObserver = (n91) second;
                    Ignored ignored3 = (Ignored) r;
                    // The observer is handed to resultHolder.a.b before resultHolder.b is set to
                    // TRUE, so the state only turns true after that call returns.
                    resultHolder.a.b(resultObserver);
                    resultHolder.b.setValue(Boolean.TRUE);
                    return new no(4, resultHolder, resultObserver);
                case 21:
                    SaveableHolder saveableRegistry = (SaveableHolder) first;
                    Object entry = second;
                    Ignored ignored4 = (Ignored) r;
                    // entry is used uncast; after saveableRegistry.c.i(entry) the same holder and
                    // entry are packed into the returned no object.
                    saveableRegistry.c.i(entry);
                    return new no(5, saveableRegistry, entry);
                case 22:
                    RegistryFactory factory = (RegistryFactory) first;
                    ProviderHolder provider = (ProviderHolder) second;
                    Map restored = (Map) r;
                    // r must be a Map; each call builds a new SaveableHolder from the captured
                    // factory and provider plus that map.
                    return new SaveableHolder(factory, restored, provider);
                case 23:
                    List items = (List) first;
                    DelayHolder delayHolder = (DelayHolder) second;
                    kf2 placementScope = (kf2) r;
                    // CoroutineDelay.n may return null, in which case nothing is placed; otherwise
                    // each Pair holds a placeable and an optional Action whose Measurement's a
                    // field is passed to kf2.k, with 0L when the Action is null.
                    ArrayList placements = CoroutineDelay.n(items, delayHolder.a);
                    if (placements != null) {
                        int count = placements.size();
                        for (; i < count; i++) {
                            Pair pair = (Pair) placements.get(i);
                            lf2 placeable = (lf2) pair.getFirst();
                            Action offset = (Action) pair.getSecond();
                            kf2.k(placementScope, placeable, offset != null ? ((Measurement) offset.invoke()).a : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    PracticeViewModel viewModel = (PracticeViewModel) first;
                    PlaybackStatus status = (PlaybackStatus) second;
                    JSONObject value = (JSONObject) r;
                    SubmissionRepository repository = viewModel.itemQueue;
                    // optInt yields 0 when the status JSON has no usable "id"; status must be a
                    // JsonValue at run time despite its declared type.
                    int optInt = ((JsonValue) status).json.optInt("id");
                    // The value is only considered while repository.isSessionValid() holds and the
                    // slot's key equals that id: with id 12, a key of 12 goes on, while a null key
                    // or 13 leaves the slot unchanged.
                    if (repository.isSessionValid()) {
                        SelectionSlot local = repository.selectionSlot();
                        Integer selectedId = (Integer) local.key;
                        if (selectedId != null && selectedId.intValue() == optInt) {
                            Object parsed;
                            try {
                                // kc1.B's result serves only the Failure test; a throw is turned
                                // by u64.w into the value tested, and what gets stored is the
                                // original JSONObject, not the parsed result.
                                parsed = kc1.B(value);
                            } catch (Throwable e) {
                                parsed = u64.w(e);
                            }
                            // Only keep the value when it could be parsed
                            if (!(parsed instanceof Failure)) {
                                local.cached = value;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 25:
                    Lifecycle owner2 = (Lifecycle) first;
                    PracticeViewModel viewModel2 = (PracticeViewModel) second;
                    Ignored ignored5 = (Ignored) r;
                    // A fresh BooleanFlag is created on each call and shared only with that call's
                    // observer; the returned no object holds owner and observer.
                    BooleanFlag flag3 = new BooleanFlag();
                    o40 observer2 = new o40(2, flag3, viewModel2);
                    owner2.addObserver(observer2);
                    return new no(6, owner2, observer2);
                case 26:
                    List files = (List) first;
                    JsonArrayHolder arrayHolder = (JsonArrayHolder) second;
                    JSONObject value2 = (JSONObject) r;
                    // n10.i0(files) only sizes the list; each File adds its getPath() string in
                    // iteration order.
                    int capacity = n10.i0(files);
                    ArrayList destination = new ArrayList<>(capacity);
                    Iterator items2 = files.iterator();
                    while (items2.hasNext()) {
                        destination.add(((File) items2.next()).getPath());
                    }
                    // JSONObject.put replaces any earlier "upload_files" value and declares the
                    // checked JSONException, which reaches the caller through sneakyThrow.
                    value2.put("upload_files", new JSONArray(destination));
                    // arrayHolder must be a Flag2 at run time; when its a flag is set,
                    // "original_text" gets a text containing files.size(), 3 for three files.
                    if (((Flag2) arrayHolder).a) {
                        value2.put("original_text", "共 " + files.size() + " 张图片");
                    }
                    return Unit.INSTANCE;
                case 27:
                    PracticeViewModel viewModel3 = (PracticeViewModel) first;
                    MutableState dialogState = (MutableState) second;
                    int wrongPassengerId = (Integer) r;
                    // The dialog state is set false before changeItem runs; r must be a non-null
                    // Integer, since it is unboxed to int.
                    dialogState.setValue(Boolean.FALSE);
                    PracticeViewModel.changeItem(viewModel3, wrongPassengerId);
                    return Unit.INSTANCE;
                case 28:
                    AnimationOwner animationOwner = (AnimationOwner) first;
                    dd animatable = (dd) second;
                    GraphicsLayerScope layer = (GraphicsLayerScope) r;
                    // A NaN offset or height, or a zero height, skips the whole update, scale
                    // included, which also keeps the division below from running with a zero
                    // divisor.
                    float offset28 = animationOwner.d.j.h();
                    float layerHeight = Float.intBitsToFloat((int) (DrawFacade.layerSize(layer) & 0xffffffffL));
                    if (!Float.isNaN(offset28) && !Float.isNaN(layerHeight) && layerHeight != 0.0F) {
                        // animatable.d() must return a Number; its float goes through PivotMath.d
                        // and PivotMath.e to give the X and Y scale.
                        float floatValue = ((Number) animatable.d()).floatValue();
                        layer.setScaleX(PivotMath.d(layer, floatValue));
                        layer.setScaleY(PivotMath.e(layer, floatValue));
                        // The vertical ratio is (offset + height) / height: offset 50 with height
                        // 200 gives 1.25, and offset 0 gives 1.0; the horizontal value is fixed at
                        // 0.5.
                        DrawFacade.setTransformOrigin(layer, Indicator.f(0.5F, (offset28 + layerHeight) / layerHeight));
                    }
                    return Unit.INSTANCE;
                default:
                    // Any kind not matched above lands here, not only 29; it writes 1.0F under
                    // q43.u, passes label to s43.b, and adds the Action wrapped in ActionValue and
                    // Function1Holder under f43.b.
                    String label = (String) first;
                    Action action = (Action) second;
                    SectionAccess semantics = (SectionAccess) r;
                    TitleDefault[] titles = s43.a;
                    t43 key = q43.u;
                    TitleDefault title = s43.a[11];
                    semantics.a(key, 1.0F);
                    s43.b(semantics, label);
                    ValueHolder valueHolder = new ActionValue(action, 0);
                    semantics.a(f43.b, new Function1Holder(null, valueHolder));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler treat
            // this path as ending, and the original throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable, checked or not, leaves exactly as it came in.
        throw (T) thrown;
    }
}
