/*
 * Bundles thirteen small task bodies into one class, chosen by the variant number, with up to
 * three captured values kept in first, second and third. A caller invokes f with an argument and a
 * completion. f asks n for a fresh instance of the same variant bound to that completion, then
 * runs q on that copy with Unit. n copies the captured references and, for variants 11, 10, 8 and
 * 2, also stores the argument in first. q picks the body by variant: a deadline and counter,
 * attempt matching, a cached JSON read, bitmap caching, streamed text, a phone authentication
 * POST, badge drawing, thumbnail color prefetch, two sync launches, conversation status tracking
 * or a JSON cache write. Any throwable escaping a body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Passes 2 and the completion to the superclass in every constructor. The three constructors
 * differ only in which of first, second and third they fill and in what order.
 */
public final class TaskContinuation extends fj3 implements jz0 {
    /**
     * Selects the branch in n, f and q. Values 0 to 11 have their own cases, and any other value
     * runs the default branch, which n recreates with variant 12.
     */
    public final int variant;
    /**
     * Not final because n assigns it after construction for variants 11, 10, 8 and 2. There it
     * holds the argument passed to n: the triple for 11, the scope for 2, the text chunk for 8,
     * and the argument for 10.
     */
    public Object first;
    /**
     * The casts in n and q fix the type of second and third per variant, so a value of the wrong
     * type fails with ClassCastException when the branch runs.
     */
    public final Object second;
    public final Object third;

    /**
     * Stores object in second and object2 in third and leaves first null. Variants 8 and 2 use it
     * and set first afterwards in n.
     */
    public TaskContinuation(Object object, Object object2, za0 continuation, int n2) {
        super(2, continuation);
        this.variant = n2;
        this.second = object;
        this.third = object2;
    }

    /**
     * Stores the three values in order into first, second and third. Variants 12, 9, 7, 6, 5, 4,
     * 3, 1 and 0 use it, so first is fixed at construction for them.
     */
    public TaskContinuation(Object object, Object object2, Object object3, za0 continuation, int n2) {
        super(2, continuation);
        this.variant = n2;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * The argument order is reversed here: object goes to third and string to second. Variants 11
     * and 10 reach this overload because a String second argument makes it the more specific match
     * over the Object, Object constructor.
     */
    public TaskContinuation(Object object, String string, za0 continuation, int n2) {
        super(2, continuation);
        this.variant = n2;
        this.third = object;
        this.second = string;
    }

    /**
     * Builds a new instance of the same variant for the given completion, reusing the same
     * captured references rather than rebuilding them. State such as the buffer of variant 8 or
     * the seen set of variant 3 is therefore shared between copies. The default branch creates
     * variant 12 whatever unlisted variant is current.
     */
    @Override
    public final za0 n(za0 completion, Object value) {
        switch (this.variant) {
            default: {
                return new TaskContinuation((xr3) this.first, (ny1) this.second, (fb2) this.third, completion, 12);
            }
            case 11: {
                TaskContinuation continuation = new TaskContinuation((AttemptMonitor) this.third, (String) this.second, completion, 11);
                // The triple handed in here is what q destructures into state, error and event.
                continuation.first = value;
                return continuation;
            }
            case 10: {
                TaskContinuation continuation = new TaskContinuation((CacheKey) this.third, (String) this.second, completion, 10);
                continuation.first = value;
                return continuation;
            }
            case 9: {
                return new TaskContinuation((vo2) this.first, (String) this.second, (ny1) this.third, completion, 9);
            }
            case 8: {
                TaskContinuation continuation = new TaskContinuation((jr2) this.second, (StreamingText) this.third, completion, 8);
                // The incoming value becomes the chunk that q appends to the buffer.
                continuation.first = value;
                return continuation;
            }
            case 7: {
                return new TaskContinuation((ChatController) this.first, (nw0) this.second, (na3) this.third, completion, 7);
            }
            case 6: {
                return new TaskContinuation((PhoneAuthClient) this.first, (String) this.second, (JSONObject) this.third, completion, 6);
            }
            case 5: {
                return new TaskContinuation((Context) this.first, (ji0) this.second, (no3) this.third, completion, 5);
            }
            case 4: {
                return new TaskContinuation((AudioPlayer) this.first, (PlaybackState) this.second, (ny1) this.third, completion, 4);
            }
            case 3: {
                return new TaskContinuation((ArrayList) this.first, (Context) this.second, (Set) this.third, completion, 3);
            }
            case 2: {
                TaskContinuation continuation = new TaskContinuation((TaggedInterface) this.second, (LinkedState) this.third, completion, 2);
                // The incoming value becomes the scope in which q launches the two sync tasks.
                continuation.first = value;
                return continuation;
            }
            case 1: {
                return new TaskContinuation((ConversationSession) this.first, (ny1) this.second, (ValueProvider) this.third, completion, 1);
            }
            // Case 0 falls out of the switch and reaches the shared return below.
            case 0: 
        }
        return new TaskContinuation((ApiSession) this.first, (String) this.second, (JSONObject) this.third, completion, 0);
    }

    @Override
    public final Object f(Object arg, Object completion) {
        switch (this.variant) {
            default: {
                // For variants 12, 9, 8, 7, 4, 3, 1 and 0 the value from q is dropped and Unit.INSTANCE is
                // returned; variants 11, 10, 6, 5 and 2 return q's value.
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            case 11: {
                // The argument is cast to fu3 so that n stores it as the triple read in q.
                return ((TaskContinuation) this.n((za0) completion, (fu3) arg)).q(Unit.INSTANCE);
            }
            case 10: {
                return ((TaskContinuation) this.n((za0) completion, (sd0) arg)).q(Unit.INSTANCE);
            }
            case 9: {
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            case 8: {
                // The argument is cast to String and becomes the text chunk appended in q.
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (String) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            case 7: {
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            case 6: {
                return ((TaskContinuation) this.n((za0) completion, (sd0) arg)).q(Unit.INSTANCE);
            }
            case 5: {
                return ((TaskContinuation) this.n((za0) completion, (sd0) arg)).q(Unit.INSTANCE);
            }
            case 4: {
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            case 3: {
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            case 2: {
                return ((TaskContinuation) this.n((za0) completion, (sd0) arg)).q(Unit.INSTANCE);
            }
            case 1: {
                TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            // Case 0 shares the code after the switch, which matches the default handling.
            case 0: 
        }
        TaskContinuation continuation = (TaskContinuation) this.n((za0) completion, (sd0) arg);
        Unit unit = Unit.INSTANCE;
        continuation.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        try {
            switch (this.variant) {
                default: {
                    // When the flag in second is true, the deadline is set to Long.MAX_VALUE,
                    // which this code uses to mean no deadline. Otherwise an unset deadline is
                    // placed 4000 ms ahead on the elapsedRealtime clock. Example: at
                    // elapsedRealtime 10000 with the deadline at MAX_VALUE, it becomes 14000.
                    fb2 counter = (fb2) this.third;
                    xr3 deadline = (xr3) this.first;
                    u64.j0(result);
                    if ((Boolean) ((ny1) this.second).getValue()) {
                        deadline.a = Long.MAX_VALUE;
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Only an unset deadline is replaced, so repeated runs with the flag false
                        // keep the first value instead of pushing it later. A run with the flag
                        // true clears it again.
                        if (deadline.a == Long.MAX_VALUE) {
                            deadline.a = elapsedRealtime + 4000;
                        }
                    }
                    // The counter is incremented on every run, whichever branch the deadline took.
                    counter.i(counter.h() + 1);
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Returns true when state lists an attempt whose id equals the id in second.
                    // Otherwise the result comes from the error and monitor test below. A null
                    // state skips the id search entirely.
                    AttemptMonitor monitor = (AttemptMonitor) this.third;
                    u64.j0(result);
                    fu3 triple = (fu3) this.first;
                    JSONObject state = (JSONObject) triple.a;
                    String error = (String) triple.b;
                    JSONObject event = (JSONObject) triple.c;
                    if (state != null) {
                        List attempts = JsonUtils.getObjectList("attempts", state);
                        String attemptId = (String) this.second;
                        if (!attempts.isEmpty()) {
                            Iterator iterator = attempts.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(JsonUtils.getString("id", "", (JSONObject) iterator.next()), attemptId)) {
                                    return true;
                                }
                            }
                        }
                    }
                    boolean matches = false;
                    // Because && binds tighter than ||, a non-null error alone gives true.
                    // Otherwise the monitor must be neither user-paused nor running, and event
                    // must be non-null with a kind other than start. Example: error null, not
                    // paused, not running, kind progress gives true. Kind start gives false.
                    if (error != null
                            || !(Boolean) monitor.userPaused.get() && !monitor.isRunning() && event != null
                            && !Intrinsics.areEqual(JsonUtils.getString("kind", "", event), "start")) {
                        matches = true;
                    }
                    return matches;
                }
                case 10: {
                    u64.j0(result);
                    // Loads the cache file for the key in third. A missing path or one that is not
                    // a regular file yields null without reading.
                    File file = JsonCache.cacheFile((CacheKey) this.third);
                    Object readResult;
                    try {
                        if (!file.isFile()) {
                            file = null;
                        }
                        if (file != null) {
                            readResult = cu0.p0(file);
                        } else {
                            readResult = null;
                        }
                    } catch (Throwable e) {
                        // Read failures are caught and stored through u64.w. The ft2 check on the
                        // next line then treats such a result as no text.
                        readResult = u64.w(e);
                    }
                    String text = (String) (readResult instanceof ft2 ? null : readResult);
                    Object cached = null;
                    if (text != null) {
                        Object parseResult;
                        try {
                            parseResult = new JSONObject(text);
                        } catch (Throwable e) {
                            // Parse failures are handled the same way as read failures, so text
                            // that is not valid JSON yields null rather than an exception.
                            parseResult = u64.w(e);
                        }
                        JSONObject json = (JSONObject) (parseResult instanceof ft2 ? null : parseResult);
                        if (json != null) {
                            String expected = (String) this.second;
                            // JSON that JsonCache.isCompatible rejects against the expected string
                            // in second is discarded, so the method returns null for it.
                            if (!JsonCache.isCompatible(expected, json)) {
                                json = null;
                            }
                            if (json != null) {
                                CacheKey key = (CacheKey) this.third;
                                // Under JsonCache.LOCK, an in-memory snapshot for the key wins
                                // first, then the json of a pending write. Only when neither
                                // exists is the parsed file stored and returned. A file read
                                // therefore never replaces data already held in memory for that
                                // key.
                                synchronized (JsonCache.LOCK) {
                                    JSONObject snapshot = (JSONObject) JsonCache.snapshots.get(key);
                                    if (snapshot == null) {
                                        PendingWrite pending = (PendingWrite) JsonCache.pendingWrites.get(key);
                                        if (pending != null) {
                                            cached = pending.json;
                                        }
                                        if (cached == null) {
                                            HashMap hashes = JsonCache.contentHashes;
                                            // Records the text's hashCode as the content hash and
                                            // passes the text length to store, both taken from the
                                            // raw file text, not from the re-serialized JSON.
                                            hashes.put(key, Integer.valueOf(text.hashCode()));
                                            JsonCache.store(key, json, text.length());
                                            cached = json;
                                        }
                                    } else {
                                        cached = snapshot;
                                    }
                                }
                            }
                        }
                    }
                    // Null when the file is absent, unreadable, unparseable or incompatible.
                    return cached;
                }
                case 9: {
                    u64.j0(result);
                    // Stores the bitmap from the slot in the loader's cache under key. This
                    // happens only when the loader is ImageLoaders.shared, key is non-null,
                    // rh3.O0(key) is false and the slot's image gave a bitmap.
                    vo2 loader = (vo2) this.first;
                    String key = (String) this.second;
                    Bitmap bitmap = null;
                    k9 image = ((ImageSlot) ((ny1) this.third).getValue()).image;
                    if (image != null) {
                        bitmap = h44.p(image);
                    }
                    Map emptyExtras = MapsKt.emptyMap();
                    if (loader == ImageLoaders.shared && key != null && !rh3.O0(key) && bitmap != null) {
                        zo2 cache = loader.c();
                        // A loader without a cache from c() skips the store, and the branch still
                        // returns Unit.
                        if (cache != null) {
                            ai3 store = cache.a;
                            Map extras = JsonUtils.toMutableMap(emptyExtras);
                            store.f(new vt1(key, extras), bitmap, JsonUtils.toMutableMap(emptyExtras));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    u64.j0(result);
                    // Appends the chunk to the accumulated string in the shared buffer and
                    // publishes the whole accumulated text, not just the chunk. Example: chunks
                    // Hel then lo publish Hel and then Hello.
                    String chunk = (String) this.first;
                    jr2 buffer = (jr2) this.second;
                    buffer.a = buffer.a + chunk;
                    ((StreamingText) this.third).text.k((String) buffer.a);
                    return Unit.INSTANCE;
                }
                case 7: {
                    u64.j0(result);
                    // Acts only while the controller reports busy: calls nw0.a with second, then
                    // b() on third when third is non-null.
                    if (((ChatController) this.first).isBusy()) {
                        nw0.a((nw0) this.second);
                        na3 keyboard = (na3) this.third;
                        if (keyboard != null) {
                            ((ai0) keyboard).b();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Sends the JSON body in third as a POST to the path /api/auth/phone/ followed
                    // by second on the Backend.url base. Before each step it records the current
                    // attempt's stage: request_start, then response_body, then response_parse.
                    u64.j0(result);
                    PhoneAttempt attempt = ((PhoneAuthClient) this.first).tracker.currentAttempt;
                    if (attempt != null) {
                        attempt.setStage("request_start");
                    }
                    hs2 builder = new hs2();
                    builder.f(Backend.url("https://api.service.example") + "/api/auth/phone/".concat((String) this.second));
                    if (attempt != null) {
                        // With a current attempt, its id is sent in the X-Phone-Attempt header and
                        // the attempt is also passed to builder.e together with its class.
                        builder.c("X-Phone-Attempt", attempt.id);
                        builder.e(PhoneAttempt.class, attempt);
                    }
                    String body = ((JSONObject) this.third).toString();
                    builder.d("POST", y54.o(body, u64.D("application/json")));
                    ez2 request = builder.a();
                    // The request is executed inside this branch through
                    // httpClient.b(request).f(), and its response is handled below.
                    bt2 response = ((PhoneAuthClient) this.first).httpClient.b(request).f();
                    JSONObject json;
                    try {
                        if (attempt != null) {
                            attempt.setStage("response_body");
                        }
                        x71 responseBody = response.k;
                        String text;
                        if (responseBody != null) {
                            text = responseBody.n();
                        } else {
                            text = null;
                        }
                        // A missing body or a null body string is parsed as an empty string, so
                        // JsonResponses.parse always receives text.
                        if (text == null) {
                            text = "";
                        }
                        if (attempt != null) {
                            attempt.setStage("response_parse");
                        }
                        json = JsonResponses.parse(response.d, text);
                        // When response.d() is false, no JSON is returned. Fields are read from
                        // the detail object and the header, and the branch ends by throwing
                        // PhoneAuthException.
                        if (!response.d()) {
                            JSONObject detail = json.optJSONObject("detail");
                            Long bodyRetryAfter;
                            if (detail != null) {
                                // A retry_after_seconds value that is missing is read with the
                                // default -1. Any negative value is turned into null.
                                bodyRetryAfter = Long.valueOf(detail.optLong("retry_after_seconds", -1L));
                                if (bodyRetryAfter.longValue() < 0L) {
                                    bodyRetryAfter = null;
                                }
                            } else {
                                bodyRetryAfter = null;
                            }
                            String header = bt2.b(response, "Retry-After");
                            Long headerRetryAfter;
                            // The Retry-After header is used only when it is present, yh3.D0 gives
                            // a non-null value, and that value is non-negative. In every other
                            // case headerRetryAfter is null.
                            if (header == null || (headerRetryAfter = yh3.D0(header)) == null
                                    || headerRetryAfter.longValue() < 0L) {
                                headerRetryAfter = null;
                            }
                            Long retryAfter = (Long) l10.F0(ul.i0(new Long[]{bodyRetryAfter, headerRetryAfter}));
                            String code;
                            // The code falls back to unknown when detail is absent, when getString
                            // gives null, or when the value is not in KNOWN_ERROR_CODES.
                            if (detail != null) {
                                code = JsonUtils.getString("code", "", detail);
                                if (code != null) {
                                    // Only known error codes are passed on
                                    if (!PhoneAuthClient.KNOWN_ERROR_CODES.contains(code)) {
                                        code = null;
                                    }
                                    if (code == null) {
                                        code = "unknown";
                                    }
                                } else {
                                    code = "unknown";
                                }
                            } else {
                                code = "unknown";
                            }
                            String limitScope = null;
                            if (detail != null) {
                                String scope = JsonUtils.getString("limit_scope", "", detail);
                                // The limit scope is kept only when it equals one of the four
                                // listed names. Anything else, including an empty value, leaves it
                                // null.
                                if (scope != null && y53.L(new String[]{"phone_day", "ip_hour", "global_hour",
                                        "global_day"}).contains(scope)) {
                                    limitScope = scope;
                                }
                            }
                            // The exception carries the code, the retry delay, the scope and the
                            // numeric status response.d.
                            throw new PhoneAuthException(code, retryAfter, limitScope, Integer.valueOf(response.d));
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            d44.o(response, e);
                        }
                    }
                    response.close();
                    return json;
                }
                case 5: {
                    // Renders one bitmap per entry of BadgeBitmaps.LABELS and returns them in
                    // label order. Each bitmap has a clipped card with an icon, an optional
                    // shadowed caption and an unclipped label chip.
                    u64.j0(result);
                    Context context = (Context) this.first;
                    ji0 density = (ji0) this.second;
                    no3 measurer = (no3) this.third;
                    // Drawing uses the given density multiplied by 1.7, so all unit sizes below
                    // come out 1.7 times larger in pixels than at the original density.
                    ji0 badgeDensity = new mi0(density.b() * 1.7F, 1.0F);
                    // The pair and fallback bitmaps, font list and font family are created once
                    // here and reused for every label inside the loop.
                    k9 pairFirst = BadgeBitmaps.loadBitmap(context, 2131165548);
                    k9 pairSecond = BadgeBitmaps.loadBitmap(context, 2131165549);
                    k9 fallbackImage = BadgeBitmaps.loadBitmap(context, 2131165545);
                    List fonts = ul.U(new rs2[]{lu3.g(2131230726, iy0.m)});
                    lx0 fontFamily = new lx0(fonts);
                    List labels = BadgeBitmaps.LABELS;
                    gb1 indices = m10.b0(labels);
                    ArrayList images = new ArrayList<>(n10.i0(indices));
                    hb1 indexIterator = (hb1) indices.iterator();
                    // One image per label: icon, optional caption and a label chip
                    while (indexIterator.c) {
                        int index = indexIterator.nextInt();
                        int width = badgeDensity.c0(94);
                        int height = badgeDensity.c0(118);
                        k9 image = y53.c(width, height, 0, 28);
                        ey drawScope = new ey();
                        li drawContext = drawScope.b;
                        dy drawParams = drawScope.a;
                        re1 layoutDirection = re1.Ltr;
                        n6 canvas = e84.a(image);
                        long canvasSize = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        // Saves the draw parameters, installs the badge density, left-to-right
                        // direction, canvas and size, and restores the saved values after drawing.
                        ji0 previousDensity = drawParams.a;
                        re1 previousDirection = drawParams.b;
                        cy previousCanvas = drawParams.c;
                        long previousSize = drawParams.d;
                        drawParams.a = badgeDensity;
                        drawParams.b = layoutDirection;
                        drawParams.c = canvas;
                        drawParams.d = canvasSize;
                        canvas.m();
                        float inset = 1;
                        float insetX = drawScope.b() * inset;
                        // Shifts drawing by 1 unit on both axes. The finally block shifts back by
                        // the same amounts even when drawing throws.
                        float insetY = inset * drawScope.b();
                        ((dz3) drawContext.b).L(insetX, insetY);
                        try {
                            // The card is 92 by 116 units inside a 94 by 118 image offset by 1
                            // unit, leaving a 1 unit margin on every side: 1 + 92 + 1 = 94 and 1 +
                            // 116 + 1 = 118.
                            float cardWidth = drawScope.b() * 92;
                            float cardHeight = drawScope.b() * 116;
                            long cardSize = (long) Float.floatToRawIntBits(cardWidth) << 32
                                    | Float.floatToRawIntBits(cardHeight) & 0xffffffffL;
                            float cornerRadius = tk.d;
                            // Builds the rounded clip outline from corner radius tk.d at the card
                            // size. It is applied just inside the following try, so the icon and
                            // caption are clipped.
                            ea clip = ((y82) new db0(cornerRadius).a(cardSize, layoutDirection, drawScope)).h;
                            long savedSize = drawContext.F();
                            drawContext.l().m();
                            try {
                                ((dz3) drawContext.b).v(clip);
                                // Index 22 is tested first and gets its own resource. Below 20 the
                                // icon id comes from ICON_IDS at the same index. Index 21 draws
                                // the preloaded pair, and 20 or any index above 22 falls to the
                                // fallback drawing.
                                if (index == 22) {
                                    BadgeBitmaps.drawIcon(drawScope, BadgeBitmaps.loadBitmap(context, 2131165551), cardSize, false);
                                } else if (index < 20) {
                                    BadgeBitmaps.drawIcon(drawScope,
                                            BadgeBitmaps.loadBitmap(context, ((Number) BadgeBitmaps.ICON_IDS.get(index)).intValue()),
                                            cardSize, false);
                                } else if (index == 21) {
                                    BadgeBitmaps.drawIconPair(drawScope, cardSize, pairFirst, pairSecond);
                                } else {
                                    BadgeBitmaps.drawFallbackIcon(drawScope, cardSize, fallbackImage, measurer, fontFamily);
                                }
                                // Index 22 uses a fixed caption. Other indices look one up in
                                // CAPTIONS through l10.z0, and a null result skips caption
                                // drawing.
                                String caption = index == 22 ? "There is no way." : (String) l10.z0(index, BadgeBitmaps.CAPTIONS);
                                if (caption != null) {
                                    lx0 captionFont = ik.b;
                                    iy0 captionWeight = iy0.k;
                                    long captionSize = i64.R(7.5);
                                    long captionColor = s10.c;
                                    long shadowColor = s10.b(0.7F, s10.b);
                                    float shadowOffsetY = drawScope.b() * (float) 0.5;
                                    long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                                            | Float.floatToRawIntBits(shadowOffsetY) & 0xffffffffL;
                                    float shadowBlur = drawScope.b() * (float) 1.5;
                                    c63 shadow = new c63(shadowColor, shadowOffset, shadowBlur);
                                    zo3 captionStyle = new zo3(captionColor, captionSize, captionWeight, captionFont, 0L, shadow, 3, 0L,
                                            null, null, 16736216);
                                    ho3 layout = BadgeBitmaps.layoutCaption(captionStyle, cardSize, drawScope, measurer, caption, 1.0F);
                                    // Eight halvings of the range 0.8 to 1.0 narrow it to about
                                    // 0.0008, starting with mid 0.9. The final layout uses low,
                                    // which stays 0.8 if every tested scale still reports d().
                                    if (layout.d()) {
                                        // Binary search for the largest scale at which the caption fits
                                        float low = 0.8F;
                                        float high = 1.0F;
                                        for (int step = 0; step < 8; step++) {
                                            float mid = (low + high) / 2;
                                            if (BadgeBitmaps.layoutCaption(captionStyle, cardSize, drawScope, measurer, caption, mid).d()) {
                                                high = mid;
                                            } else {
                                                low = mid;
                                            }
                                        }
                                        layout = BadgeBitmaps.layoutCaption(captionStyle, cardSize, drawScope, measurer, caption, low);
                                    }
                                    float captionX = drawScope.b() * 6;
                                    // Places the caption so its bottom sits 9 units above the card
                                    // bottom. Y is the card height from the low half of cardSize,
                                    // minus 9 units, minus the layout height from the low 32 bits
                                    // of layout.c.
                                    float captionY = Float.intBitsToFloat((int) (cardSize & 0xffffffffL))
                                            - drawScope.b() * 9 - (int) (layout.c & 0xffffffffL);
                                    m44.Q(drawScope, layout,
                                            (long) Float.floatToRawIntBits(captionX) << 32
                                            | Float.floatToRawIntBits(captionY) & 0xffffffffL, 250);
                                }
                            } finally {
                                // Restores the clip and the saved size even when drawing throws,
                                // so the label chip drawn next lies outside the card clip.
                                drawContext.l().j();
                                drawContext.Z(savedSize);
                            }
                            String label = (String) labels.get(index);
                            k01 labelFont = hx0.b;
                            iy0 labelWeight = iy0.l;
                            long labelSize = i64.S(12);
                            long labelColor = s10.c;
                            ho3 labelLayout = no3.a(measurer, label,
                                    new zo3(labelColor, labelSize, labelWeight, labelFont, 0L, null, 0, 0L, null, null, 16777176),
                                    0, 0, 0L, drawScope, 892);
                            long labelBounds = labelLayout.c;
                            // The chip is the label size plus 14 units of width and 10 units of
                            // height, drawn at 5 units from the top left. Text starts at 12 by 10
                            // units, so padding is 7 units left and right and 5 units top and
                            // bottom.
                            float chipWidth = drawScope.b() * 14 + (int) (labelBounds >> 32);
                            float labelY = 10;
                            float chipHeight = drawScope.b() * labelY + (int) (labelBounds & 0xffffffffL);
                            long chipColor = s10.b(0.65F, s10.b);
                            float chipInset = 5;
                            float chipLeft = drawScope.b() * chipInset;
                            float chipTop = drawScope.b() * chipInset;
                            float chipRadius = drawScope.b() * 6;
                            um0.V(drawScope, chipColor,
                                    (long) Float.floatToRawIntBits(chipLeft) << 32 | Float.floatToRawIntBits(chipTop) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(chipWidth) << 32 | Float.floatToRawIntBits(chipHeight) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(chipRadius) << 32
                                    | Float.floatToRawIntBits(chipRadius) & 0xffffffffL, null, 0.0F, 240);
                            float textX = drawScope.b() * 12;
                            float textY = drawScope.b() * labelY;
                            m44.Q(drawScope, labelLayout,
                                    (long) Float.floatToRawIntBits(textX) << 32
                                    | Float.floatToRawIntBits(textY) & 0xffffffffL, 250);
                        } finally {
                            ((dz3) drawContext.b).L(-insetX, -insetY);
                        }
                        canvas.j();
                        drawParams.a = previousDensity;
                        drawParams.b = previousDirection;
                        drawParams.c = previousCanvas;
                        drawParams.d = previousSize;
                        // The image is added only after the canvas and draw parameters have been
                        // restored, so list order follows the label indices.
                        images.add(image);
                    }
                    return images;
                }
                case 4: {
                    u64.j0(result);
                    // Sets the flag in third to true only when the player is loaded and the state
                    // in second is READY. This branch never sets it back to false.
                    if (((AudioPlayer) this.first).isLoaded() && (PlaybackState) this.second == PlaybackState.READY) {
                        ((ny1) this.third).setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Collects a thumbnail URL for each item and keeps the fresh ones. A fresh URL
                    // is one where rh3.O0 is false and that is new to the shared seen set. It then
                    // starts a color task for each fresh URL without a cached color, and
                    // prefetches thumbnails for the items that l10.M0 gives with 8.
                    Context context = (Context) this.second;
                    u64.j0(result);
                    ArrayList items = (ArrayList) this.first;
                    ArrayList urls = new ArrayList<>(n10.i0(items));
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        urls.add(SourceStateResolver.extractThumbnailUrl((JSONObject) items.get(index)));
                    }
                    Set seen = (Set) this.third;
                    ArrayList fresh = new ArrayList<>();
                    int urlCount = urls.size();
                    for (int index = 0; index < urlCount; index++) {
                        String url = (String) urls.get(index);
                        // seen.add both tests and records a URL. A URL repeated within one batch,
                        // or already seen in an earlier run sharing the set, is skipped.
                        if (!rh3.O0(url) && seen.add(url)) {
                            fresh.add(url);
                        }
                    }
                    // DominantColors is initialized before any cachedColor lookup or color task
                    // launch below.
                    DominantColors.initialize(context);
                    ArrayList uncached = new ArrayList<>();
                    int freshCount = fresh.size();
                    for (int index = 0; index < freshCount; index++) {
                        String url = (String) fresh.get(index);
                        if (!rh3.O0(url) && DominantColors.cachedColor(url) == null) {
                            uncached.add(url);
                        }
                    }
                    for (String url : (List<String>) l10.s0(uncached)) {
                        // Each uncached URL gets its own ColorTask launched in
                        // DominantColors.scope. The branch returns without waiting for these
                        // tasks.
                        g44.I(DominantColors.scope, null, null, new ColorTask(context, url, null, 1), 3);
                    }
                    Iterator iterator = l10.M0(items, 8).iterator();
                    while (iterator.hasNext()) {
                        ThumbnailPrefetcher.prefetch(context, (JSONObject) iterator.next());
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    u64.j0(result);
                    // Launches SyncTask variants 1 and 2 in the scope stored in first, both with
                    // start mode UNDISPATCHED, in that order. The result of the second launch is
                    // returned.
                    sd0 scope = (sd0) this.first;
                    vd0 start = vd0.UNDISPATCHED;
                    TaggedInterface tagged = (TaggedInterface) this.second;
                    LinkedState linked = (LinkedState) this.third;
                    g44.I(scope, null, start, new SyncTask(tagged, linked, null, 1), 1);
                    return g44.I(scope, null, start, new SyncTask(tagged, linked, null, 2), 1);
                }
                case 1: {
                    // lastStatus holds the status seen on the previous run. The greeting clip
                    // plays on a change from connecting to listening when the session has not
                    // greeted yet.
                    ny1 lastStatus = (ny1) this.second;
                    u64.j0(result);
                    ConversationSession session = (ConversationSession) this.first;
                    if (Intrinsics.areEqual(session.status(), "listening") && Intrinsics.areEqual((String) lastStatus.getValue(), "connecting")
                            && !session.hasGreeted()) {
                        ClipPlayer.play((ValueProvider) this.third, Clip.LIVE_GREETING);
                    }
                    // Feedback fires only on a real change into paused, error, sending or
                    // recognizing. Example: listening followed by sending triggers it, and a
                    // second run still at sending does not.
                    if (!Intrinsics.areEqual(session.status(), (String) lastStatus.getValue())
                            && y53.L(new String[]{"paused", "error", "sending", "recognizing"}).contains(session.status())) {
                        StatusFeedback.trigger();
                    }
                    // Updated last, so both checks above compare against the previous status
                    // rather than the current one.
                    lastStatus.setValue(session.status());
                    return Unit.INSTANCE;
                }
                case 0: {
                    Unit unit = Unit.INSTANCE;
                    u64.j0(result);
                    // Unless the session is disabled, writes the JSON in third to the file named
                    // by cachePrefix, a hyphen, second and .json in cacheDir. Example: second
                    // profile gives a name ending in -profile.json.
                    if (!((ApiSession) this.first).disabled) {
                        ApiSession session = (ApiSession) this.first;
                        File directory = session.cacheDir;
                        String fileName = session.cachePrefix() + "-" + (String) this.second + ".json";
                        File file = new File(directory, fileName);
                        String text = ((JSONObject) this.third).toString();
                        Charset charset = kz.a;
                        Intrinsics.checkNotNullParameter(text, "text");
                        Intrinsics.checkNotNullParameter(charset, "charset");
                        // FileOutputStream opened without append replaces any earlier content of
                        // the file.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            cu0.r0(stream, text, charset);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // On a write failure, the stream and the error are passed to d44.o
                                // before the error propagates. On success, close() runs after the
                                // write.
                                d44.o(stream, e);
                            }
                        }
                        stream.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked exceptions such as
            // IOException from the file or HTTP branches. The throw keyword only satisfies the
            // compiler, since sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the same
        // throwable object is thrown. The RuntimeException return type lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
