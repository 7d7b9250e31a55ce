package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.Spanned;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Abstract only because of resolveValue; every other member is static, so callers use the class
 * without creating an instance.
 */
public abstract class AppUtils {
    /**
     * Shared zero-length arrays: a length-0 array has no element that could be changed, so one
     * instance can be handed to any caller that needs an empty array of these types.
     */
    public static final Continuation[] EMPTY_CONTINUATION_ARRAY = new Continuation[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Draws one decoration for a run of text, with the shape chosen by the ordinal of style.i.
     * Every input coordinate is divided by scale and the canvas is then scaled by scale, so
     * positions land back where they started in pixels, while the fixed offsets and stroke widths
     * below (2, 3, 1.0F and so on) grow with scale. Example: scale 2 and spec.c 40 give scaledLeft
     * 20, drawn again at x 40, but a 2-unit pad becomes 4 pixels. extraWidth widens only the cloud
     * shape.
     */
    public static final void drawSpanDecoration(Canvas canvas, me0 spec, he0 line, float scale, float extraWidth) {
        se0 style = line.e;
        float left = spec.c;
        // Run width in scaled units: spec.d 100 at scale 2 gives 50.
        float width = spec.d / scale;
        float baseline = line.b;
        float scaledBaseline = baseline / scale;
        Paint textPaint = spec.e;
        // Text size in scaled units, used by the cases that size their shape relative to the
        // glyphs.
        float textSize = textPaint.getTextSize() / scale;
        // A copy of spec.g moved to the run's left edge and baseline; copying keeps spec.g itself
        // untouched by offset.
        RectF bounds = new RectF(spec.g);
        bounds.offset(left, baseline);
        float scaledLeft = left / scale;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; round joins and caps soften the corners of the stroked
        // shapes.
        Paint paint = new Paint(1);
        long color = style.j;
        ie0 kind = style.i;
        // The colour is held as a long and passes through h44.U before it reaches the Paint.
        paint.setColor(h44.U(color));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The save count lets the finally block undo both the scale and the rotation of case 4,
        // even when the default case throws.
        int save = canvas.save();
        canvas.scale(scale, scale, 0.0F, 0.0F);
        try {
            // Ordinal 0 draws nothing; any ordinal above 8 reaches the default and throws k40.
            switch (kind.ordinal()) {
                case 0:
                    break;
                case 1:
                    {
                        // The vertical centre of the offset bounds divided by scale: top 10,
                        // bottom 30 and scale 2 give 40 / 4 = 10. The pill is style.k tall and
                        // extends 2 units past each end of the run.
                        float verticalSum = bounds.top + bounds.bottom;
                        float padding = 2;
                        float centerY = verticalSum / (padding * scale);
                        float halfHeight = style.k / 2.0F;
                        canvas.drawRoundRect(scaledLeft - padding, centerY - halfHeight, scaledLeft + width + padding,
                                halfHeight + centerY, 2.0F, 2.0F, paint);
                        break;
                    }
                case 2:
                    {
                        float padding = 1;
                        // A fixed band from 3 units above the baseline to 5 units below it, padded
                        // by 1 unit on each side, whatever the text size.
                        canvas.drawRoundRect(scaledLeft - padding, scaledBaseline - 3, scaledLeft + width + padding,
                                scaledBaseline + 5, 2.0F, 2.0F, paint);
                        break;
                    }
                case 3:
                    {
                        paint.setStrokeWidth(1.0F);
                        float lineY = scaledBaseline + 4;
                        canvas.drawLine(scaledLeft, lineY, scaledLeft + width, lineY, paint);
                        break;
                    }
                case 4:
                    {
                        float padding;
                        // The cloud box runs from 0.97 of the text size above the baseline to 0.29
                        // below it, with 5 units of padding; its right edge is pushed out further
                        // by extraWidth.
                        RectF cloud = new RectF(scaledLeft - (padding = 5), scaledBaseline - 0.97F * textSize,
                                extraWidth / scale + (scaledLeft + width) + padding, textSize * 0.29F + scaledBaseline);
                        // The cloud is stroked, not filled, and rotated about its own centre. The
                        // tilt is min(0.018, 1.4 / width) radians: a 100-unit box gets 0.014 rad,
                        // about 0.80 degrees, while a 50-unit box reaches the 0.018 cap, about
                        // 1.03 degrees, so short runs tilt no further than that.
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(1.0F);
                        // Slight tilt, converted from radians to degrees
                        canvas.rotate((float) (-Math.min(0.018F, 1.4F / cloud.width()) * 180 / 3.141592653589793),
                                cloud.centerX(), cloud.centerY());
                        canvas.drawPath(createCloudPath(cloud), paint);
                        break;
                    }
                case 5:
                    {
                        // The wave box starts 0.18 of the line height below the ascent line and
                        // spans 0.78 of the line height. spec.b % 3 picks one of three skews in
                        // createWavePath; for a non-negative spec.b that value is 0, 1 or 2.
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        float ascent = -fontMetrics.ascent / scale;
                        float lineHeight = ascent + fontMetrics.descent / scale;
                        float top = 0.18F * lineHeight + (scaledBaseline - ascent);
                        float padding;
                        canvas.drawPath(createWavePath(new RectF(scaledLeft - (padding = 2), top,
                                scaledLeft + width + padding, lineHeight * 0.78F + top), spec.b % 3, 1.0F), paint);
                        break;
                    }
                case 6:
                case 7:
                    {
                        // A parallelogram with a 1-unit slant and a half-unit tilt at top and
                        // bottom; ordinals 6 and 7 share this path. The top sits 0.3 of the text
                        // size above the baseline when kind is ie0.l and 0.88 otherwise, and the
                        // bottom always sits 0.18 of it below.
                        float padding = 3;
                        float startX = scaledLeft - padding;
                        float endX = scaledLeft + width + padding;
                        float top = scaledBaseline - (kind == ie0.l ? 0.3F : 0.88F) * textSize;
                        float bottom = textSize * 0.18F + scaledBaseline;
                        Path path = new Path();
                        float slant = 1;
                        path.moveTo(startX + slant, top + 0.5F);
                        path.lineTo(endX, top);
                        path.lineTo(endX - slant, bottom - 0.5F);
                        path.lineTo(startX, bottom);
                        path.close();
                        canvas.drawPath(path, paint);
                        break;
                    }
                case 8:
                    {
                        // The bottom lies 3.1 units below the bounds. The top is the lower of
                        // bounds top plus 0.9 and bottom minus 7, so the shape is never taller
                        // than 7 units. Example: bounds.top 0, bounds.bottom 20 and scale 2 give
                        // bottom 13.1 and top max(0.9, 6.1) = 6.1.
                        float bottom = bounds.bottom / scale + 3.1F;
                        float top = Math.max(bounds.top / scale + 0.9F, bottom - 7);
                        float startX = scaledLeft - 1.8F;
                        float endX = scaledLeft + width + 1.8F;
                        // A filled outline: a wavy top edge made of one cubic with control points
                        // at 32% and 68% of the span, quadratic corners about 1.4 units across,
                        // near-vertical sides set in by fractions of a unit, and a wavy bottom
                        // edge running back through the same control x values.
                        Path path = new Path();
                        float spanWidth = endX - startX;
                        float innerLeft = startX + 1.4F;
                        float innerTop = top + 0.2F;
                        path.moveTo(innerLeft, innerTop);
                        float firstControlX = 0.32F * spanWidth + startX;
                        float secondControlX = spanWidth * 0.68F + startX;
                        float innerRight = endX - 1.4F;
                        float rightTop = top + 0.35F;
                        path.cubicTo(firstControlX, top - 0.45F, secondControlX, top + 0.6F, innerRight, rightTop);
                        float cornerTop = top + 1.4F;
                        path.quadTo(endX, rightTop, endX, cornerTop);
                        float rightEdge = endX - 0.25F;
                        float cornerBottom = bottom - 1.4F;
                        path.lineTo(rightEdge, cornerBottom);
                        path.quadTo(rightEdge, bottom, innerRight, bottom);
                        float leftBottom = bottom - 0.15F;
                        path.cubicTo(secondControlX, bottom - 0.35F, firstControlX, bottom + 0.5F, innerLeft, leftBottom);
                        path.quadTo(startX, leftBottom, startX, cornerBottom);
                        float leftEdge = startX + 0.2F;
                        path.lineTo(leftEdge, cornerTop);
                        path.quadTo(leftEdge, innerTop, innerLeft, innerTop);
                        path.close();
                        canvas.drawPath(path, paint);
                        break;
                    }
                default:
                    throw new k40();
            }
        } finally {
            // Restores the canvas to the state saved before scaling, so the caller sees it
            // unchanged whichever branch ran or threw.
            canvas.restoreToCount(save);
        }
    }

    /**
     * Maps a protocol identifier to a gn2 constant by exact, case-sensitive comparison. Example:
     * "h2" gives HTTP_2, while "H2" or "http/2" falls through to the IOException carrying the
     * rejected value. "quic" is tested last and is the only value that reaches the final return.
     */
    public static gn2 parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return gn2.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return gn2.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return gn2.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return gn2.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return gn2.SPDY_3;
        }
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return gn2.QUIC;
    }

    /**
     * Looks the key up through holder.a.g and returns whatever comes back, null included.
     */
    public static final Object lookupValue(g43 holder, t43 key) {
        Object value = holder.a.g(key);
        return value == null ? null : value;
    }

    /**
     * True when some range in text.a holds a vk1 item and ze.b accepts the range's bounds against
     * the whole text, from 0 to text.b.length(). A null range list returns false, and so does an
     * empty one, since the loop then has nothing to test.
     */
    public static final boolean hasUrlSpan(ye text) {
        int length = text.b.length();
        List ranges = text.a;
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                xe range = (xe) ranges.get(i);
                if (range.a instanceof vk1 && ze.b(0, length, range.b, range.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * nextSpanTransition returns the limit when no span of the type starts or ends inside the
     * searched range, so any other result means at least one such span exists. Starting at -1 lets
     * a span that begins at index 0 be found.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Always builds a horizontal, enabled scroll modifier; bit 4 of defaults replaces the given
     * fling behaviour with null.
     */
    public static Modifier applyTextLayout(Modifier modifier, c23 state, sp0 flingBehavior, int defaults) {
        return applyScrollModifier(modifier, state, (defaults & 4) != 0 ? null : flingBehavior, true, false);
    }

    /**
     * Bit 2 of defaults selects bs2.Restart, otherwise bs2.Reverse; the third m91 argument is
     * always 0.
     */
    public static m91 process(vn0 source, int defaults) {
        bs2 direction = (defaults & 2) != 0 ? bs2.Restart : bs2.Reverse;
        return new m91(source, direction, 0);
    }

    /**
     * True when node.l is set and either the parent is missing, the parent has no l, or node.K.b
     * is set. A node without l is never reported, whatever its parent holds.
     */
    public static final boolean isLayoutRoot(ff1 node) {
        if (node.l != null) {
            ff1 parent = node.u();
            if ((parent != null ? parent.l : null) == null || node.K.b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps block in a y9 tagged 9 and pairs that with configure in the returned s03; lu3.r is
     * called on configure first, with 1 as its first argument.
     */
    public static final s03 createStateFlow(jz0 block, hz0 configure) {
        y9 flow = new y9(9, block);
        lu3.r(1, configure);
        return new s03(flow, configure);
    }

    /**
     * Appends an r32 built from handler after the existing chain, so the earlier modifiers come
     * first.
     */
    public static final Modifier withPointerHandler(Modifier modifier, hz0 handler) {
        return modifier.then(new r32(handler));
    }

    /** Adds an integer offset to an offset whose two floats are packed into one long. */
    public static final long add(long packed, long intOffset) {
        // The high 32 bits of packed hold x and the low 32 bits hold y as raw float bits, while
        // intOffset holds two ints in the same halves. Example: x 1.5 and y 2.0 plus offset (3,
        // -1) give x 4.5 and y 1.0. Masking the y bits with 0xffffffffL before the OR keeps a
        // negative y from sign-extending over the x half.
        float x = Float.intBitsToFloat((int) (packed >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Keeps one tl1 initializer in the composer's slot and passes it, an empty input array and
     * c23.j to i44.L, returning the c23 that i44.L produces.
     */
    public static final c23 rememberRenderState(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object cached = composer.rememberedValue();
        // A new tl1 is stored when composer.e(0) reports a change or the slot holds Composer.Empty;
        // otherwise the stored one is reused.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new tl1(28);
            composer.updateRememberedValue(cached);
        }
        fz0 init = (fz0) cached;
        return (c23) i44.L(inputs, c23.j, init, composer, 0);
    }

    /** Rounds both packed float coordinates to packed integers. */
    public static final long roundPackedFloats(long packed) {
        // Math.round rounds halves upward, so x 2.5 becomes 3 and y -1.5 becomes -1. The y int is
        // masked to 32 bits before the OR so its sign does not spill into the x half.
        int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
    }

    /**
     * Orientation follows vertical. Three elements are chained in this order: the vy.v wrapper on
     * tv1.a chosen by orientation (o51.c for vertical, o51.b otherwise), an e23 carrying
     * flingBehavior, the state's interaction source, orientation, state and enabled with two null
     * and one true argument, and finally an s23 holding the state and the vertical flag.
     */
    public static Modifier applyScrollModifier(Modifier modifier, c23 state, wu0 flingBehavior, boolean enabled, boolean vertical) {
        v82 verticalOrientation = v82.Vertical;
        v82 orientation;
        if (vertical) {
            orientation = verticalOrientation;
        } else {
            orientation = v82.Horizontal;
        }
        MutableInteractionSource interactionSource = state.d;
        float defaultValue = v00.a;
        Modifier base = tv1.a;
        return modifier.then(orientation == verticalOrientation ? vy.v(base, o51.c) : vy.v(base, o51.b))
                .then(new e23(null, null, flingBehavior, interactionSource, orientation, state, enabled, true))
                .then(new s23(state, vertical));
    }

    /**
     * Set bits of defaults replace the arguments: bit 1 forces ratio 1.0, bit 2 stiffness 1500 and
     * bit 4 a null threshold. Example: defaults 3 with (0.5, 200, x) yields pf3(1.0, 1500, x).
     */
    public static pf3 withTimeout(float dampingRatio, float stiffness, Object threshold, int defaults) {
        float ratio = (defaults & 1) != 0 ? 1.0F : dampingRatio;
        float stiffnessValue = (defaults & 2) != 0 ? 1500.0F : stiffness;
        Object thresholdValue = (defaults & 4) != 0 ? null : threshold;
        return new pf3(ratio, stiffnessValue, thresholdValue);
    }

    /**
     * Appends one eq3 carrying all five arguments in the order they were passed.
     */
    public static final Modifier withDragHandler(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, boolean reverse,
            wu2 behavior, hz0 onDrag) {
        return modifier.then(new eq3(enabled, interactionSource, reverse, behavior, onDrag));
    }

    /**
     * Decodes the selected audio track to PCM and re-encodes it to AAC into {@code file}.
     */
    public static void extractAudioToFile(MediaExtractor extractor, MediaFormat format, File file, q9 job) throws IOException {
        // One polling loop in which labelled blocks stand in for states. Each pass feeds
        // compressed samples to the decoder, moves at most one decoded buffer into pending,
        // creates the encoder and muxer once the decoder reports its output format, feeds pending
        // PCM to the encoder and writes encoded buffers to the muxer. Any Throwable is kept in
        // failure, the decoder and whichever encoder and muxer exist are stopped and released, and
        // failure is thrown on; the outer catch passes checked exceptions through sneakyThrow
        // unchanged.
        try {
            // The source format must name its MIME type, because the decoder is created from it.
            String mime = format.getString("mime");
            if (mime == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            MediaCodec decoder = MediaCodec.createDecoderByType(mime);
            // Declared before setup so the cleanup after the loop can tell whether muxer.start ran
            // and muxer.stop is therefore needed.
            int muxerStarted = 0;
            Throwable failure;
            MediaCodec encoder;
            MediaMuxer muxer;
            setup: {
                MediaCodec.BufferInfo decoderInfo;
                long lastProgress;
                int encoderDone;
                int decoderDone;
                int encoderInputDone;
                int sampleRate;
                int channelCount;
                long pendingTimeUs;
                int inputDone;
                int pcmEncoding;
                ByteBuffer pending;
                int pendingBytesWritten;
                MediaCodec.BufferInfo encoderInfo;
                int trackIndex;
                try {
                    // Asks the decoder for 16-bit PCM (AudioFormat.ENCODING_PCM_16BIT is 2); the
                    // decoder may still report float output, which the format-change branch
                    // handles.
                    format.setInteger("pcm-encoding", 2);
                    decoder.configure(format, null, null, 0);
                    decoder.start();
                    decoderInfo = new MediaCodec.BufferInfo();
                    encoderInfo = new MediaCodec.BufferInfo();
                    // Time of the last pass that moved any buffer; the 30-second stall check
                    // compares against it.
                    lastProgress = System.nanoTime();
                    // Loop state starts here: trackIndex -1 means no muxer track yet, pending
                    // holds decoded PCM waiting for the encoder, and pendingBytesWritten counts
                    // how much of pending has gone in, so chunk timestamps can be interpolated.
                    trackIndex = -1;
                    muxer = null;
                    encoder = null;
                    pending = null;
                    pcmEncoding = 2;
                    inputDone = 0;
                    encoderDone = 0;
                    muxerStarted = 0;
                    decoderDone = 0;
                    encoderInputDone = 0;
                    pendingBytesWritten = 0;
                    sampleRate = 0;
                    channelCount = 0;
                    pendingTimeUs = 0L;
                } catch (Throwable error) {
                    failure = error;
                    encoder = null;
                    muxer = null;
                    break setup;
                }
                while (true) {
                    MediaCodec currentEncoder;
                    failed: {
                        int progressed;
                        step: {
                            createMuxer: {
                                try {
                                    // Until the encoder reports end of stream, each pass runs the
                                    // decode side; once it has, control drops to the finishing
                                    // checks.
                                    if (encoderDone == 0) {
                                        CoroutineContext context = job.b;
                                        Intrinsics.checkNotNull(context);
                                        // Any exception d44.t throws for the job's context ends
                                        // the loop through the catch below, before any codec work
                                        // of that pass.
                                        d44.t(context);
                                        int inputIndex;
                                        // The 1000-microsecond timeout keeps each poll short; a
                                        // negative index means no input buffer was free, and the
                                        // pass moves on to draining output.
                                        if (inputDone == 0 && (inputIndex = decoder.dequeueInputBuffer(1000L)) >= 0) {
                                            ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                                            Intrinsics.checkNotNull(inputBuffer);
                                            inputBuffer.clear();
                                            // readSampleData returns a negative size at the end of
                                            // the track; an empty buffer is then queued with flag
                                            // 4 (MediaCodec.BUFFER_FLAG_END_OF_STREAM) and time 0,
                                            // and no further input is read.
                                            int sampleSize = extractor.readSampleData(inputBuffer, 0);
                                            if (sampleSize < 0) {
                                                inputDone = 1;
                                            } else {
                                                inputDone = 0;
                                            }
                                            decoder.queueInputBuffer(inputIndex, 0, Math.max(0, sampleSize),
                                                    inputDone != 0 ? 0L : extractor.getSampleTime(), inputDone != 0 ? 4 : 0);
                                            if (inputDone == 0) {
                                                extractor.advance();
                                            }
                                            progressed = 1;
                                        } else {
                                            progressed = 0;
                                        }
                                        // Only one decoded buffer is held at a time: decoder
                                        // output is not drained while pending still has bytes,
                                        // which holds the decoder back until the encoder has taken
                                        // the previous buffer.
                                        if (pending == null && decoderDone == 0) {
                                            int outputIndex = decoder.dequeueOutputBuffer(decoderInfo, 1000L);
                                            // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. The
                                            // actual sample rate, channel count and PCM encoding
                                            // are known only now, so the AAC encoder is built here
                                            // and the muxer is created right after. Only encodings
                                            // 2 (16-bit) and 4 (float) pass the check; any other
                                            // value throws with a fixed message.
                                            if (outputIndex == -2) {
                                                MediaFormat outputFormat = decoder.getOutputFormat();
                                                sampleRate = outputFormat.getInteger("sample-rate");
                                                channelCount = outputFormat.getInteger("channel-count");
                                                if (outputFormat.containsKey("pcm-encoding")) {
                                                    pcmEncoding = outputFormat.getInteger("pcm-encoding");
                                                } else {
                                                    pcmEncoding = 2;
                                                }
                                                if (!y53.L(new Integer[]{2, 4}).contains(pcmEncoding)) {
                                                    throw new IllegalArgumentException("\u65e0\u6cd5\u8bfb\u53d6\u89c6\u9891\u97f3\u8f68");
                                                }
                                                MediaFormat aacFormat = MediaFormat.createAudioFormat("audio/mp4a-latm",
                                                        sampleRate, channelCount);
                                                // AAC profile 2 is AAC-LC, at 128 kbit/s with 64 KiB
                                                // input buffers; configure flag 1 is
                                                // MediaCodec.CONFIGURE_FLAG_ENCODE.
                                                aacFormat.setInteger("aac-profile", 2);
                                                aacFormat.setInteger("bitrate", 128000);
                                                aacFormat.setInteger("max-input-size", 65536);
                                                currentEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
                                                currentEncoder.configure(aacFormat, null, null, 1);
                                                currentEncoder.start();
                                                // Leaves the decode branch with currentEncoder set
                                                // and skips the finishing code, so the muxer is
                                                // created next.
                                                break createMuxer;
                                            }
                                            if (outputIndex >= 0) {
                                                // Flag 4 marks the decoder's last buffer;
                                                // decoderDone later lets the encoder receive its own
                                                // end-of-stream buffer.
                                                if ((decoderInfo.flags & 4) != 0) {
                                                    decoderDone = 1;
                                                } else {
                                                    decoderDone = 0;
                                                }
                                                if (decoderInfo.size > 0) {
                                                    ByteBuffer outputBuffer = decoder.getOutputBuffer(outputIndex);
                                                    Intrinsics.checkNotNull(outputBuffer);
                                                    // A duplicate has its own position and limit, so
                                                    // narrowing it to the valid offset and size leaves
                                                    // the codec's buffer untouched; native order is
                                                    // needed to read float samples correctly.
                                                    ByteBuffer source = outputBuffer.duplicate()
                                                            .order(ByteOrder.nativeOrder());
                                                    source.position(decoderInfo.offset);
                                                    source.limit(decoderInfo.offset + decoderInfo.size);
                                                    if (pcmEncoding == 4) {
                                                        // Float PCM is converted to 16-bit PCM
                                                        pending = ByteBuffer.allocate(decoderInfo.size / 2)
                                                                .order(ByteOrder.nativeOrder());
                                                        // Each 4-byte float becomes one short: the value
                                                        // g72.s returns for the sample with bounds -1 and 1
                                                        // is multiplied by 32767 and truncated, so 0.5 gives
                                                        // 16383 and -0.25 gives -8191. Allocating half the
                                                        // decoded size fits exactly one short per float.
                                                        while (source.remaining() >= 4) {
                                                            pending.putShort((short) (int) (g72.s(source.getFloat(),
                                                                    -1.0F, 1.0F) * 32767));
                                                        }
                                                        // flip makes pending readable from its start for the
                                                        // encoder feed.
                                                        pending.flip();
                                                    } else {
                                                        pending = ByteBuffer.allocate(decoderInfo.size);
                                                        pending.put(source);
                                                        pending.flip();
                                                    }
                                                    // pending takes the decoded buffer's timestamp;
                                                    // later chunks of the same buffer are offset from it
                                                    // by pendingBytesWritten.
                                                    pendingTimeUs = decoderInfo.presentationTimeUs;
                                                    pendingBytesWritten = 0;
                                                }
                                                // Every dequeued index is released, empty or not,
                                                // after any PCM has been copied into pending.
                                                decoder.releaseOutputBuffer(outputIndex, false);
                                                progressed = 1;
                                            }
                                        }
                                        currentEncoder = encoder;
                                        break step;
                                    }
                                    // Reached only once the encoder has emitted end of stream.
                                    // Without a started muxer, or with an empty output file, the
                                    // extraction counts as failed and throws with a fixed message;
                                    // otherwise stopping the muxer completes the file before the
                                    // success path releases everything.
                                    if (muxerStarted == 0 || file.length() <= 0L) {
                                        throw new IllegalArgumentException("\u8fd9\u4e2a\u89c6\u9891\u6ca1\u6709\u97f3\u8f68");
                                    }
                                    Intrinsics.checkNotNull(muxer);
                                    muxer.stop();
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                // Success path: the decoder, the encoder if one was created and
                                // the muxer are stopped and released, then the method returns.
                                // Errors from stop go to u64.w rather than being thrown, so
                                // release still runs.
                                try {
                                    decoder.stop();
                                } catch (Throwable error) {
                                    u64.w(error);
                                }
                                decoder.release();
                                if (encoder != null) {
                                    try {
                                        encoder.stop();
                                    } catch (Throwable error) {
                                        u64.w(error);
                                    }
                                    encoder.release();
                                }
                                muxer.release();
                                return;
                            }
                            try {
                                // Output format 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
                                // The muxer is created once, on the pass where the encoder
                                // appears; a failure here jumps to cleanup with the new encoder
                                // recorded so it is released.
                                muxer = new MediaMuxer(file.getPath(), 0);
                                progressed = 1;
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                        }
                        Throwable stepError;
                        encodeFailed: {
                            if (currentEncoder != null) {
                                // The encoder is fed only when PCM is pending or the decoder has
                                // finished; in the second case, with nothing pending, an empty
                                // buffer carries the end-of-stream flag.
                                if (encoderInputDone == 0 && (pending != null || decoderDone != 0)) {
                                    try {
                                        int inputIndex = currentEncoder.dequeueInputBuffer(1000L);
                                        if (inputIndex >= 0) {
                                            ByteBuffer inputBuffer = currentEncoder.getInputBuffer(inputIndex);
                                            Intrinsics.checkNotNull(inputBuffer);
                                            inputBuffer.clear();
                                            int chunkSize;
                                            if (pending == null) {
                                                chunkSize = 0;
                                            } else {
                                                // The chunk is trimmed to whole frames of
                                                // channelCount * 2 bytes: 1001 bytes available in
                                                // stereo give 1000.
                                                int available = Math.min(inputBuffer.remaining(), pending.remaining());
                                                chunkSize = available - available % (channelCount * 2);
                                            }
                                            // Timestamp of this chunk: the buffer's start time
                                            // plus the play time of the bytes already sent.
                                            // Example: start 1,000,000 us, 88,200 bytes sent,
                                            // 44,100 Hz stereo gives 88,200 * 1,000,000 / 176,400
                                            // = 500,000, so 1,500,000 us. The cast to long before
                                            // multiplying keeps large byte counts from overflowing
                                            // int.
                                            long timeUs = pendingTimeUs
                                                    + (long) pendingBytesWritten * 1000000 / (sampleRate * channelCount * 2);
                                            if (pending != null) {
                                                // The limit is narrowed so put copies only chunkSize
                                                // bytes, then restored so the rest of pending stays
                                                // readable on later passes.
                                                int limit = pending.limit();
                                                pending.limit(pending.position() + chunkSize);
                                                inputBuffer.put(pending);
                                                pending.limit(limit);
                                                pendingBytesWritten += chunkSize;
                                                if (!pending.hasRemaining()) {
                                                    pending = null;
                                                }
                                            }
                                            int endOfStream;
                                            // End of stream is sent only with the final chunk
                                            // after the decoder has finished, so no pending PCM is
                                            // cut off.
                                            if (decoderDone != 0 && pending == null) {
                                                endOfStream = 1;
                                            } else {
                                                endOfStream = 0;
                                            }
                                            currentEncoder.queueInputBuffer(inputIndex, 0, chunkSize, timeUs,
                                                    endOfStream != 0 ? 4 : 0);
                                            if (endOfStream != 0) {
                                                encoderInputDone = 1;
                                            }
                                            progressed = 1;
                                        }
                                    } catch (Throwable error) {
                                        stepError = error;
                                        break encodeFailed;
                                    }
                                }
                                try {
                                    int outputIndex = currentEncoder.dequeueOutputBuffer(encoderInfo, 1000L);
                                    // -2 again means the encoder's output format is known; the
                                    // muxer track is added from it, so the muxer can only be
                                    // started here, and an encoded buffer arriving earlier fails
                                    // the check below.
                                    if (outputIndex == -2) {
                                        Intrinsics.checkNotNull(muxer);
                                        trackIndex = muxer.addTrack(currentEncoder.getOutputFormat());
                                        muxer.start();
                                        progressed = 1;
                                        muxerStarted = 1;
                                    } else if (outputIndex >= 0) {
                                        // Flag 2 is BUFFER_FLAG_CODEC_CONFIG; that data already
                                        // reached the muxer through the output format, so such
                                        // buffers, and empty ones, are not written.
                                        if (encoderInfo.size > 0 && (encoderInfo.flags & 2) == 0) {
                                            if (muxerStarted == 0) {
                                                throw new IllegalStateException("Check failed.");
                                            }
                                            Intrinsics.checkNotNull(muxer);
                                            ByteBuffer outputBuffer = currentEncoder.getOutputBuffer(outputIndex);
                                            Intrinsics.checkNotNull(outputBuffer);
                                            muxer.writeSampleData(trackIndex, outputBuffer, encoderInfo);
                                        }
                                        // encoderDone is recomputed from each output buffer; once
                                        // flag 4 appears, the next pass runs the finishing checks.
                                        encoderDone = (encoderInfo.flags & 4) != 0 ? 1 : 0;
                                        currentEncoder.releaseOutputBuffer(outputIndex, false);
                                        progressed = 1;
                                    }
                                } catch (Throwable error) {
                                    stepError = error;
                                    break encodeFailed;
                                }
                            }
                            try {
                                // Any pass in which a buffer moved resets the stall timer.
                                if (progressed != 0) {
                                    lastProgress = System.nanoTime();
                                }
                                // Give up after 30 seconds without progress
                                if (System.nanoTime() - lastProgress >= 30000000000L) {
                                    throw new IllegalStateException("\u97f3\u9891\u63d0\u53d6\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5");
                                }
                                // The encoder created on this pass is kept for the next pass and
                                // for cleanup.
                                encoder = currentEncoder;
                                continue;
                            } catch (Throwable error) {
                                stepError = error;
                            }
                        }
                        failure = stepError;
                    }
                    // Errors from the encode steps or the stall check arrive here with the current
                    // encoder recorded, so cleanup releases it.
                    encoder = currentEncoder;
                    break;
                }
            }
            // Failure path: stop failures go to u64.w so each release still runs; the muxer is
            // stopped only if it was started, because MediaMuxer.stop throws on a muxer that never
            // started.
            try {
                decoder.stop();
            } catch (Throwable error) {
                u64.w(error);
            }
            decoder.release();
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (Throwable error) {
                    u64.w(error);
                }
                encoder.release();
            }
            if (muxerStarted != 0 && muxer != null) {
                try {
                    muxer.stop();
                } catch (Throwable error) {
                    u64.w(error);
                }
            }
            if (muxer != null) {
                muxer.release();
            }
            // The captured error, not any cleanup error, is what reaches the caller.
            throw failure;
        } catch (Throwable undeclared) {
            // Checked exceptions leave through sneakyThrow unchanged rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rounds to the nearest whole second and formats minutes:seconds with two-digit seconds;
     * negative input counts as 0. Examples: 61,499 ms gives (61,499 + 500) / 1000 = 61 seconds,
     * shown as 1:01, and 59,600 ms rounds up to 60 and shows 1:00. Minutes are not folded into
     * hours, so 3,600,000 ms shows 60:00.
     */
    public static final String formatDuration(long millis) {
        long clamped = millis < 0L ? 0L : millis;
        Object[] args = new Object[2];
        long seconds = (clamped + 500) / 1000;
        long sixty = 60;
        args[0] = seconds / sixty;
        args[1] = seconds % sixty;
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }

    /**
     * Attaches one extra Throwable to error through a64.D and returns whether the provider's
     * details counted as reportable. An error that already holds an aj0 among its suppressed
     * throwables is left as it is, and the call returns false without running the provider.
     */
    public static final boolean reportSuppressed(Throwable error, fz0 provider) {
        try {
            Intrinsics.checkNotNullParameter(error, "<this>");
            Integer version = wc1.a;
            Throwable extra = null;
            List suppressed;
            // When wc1.a holds a version below 19, the suppressed array is read through the
            // reflective Method in uf2.b, and a missing method or null result gives bq0.a;
            // otherwise getSuppressed is called directly.
            if (version != null && version.intValue() < 19) {
                Method getter = uf2.b;
                if (getter != null) {
                    Object result = getter.invoke(error, (Object[]) null);
                    if (result != null) {
                        suppressed = ul.U((Throwable[]) result);
                    } else {
                        suppressed = bq0.a;
                    }
                } else {
                    suppressed = bq0.a;
                }
            } else {
                Throwable[] suppressedArray = error.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressedArray, "getSuppressed(...)");
                suppressed = ul.U(suppressedArray);
            }
            int size = suppressed.size();
            boolean reported = false;
            for (int i = 0; i < size; i++) {
                if ((Throwable) suppressed.get(i) instanceof aj0) {
                    return false;
                }
            }
            try {
                // details counts as reportable when details.b is set and some entry has a non-null
                // b, or when details.b is clear and entries is not empty; null details never
                // count. Example: b set with every entry's b null gives false, and nothing is
                // attached.
                z60 details = (z60) provider.a();
                check: {
                    if (details != null) {
                        List entries = details.a;
                        if (details.b) {
                            int entryCount = entries.size();
                            int i = 0;
                            while (true) {
                                if (i >= entryCount) {
                                    break check;
                                }
                                if (((b70) entries.get(i)).b != null) {
                                    break;
                                }
                                i++;
                            }
                            reported = true;
                        } else if (!entries.isEmpty()) {
                            reported = true;
                        }
                    }
                }
                // When the provider throws, that Throwable is attached instead and the method
                // returns false.
                if (reported) {
                    Intrinsics.checkNotNull(details);
                    extra = new aj0(details);
                }
            } catch (Throwable failure) {
                extra = failure;
            }
            if (extra != null) {
                a64.D(error, extra);
            }
            return reported;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Set bits of defaults pick the defaults: bit 1 gives 300 ms and bit 4 the easing do0.a, while
     * the delay is 0 only when bit 2 is set and 90 otherwise. Example: defaults 7 gives ju3(300,
     * 0, do0.a).
     */
    public static ju3 createAnimationSpec(int duration, int defaults, bo0 easing) {
        int durationMillis = (defaults & 1) != 0 ? 300 : duration;
        int delayMillis = (defaults & 2) != 0 ? 0 : 90;
        bo0 easingValue = (defaults & 4) != 0 ? do0.a : easing;
        return new ju3(durationMillis, delayMillis, easingValue);
    }

    /**
     * Reports through da1.a when either count is not positive, and again when minLines exceeds
     * maxLines: (0, 5) hits only the first check, (3, 2) only the second, and (-1, -2) both.
     */
    public static final void checkLineLimits(int minLines, int maxLines) {
        int zero = 0;
        if ((minLines > 0 && maxLines > 0 ? 1 : 0) == 0) {
            da1.a("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if ((minLines <= maxLines ? 1 : zero) == 0) {
            da1.a("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Vertical and without a fling behaviour; bit 2 of defaults forces enabled to true.
     */
    public static Modifier applyScrollModifierSimple(Modifier modifier, c23 state, boolean enabled, int defaults) {
        return applyScrollModifier(modifier, state, null, (defaults & 2) != 0 ? true : enabled, true);
    }

    /**
     * Appends a new gc1 instance to the chain on every call.
     */
    public static final Modifier withEmptyLayout(Modifier modifier) {
        return modifier.then(new gc1());
    }

    /**
     * A 24-unit canvas icon: i43.b attaches a jf semantics lambda built from description, and
     * drawing is done by a k8 lambda built from color. description's change bits read 4 when
     * changed and 2 when unchanged, color's 32 and 16, so (dirty & 0x13) == 18 means both
     * unchanged with the force bit 0 clear, which allows the skip. Bit 2 of defaults substitutes
     * rk.g for the colour and clears its change bits.
     */
    public static final void drawIconCanvas(String description, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1792012780);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(description) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.changed(color) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 1 of changed set and defaults still valid, the defaults group is skipped
            // and color keeps the value passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                color = rk.g;
                dirty &= ~0x70;
            }
            composer.endDefaults();
            Modifier sized = k83.k(tv1.a, 24);
            composer.startReplaceGroup(5004770);
            int one = 1;
            // The semantics lambda is rebuilt only when the description slot reads 4, meaning the
            // caller saw it change.
            int descriptionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (descriptionChanged != 0 || semanticsCached == empty) {
                semanticsCached = new jf(11, description);
                composer.updateRememberedValue(semanticsCached);
            }
            hz0 semantics = (hz0) semanticsCached;
            composer.endReplaceGroup();
            Modifier withSemantics = i43.b(sized, false, semantics);
            composer.startReplaceGroup(5004770);
            // The draw lambda is rebuilt when the colour slot reads 32, or when the slot is
            // uncertain and composer.changed(color) reports a change; otherwise the remembered
            // lambda is reused.
            int colorChanged = ((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(color)) && (dirty & 0x30) != 32 ? 0 : one;
            Object drawCached = composer.rememberedValue();
            if (colorChanged != 0 || drawCached == empty) {
                drawCached = new k8(4, color);
                composer.updateRememberedValue(drawCached);
            }
            hz0 onDraw = (hz0) drawCached;
            composer.endReplaceGroup();
            y7.c(withSemantics, onDraw, composer, 0);
        }
        // The restart lambda captures the original changed and defaults together with the colour
        // as it stands after defaulting.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sv1(changed, defaults, color, description));
        }
    }

    /**
     * Same structure as drawIconCanvas at 12 units with a different semantics tag, but only the
     * colour is compared; the draw lambda is rebuilt when that slot reads 32.
     */
    public static final void drawSmallIconCanvas(String description, long color, Composer composer, int changed) {
        composer.startRestartGroup(-883677169);
        int dirty = (composer.changed(color) ? 32 : 16) | changed;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = 12;
            Modifier sized = k83.k(tv1.a, size);
            composer.startReplaceGroup(5004770);
            Object semanticsCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsCached == empty) {
                semanticsCached = new jf(10, description);
                composer.updateRememberedValue(semanticsCached);
            }
            hz0 semantics = (hz0) semanticsCached;
            composer.endReplaceGroup();
            Modifier withSemantics = i43.b(sized, false, semantics);
            composer.startReplaceGroup(5004770);
            int colorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object drawCached = composer.rememberedValue();
            if (colorChanged != 0 || drawCached == empty) {
                drawCached = new k8(3, color);
                composer.updateRememberedValue(drawCached);
            }
            hz0 onDraw = (hz0) drawCached;
            composer.endReplaceGroup();
            y7.c(withSemantics, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new eb0(changed, 1, color, description));
        }
    }

    /**
     * Lays out a box holding the anchor content and, while state.b() is true, a popup showing
     * tooltip. A coroutine scope from e44.D and a MutableState from u64.S(false) are remembered
     * once and shared by popup and anchor. 0x2492493 tests bit 0 and the lowest bit of each of
     * nine three-bit parameter slots; 38347922 (0x2492492) is every slot reading unchanged with
     * bit 0 clear, so any changed slot or the force bit runs the body.
     */
    public static final void tooltipBox(rh2 positionProvider, f50 tooltip, dr3 state, f50 content, Composer composer, int changed) {
        composer.startRestartGroup(-1221877520);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        int modifierFlags = changed & 0xc00;
        Modifier modifier = tv1.a;
        if (modifierFlags == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(null) ? 16384 : 8192;
        }
        int zero = 0;
        if ((changed & 0x30000) == 0) {
            flags |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changed(false) ? 8388608 : 4194304;
        }
        int dirty = (0x6000000 & changed) == 0 ? flags | (composer.changedInstance(content) ? 67108864 : 33554432) : flags;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Object scopeCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeCached == empty) {
                scopeCached = e44.D(composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            Object transientCached = composer.rememberedValue();
            if (transientCached == empty) {
                transientCached = u64.S(Boolean.FALSE);
                composer.updateRememberedValue(transientCached);
            }
            MutableState transientState = (MutableState) transientCached;
            jt1 measurePolicy = hs.d(z54.p, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = bt1.O(composer, modifier);
            d70.g.getClass();
            a80 factory = c70.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            a64.p0(c70.e, composer, measurePolicy);
            a64.p0(c70.d, composer, locals);
            vc setKeyHash = c70.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                sa3.p(keyHash, composer, keyHash, setKeyHash);
            }
            a64.p0(c70.c, composer, materialized);
            if (state.b()) {
                composer.startReplaceGroup(-1891243071);
                // Slots are moved to tooltipPopup's layout: dirty & 0xe keeps positionProvider at
                // slot 0, dirty >> 3 & 0x70 moves state from slot 2 to 1, dirty >> 6 & 0x380 moves
                // slot 4 to 2, and dirty << 15 & 0x380000 moves tooltip from slot 1 to 6, with
                // 0x30000 fixed for transientState in slot 5.
                tooltipPopup(positionProvider, state, coroutineScope, false, transientState, tooltip, composer,
                        dirty & 0xe | 0x30000 | dirty >> 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 15 & 0x380000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endReplaceGroup();
            }
            // Same packing for tooltipAnchor: the true flag in slot 6 moves to 0, state from 2 to
            // 1, the false flag in slot 7 to 3, the modifier from 3 to 4 and content from 8 to 5,
            // with 0x180 fixed for transientState in slot 2.
            tooltipAnchor(state, transientState, content, composer,
                    dirty >> 18 & 0xe | 0x180 | dirty >> 3 & 0x70 | dirty >> 12 & 0x1c00 | 0xe000 & dirty << 3
                            | dirty >> 9 & 0x70000);
            composer.endNode();
            // The y lambda registered through e44.b is rebuilt when the state slot reads changed
            // (256) or, when bit 0x200 is set, when changedInstance(state) reports a new instance.
            int stateChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(state) ? 1 : zero;
            Object disposeCached = composer.rememberedValue();
            if (stateChanged != 0 || disposeCached == empty) {
                disposeCached = new y(6, state);
                composer.updateRememberedValue(disposeCached);
            }
            e44.b(state, (hz0) disposeCached, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new aq(positionProvider, tooltip, state, content, changed));
        }
    }

    /**
     * Lays out a box sized by k83.d, bt1.W and k83.f with 1.0, 16 and 44, holding three children
     * placed by boxScope.i with z54.s, z54.t and z54.u: a button calling onBack whose content
     * shows backDescription, the title in colour rk.g and style ik.e, and an inner box running the
     * actions content. Bit 8 of defaults replaces actions with x50.a and marks its slot as 0xc00
     * so it is not compared.
     */
    public static final void topBar(String title, String backDescription, fz0 onBack, jz0 actions, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1219117202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        jz0 actionsContent;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actionsContent = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsContent = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actionsContent = actions;
        }
        // 0x493 covers bit 0 and the lowest bit of slots 0 to 3; 1170 (0x492) means title,
        // backDescription, onBack and actions all read unchanged with the force bit clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The actions default is applied only when the body runs, and the possibly defaulted
            // actionsContent is what the restart lambda captures.
            actionsContent = actionsDefault != 0 ? x50.a : actionsContent;
            Modifier base = tv1.a;
            Modifier barModifier = k83.f(bt1.W(k83.d(base, 1.0F), 16), 44);
            qq topStart = z54.p;
            jt1 measurePolicy = hs.d(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = bt1.O(composer, barModifier);
            d70.g.getClass();
            a80 factory = c70.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            vc setPolicy = c70.e;
            a64.p0(setPolicy, composer, measurePolicy);
            vc setLocals = c70.d;
            a64.p0(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            vc setKeyHash = c70.f;
            a64.p0(setKeyHash, composer, keyHashValue);
            d7 applyKeyHash = c70.g;
            a64.m0(composer, applyKeyHash);
            vc setModifier = c70.c;
            a64.p0(setModifier, composer, materialized);
            po0 boxScope = po0.i;
            Modifier startAligned = boxScope.i(base, z54.s);
            yv2 shape = zv2.a;
            // Only onBack's change bits are forwarded, moved from slot 2 to slot 0 by dirty >> 6 &
            // 0xe.
            ji.c(onBack, g44.o(ma3.a(startAligned, shape, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 62), s10.c, shape), false,
                    y7.T(-1143095658, new fc0(1, backDescription), composer), composer, dirty >> 6 & 0xe | 0xc00, 4);
            Modifier centerAligned = boxScope.i(base, z54.t);
            TextStyle titleStyle = ik.e;
            eo3.b(title, centerAligned, rk.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 12582912, 131064);
            Modifier endAligned = boxScope.i(base, z54.u);
            jt1 actionsPolicy = hs.d(topStart, false);
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = bt1.O(composer, endAligned);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            a64.p0(setPolicy, composer, actionsPolicy);
            a64.p0(setLocals, composer, actionsLocals);
            // The inner box repeats the outer node setup with the same factory and setters, so the
            // actions content composes as its child.
            sa3.q(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a64.p0(setModifier, composer, actionsMaterialized);
            // actions receives its own change bits, moved from slot 3 to slot 0 by dirty >> 9 &
            // 0xe.
            actionsContent.f(composer, dirty >> 9 & 0xe);
            composer.endNode();
            // The two endNode calls close the inner actions box and then the outer bar box,
            // matching the two startReusableNode calls.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hq0(title, backDescription, onBack, actionsContent, changed, defaults, 2));
        }
    }

    /**
     * Provides values for both dm3.a and dm3.b, then composes content through an sf2 wrapper. A
     * MutableState starting at null and an se2 callback bound to it are remembered once; the
     * callback after u64.Y is provided for dm3.b, and the np from wr.n for dm3.a, and the same
     * owner, holder and callback are handed to sf2.
     */
    public static final void withDefaultOwners(Modifier modifier, f50 content, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object stateCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateCached == empty) {
                po0 policy = po0.x;
                MutableState state = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(state);
                stateCached = state;
            }
            MutableState holder = (MutableState) stateCached;
            Object callbackCached = composer.rememberedValue();
            if (callbackCached == empty) {
                callbackCached = new se2(holder, 1);
                composer.updateRememberedValue(callbackCached);
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            fz0 callback = (fz0) callbackCached;
            sh2 defaults = mh0.a;
            np owner = wr.n(y7.c, composer, 6);
            tb updated = u64.Y(callback, composer, 2);
            provided[0] = dm3.b.provides(updated);
            provided[1] = dm3.a.provides(owner);
            mb3.e(provided, y7.T(1070596993, new sf2(modifier, holder, content, owner, callback), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ub(modifier, content, changed, 4));
        }
    }

    /**
     * Chooses how to host content from which of the locals dm3.a and dm3.b currently hold a
     * non-null value: with both it composes content directly in a box node, with only dm3.a it
     * delegates to u64.i, with only dm3.b to mh0.d, and with neither to withDefaultOwners, which
     * supplies both. Each branch has its own replace group, so switching branches replaces the
     * earlier subtree instead of mixing slots.
     */
    public static final void ownersHost(Modifier modifier, f50 content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int hasFirstOwner;
            if (composer.consume(dm3.a) != null) {
                hasFirstOwner = 1;
            } else {
                hasFirstOwner = 0;
            }
            int hasSecondOwner;
            if (composer.consume(dm3.b) != null) {
                hasSecondOwner = 1;
            } else {
                hasSecondOwner = 0;
            }
            if (hasFirstOwner != 0 && hasSecondOwner != 0) {
                composer.startReplaceGroup(-1977187922);
                jt1 measurePolicy = hs.d(z54.p, true);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = bt1.O(composer, modifier);
                d70.g.getClass();
                a80 factory = c70.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                a64.p0(c70.e, composer, measurePolicy);
                a64.p0(c70.d, composer, locals);
                Integer keyHashValue = keyHash;
                a64.p0(c70.f, composer, keyHashValue);
                a64.m0(composer, c70.g);
                a64.p0(c70.c, composer, materialized);
                // content receives its own change bits, moved from slot 1 to slot 0 by dirty >> 3
                // & 0xe.
                content.f(composer, dirty >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasFirstOwner != 0) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 0x7e passes on the bits of slots 0 and 1, modifier and content, without
                // the force bit.
                u64.i(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else if (hasSecondOwner != 0) {
                composer.startReplaceGroup(-1976846922);
                mh0.d(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                withDefaultOwners(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ub(modifier, content, changed, 3));
        }
    }

    /**
     * Adapts a p04 state to syncScrollPosition, using owner.w as the position store. The current
     * lambda vg with tag 1 is rebuilt when the state slot reads changed or the density differs,
     * and the settle lambda w2 only when the state slot reads changed.
     */
    public static final void syncPagerState(mj owner, lv2 key, p04 state, Composer composer, int changed) {
        composer.startRestartGroup(-1178261750);
        int dirty = changed | (composer.changedInstance(owner) ? 4 : 2) | (composer.changed(state) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Density is read from the c80.h local on each run, so a density change rebuilds the
            // current lambda.
            float density = ((Density) composer.consume(c80.h)).getDensity();
            i6 positions = owner.w;
            composer.startReplaceGroup(-1633490746);
            int stateFlags = dirty & 0x380;
            int one = 1;
            boolean currentChanged = stateFlags == 256 | composer.changed(density);
            Object currentCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (currentChanged || currentCached == empty) {
                currentCached = new vg(state, density, 1);
                composer.updateRememberedValue(currentCached);
            }
            fz0 current = (fz0) currentCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int settleChanged = stateFlags != 256 ? 0 : one;
            Object settleCached = composer.rememberedValue();
            if (settleChanged != 0 || settleCached == empty) {
                settleCached = new w2(state, null, 3);
                composer.updateRememberedValue(settleCached);
            }
            jz0 settle = (jz0) settleCached;
            composer.endReplaceGroup();
            // dirty & 0x3f0 forwards the key and state slots, 1 and 2, as they are to
            // syncScrollPosition.
            syncScrollPosition(positions, key, state, current, settle, composer, dirty & 0x3f0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wb(owner, key, state, changed, 9));
        }
    }

    /**
     * Same adaptation as syncPagerState for a ki1 state, plus a jv2 tracker remembered per state.
     * wn1 runs through e44.j keyed on state, and the settle lambda ex receives the same tracker
     * instance, so the effect and the settle step share it.
     */
    public static final void syncListState(mj owner, lv2 key, ki1 state, Composer composer, int changed) {
        composer.startRestartGroup(-613456960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The key is compared by its ordinal, an int, rather than as an enum object.
            dirty |= composer.changed(key.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float density = ((Density) composer.consume(c80.h)).getDensity();
            composer.startReplaceGroup(5004770);
            int stateFlags = dirty & 0x380;
            int stateChanged = stateFlags == 256 ? 1 : 0;
            Object trackerCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || trackerCached == empty) {
                trackerCached = new jv2();
                composer.updateRememberedValue(trackerCached);
            }
            jv2 tracker = (jv2) trackerCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean effectChanged = stateFlags == 256 | composer.changedInstance(tracker);
            Object effectCached = composer.rememberedValue();
            if (effectChanged || effectCached == empty) {
                effectCached = new wn1(state, tracker, null, 16);
                composer.updateRememberedValue(effectCached);
            }
            jz0 effect = (jz0) effectCached;
            composer.endReplaceGroup();
            e44.j(effect, composer, state);
            i6 positions = owner.w;
            composer.startReplaceGroup(-1633490746);
            boolean currentChanged = stateFlags == 256 | composer.changed(density);
            Object currentCached = composer.rememberedValue();
            if (currentChanged || currentCached == empty) {
                currentCached = new vg(state, density, 2);
                composer.updateRememberedValue(currentCached);
            }
            fz0 current = (fz0) currentCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean settleChanged = stateFlags == 256 | composer.changedInstance(tracker);
            Object settleCached = composer.rememberedValue();
            if (settleChanged || settleCached == empty) {
                settleCached = new ex(state, tracker, null);
                composer.updateRememberedValue(settleCached);
            }
            jz0 settle = (jz0) settleCached;
            composer.endReplaceGroup();
            syncScrollPosition(positions, key, state, current, settle, composer, dirty & 0x3f0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bb(owner, key, state, changed, 14));
        }
    }

    /**
     * Keeps a per-key scroll index in positions.a and drives state through three registrations,
     * e44.d, e44.k and e44.l, each given the boolean read from the vv2.a local. current and settle
     * are wrapped by u64.g0 into MutableState values, and those states, not the lambdas
     * themselves, reach the track and restore lambdas.
     */
    public static final void syncScrollPosition(i6 positions, lv2 key, Object state, fz0 current, jz0 settle, Composer composer,
            int changed) {
        composer.startRestartGroup(720046252);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(positions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(key.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(current) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(settle) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean enabledFlag = (Boolean) composer.consume(vv2.a);
            boolean enabled = enabledFlag;
            composer.startReplaceGroup(5004770);
            boolean stateChanged = composer.changed(state);
            Object tokenCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || tokenCached == empty) {
                // A new identity token is created whenever state changes; it goes to e44.d and to
                // the dispose, track and restore lambdas, so a new state yields new registrations.
                tokenCached = new Object();
                composer.updateRememberedValue(tokenCached);
            }
            composer.endReplaceGroup();
            boolean systemFlag = cj2.b(composer);
            MutableState latestCurrent = u64.g0(current, composer);
            MutableState latestSettle = u64.g0(settle, composer);
            // The saved index for key, or 0 when none is stored, seeds the remembered fb2 and the
            // restore lambda.
            Integer savedIndex = (Integer) ((fa3) positions.a).get(key);
            int initialIndex;
            if (savedIndex != null) {
                initialIndex = savedIndex;
            } else {
                initialIndex = 0;
            }
            composer.startReplaceGroup(5004770);
            boolean stateChangedAgain = composer.changed(state);
            Object indexCached = composer.rememberedValue();
            if (stateChangedAgain || indexCached == empty) {
                indexCached = new fb2(initialIndex);
                composer.updateRememberedValue(indexCached);
            }
            fb2 indexState = (fb2) indexCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean saveChanged = composer.changed(enabled) | composer.changedInstance(positions);
            int keyFlags = dirty & 0x70;
            boolean yes = true;
            // keyFlags == 32 means the key slot reads changed, which forces new lambdas in the
            // same way a new positions or token instance does.
            boolean disposeChanged = saveChanged | keyFlags == 32 | composer.changedInstance(tokenCached);
            Object disposeCached = composer.rememberedValue();
            Object token;
            if (!disposeChanged && disposeCached != empty) {
                token = tokenCached;
            } else {
                disposeCached = new cb(enabled, positions, key, token = tokenCached, 2);
                composer.updateRememberedValue(disposeCached);
            }
            hz0 onDispose = (hz0) disposeCached;
            composer.endReplaceGroup();
            e44.d(enabledFlag, positions, token, onDispose, composer);
            composer.startReplaceGroup(-1224400529);
            boolean trackChanged = composer.changed(enabled) | composer.changed(latestCurrent) | composer.changedInstance(positions) | keyFlags == 32
                    | composer.changedInstance(token);
            Object trackCached = composer.rememberedValue();
            if (trackChanged || trackCached == empty) {
                Object sameToken;
                pf tracker = new pf(enabled, latestCurrent, positions, key, sameToken = token, null);
                token = sameToken;
                composer.updateRememberedValue(tracker);
                trackCached = tracker;
            }
            jz0 track = (jz0) trackCached;
            composer.endReplaceGroup();
            e44.k(enabledFlag, state, track, composer);
            Integer initialIndexValue = initialIndex;
            composer.startReplaceGroup(-1224400529);
            boolean restoreChanged = composer.changed(enabled) | composer.changed(indexState) | composer.changed(initialIndex)
                    | composer.changedInstance(positions) | (keyFlags != 32 ? false : yes) | composer.changedInstance(token)
                    | composer.changed(latestSettle) | composer.changed(systemFlag);
            Object restoreCached = composer.rememberedValue();
            if (restoreChanged || restoreCached == empty) {
                restoreCached = new kv2(enabled, initialIndex, positions, key, token, systemFlag, indexState, latestSettle, null);
                composer.updateRememberedValue(restoreCached);
            }
            jz0 restore = (jz0) restoreCached;
            composer.endReplaceGroup();
            e44.l(enabledFlag, initialIndexValue, state, restore, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rb0(positions, key, state, current, settle, changed, 3));
        }
    }

    /**
     * Shows content in the va.a popup positioned by positionProvider, wrapped by dq together with
     * a label read from the app's resources. focusable goes into the sh2 popup properties
     * alongside b33.Inherit and true. The dismiss lambda qi, built from state, the coroutine scope
     * and transientState, is rebuilt when any of those slots or the null slot reads changed.
     */
    public static final void tooltipPopup(rh2 positionProvider, dr3 state, CoroutineScope coroutineScope, boolean focusable,
            MutableState transientState, f50 content, Composer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(coroutineScope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(transientState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92493 tests bit 0 and the lowest bit of all seven slots; 599186 means every slot reads
        // unchanged with the force bit clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String label = ((Resources) composer.consume(a8.c)).getString(2131755289);
            boolean nullChanged = (dirty & 0x380) == 256;
            boolean dismissChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state)) | nullChanged
                    | composer.changedInstance(coroutineScope) | (0x70000 & dirty) == 131072;
            Object dismissCached = composer.rememberedValue();
            if (dismissChanged || dismissCached == Composer.Companion.getEmpty()) {
                dismissCached = new qi(state, coroutineScope, transientState, 2);
                composer.updateRememberedValue(dismissCached);
            }
            va.a(positionProvider, (fz0) dismissCached, new sh2(focusable, b33.Inherit, true, 0),
                    y7.T(-1287705660, new dq(0, label, content), composer), composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bq(positionProvider, state, coroutineScope, focusable, transientState, content, changed));
        }
    }

    /**
     * Lays out a column with a progress row (elapsed time, progressBar, total time) and a buttons
     * row (an optional leading button or a 44-unit spacer, step back, play toggle, step forward
     * and a more button). dragPosition starts null and reaches progressBar's onDrag through yq3;
     * whenever it holds a Long, the elapsed label shows that value instead of timeline.h().
     */
    public static final void playerControls(es3 player, boolean active, boolean showLeading, fz0 onLeading, hz0 onSeek,
            hz0 onSeekEnd, hz0 onStep, fz0 onMore, Composer composer, int changed) {
        gb2 timeline = player.c;
        composer.startRestartGroup(195419106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(player) : composer.changedInstance(player)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showLeading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLeading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSeekEnd) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onStep) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onMore) ? 8388608 : 4194304;
        }
        // 0x492493 tests bit 0 and the lowest bit of all eight slots; 4793490 means every slot
        // reads unchanged with the force bit clear.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object dragCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dragCached == empty) {
                dragCached = u64.S(null);
                composer.updateRememberedValue(dragCached);
            }
            MutableState dragPosition = (MutableState) dragCached;
            // ge1.k continues the same replace group for a second remembered slot; the
            // sans-serif-rounded family, in style 0 (Typeface.NORMAL), is created once and reused.
            Object fontCached = ge1.k(1849434622, composer, false);
            if (fontCached == empty) {
                Typeface typeface = Typeface.create("sans-serif-rounded", 0);
                dz3 typefaceWrapper = new dz3(7, typeface);
                fontCached = ol1.family(typefaceWrapper);
                composer.updateRememberedValue(fontCached);
            }
            FontFamily fontFamily = (FontFamily) fontCached;
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(c80.h);
            composer.startReplaceGroup(-1180784797);
            WeakHashMap holders = k24.w;
            // The inset read through gm2.g is divided by the density, and t64.T of 32 and that
            // value gives the bottom padding, while the other three sides get 24.
            float bottomInset = gm2.g(composer).e.e().d / density.getDensity();
            composer.endReplaceGroup();
            Modifier base = tv1.a;
            Modifier fullWidth = k83.d(base, 1.0F);
            float padding = 24;
            Modifier padded = bt1.Z(fullWidth, padding, padding, padding,
                    ((tk0) t64.T(new tk0(32), new tk0(bottomInset))).a);
            MeasurePolicy columnPolicy = j20.a(il.g(16), z54.B, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = bt1.O(composer, padded);
            d70.g.getClass();
            a80 factory = c70.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            vc setPolicy = c70.e;
            a64.p0(setPolicy, composer, columnPolicy);
            vc setLocals = c70.d;
            a64.p0(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            vc setKeyHash = c70.f;
            a64.p0(setKeyHash, composer, keyHashValue);
            d7 applyKeyHash = c70.g;
            a64.m0(composer, applyKeyHash);
            vc setModifier = c70.c;
            a64.p0(setModifier, composer, columnMaterialized);
            Modifier progressRowModifier = k83.f(k83.d(base, 1.0F), 22);
            Alignment.Vertical centerVertically = z54.z;
            float gap = 8;
            MeasurePolicy progressRowPolicy = tw2.a(il.g(gap), centerVertically, composer, 54);
            int progressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
            Modifier progressMaterialized = bt1.O(composer, progressRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            a64.p0(setPolicy, composer, progressRowPolicy);
            a64.p0(setLocals, composer, progressLocals);
            sa3.q(progressKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a64.p0(setModifier, composer, progressMaterialized);
            Long dragged = (Long) dragPosition.getValue();
            // Both labels use formatDuration; the total uses media.c, so a 95,000 ms track shows
            // 1:35.
            String elapsedText = formatDuration(dragged != null ? dragged.longValue() : timeline.h());
            float labelWidth = 40;
            Modifier elapsedModifier = k83.n(base, labelWidth);
            long textColor = s10.c;
            eo3.b(elapsedText, elapsedModifier, s10.b(0.58F, textColor), i64.S(11), null, fontFamily, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 12607920, 0, 261992);
            long position = timeline.h();
            us3 media = player.a;
            long duration = media.c;
            Modifier progressModifier = vw2.a();
            composer.startReplaceGroup(5004770);
            Object onDragCached = composer.rememberedValue();
            if (onDragCached == empty) {
                onDragCached = new yq3(dragPosition, 1);
                composer.updateRememberedValue(onDragCached);
            }
            hz0 onDrag = (hz0) onDragCached;
            composer.endReplaceGroup();
            // onSeek moves from slot 4 to slot 3 by dirty >> 3 & 0x1c00, onSeekEnd keeps slot 5
            // through dirty & 0x70000, and 0x6000 is fixed in slot 4 for the remembered onDrag.
            progressBar(position, duration, progressModifier, onSeek, onDrag, onSeekEnd, composer,
                    dirty >> 3 & 0x1c00 | 0x6000 | dirty & 0x70000);
            eo3.b(formatDuration(media.c), k83.n(base, labelWidth), s10.b(0.58F, textColor), i64.S(11), null, fontFamily,
                    0L, new dl3(6), 0L, 0, false, 0, 0, null, null, composer, 12607920, 0, 260968);
            composer.endNode();
            Modifier buttonsRowModifier = k83.f(k83.d(base, 1.0F), 76);
            MeasurePolicy buttonsRowPolicy = tw2.a(il.a, centerVertically, composer, 48);
            int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = bt1.O(composer, buttonsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            a64.p0(setPolicy, composer, buttonsRowPolicy);
            a64.p0(setLocals, composer, buttonsLocals);
            sa3.q(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a64.p0(setModifier, composer, buttonsMaterialized);
            // When showLeading is false a 44-unit spacer takes the button's place, so the
            // remaining controls keep their positions.
            if (showLeading) {
                composer.startReplaceGroup(-904336446);
                ji.c(onLeading, null, false, y7.T(662084664, new gw(2, active), composer), composer,
                        dirty >> 9 & 0xe | 0xc00, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-904329363);
                wr.d(composer, k83.k(base, 44));
                composer.endReplaceGroup();
            }
            wr.d(composer, k83.o(gap, 0.0F, 2, vw2.a()));
            MeasurePolicy playbackRowPolicy = tw2.a(il.g(20), centerVertically, composer, 54);
            int playbackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap playbackLocals = composer.getCurrentCompositionLocalMap();
            Modifier playbackMaterialized = bt1.O(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            a64.p0(setPolicy, composer, playbackRowPolicy);
            a64.p0(setLocals, composer, playbackLocals);
            sa3.q(playbackKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a64.p0(setModifier, composer, playbackMaterialized);
            composer.startReplaceGroup(5004770);
            int stepFlags = dirty & 0x380000;
            // Back and forward both wrap onStep, as ne2 with tags 1 and 2, and each is rebuilt
            // only when onStep's slot reads changed (0x100000).
            int stepChanged = stepFlags == 1048576 ? 1 : 0;
            Object backCached = composer.rememberedValue();
            if (stepChanged != 0 || backCached == empty) {
                backCached = new ne2(1, onStep);
                composer.updateRememberedValue(backCached);
            }
            fz0 onStepBack = (fz0) backCached;
            composer.endReplaceGroup();
            ji.c(onStepBack, null, false, m60.a, composer, 3072, 6);
            composer.startReplaceGroup(5004770);
            // The toggle is rebuilt when the player slot reads changed, or when bit 8 is set and
            // changedInstance reports a new player.
            int playerChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(player)) ? 0 : 1;
            Object toggleCached = composer.rememberedValue();
            if (playerChanged != 0 || toggleCached == empty) {
                toggleCached = new qr3(player, 0);
                composer.updateRememberedValue(toggleCached);
            }
            fz0 onToggle = (fz0) toggleCached;
            composer.endReplaceGroup();
            ji.c(onToggle, y54.O(k83.k(base, 72), "transcript-play"), false,
                    y7.T(-1975086920, new nf0(4, player), composer), composer, 3120, 4);
            composer.startReplaceGroup(5004770);
            int stepChangedAgain = stepFlags == 1048576 ? 1 : 0;
            Object forwardCached = composer.rememberedValue();
            if (stepChangedAgain != 0 || forwardCached == empty) {
                forwardCached = new ne2(2, onStep);
                composer.updateRememberedValue(forwardCached);
            }
            fz0 onStepForward = (fz0) forwardCached;
            composer.endReplaceGroup();
            ji.c(onStepForward, null, false, m60.b, composer, 3072, 6);
            composer.endNode();
            wr.d(composer, k83.o(gap, 0.0F, 2, vw2.a()));
            // onMore's change bits move from slot 7 to slot 0 by dirty >> 21 & 0xe.
            ji.c(onMore, null, false, m60.c, composer, dirty >> 21 & 0xe | 0xc00, 6);
            composer.endNode();
            // Closes the buttons row and then the outer column.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fi2(player, active, showLeading, onLeading, onSeek, onSeekEnd, onStep, onMore, changed));
        }
    }

    /**
     * Draws a tr3 icon of 52 units when style is 0 and 24 otherwise, with a jf semantics lambda
     * from description. The skip check reads changed directly with no comparisons of its own, so
     * it depends on the caller's bits. The draw lambda is rebuilt when style or checked differs.
     */
    public static final void statusIcon(int style, int changed, Composer composer, String description, boolean checked) {
        composer.startRestartGroup(5663854);
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = style == 0 ? 52 : 24;
            Modifier sized = k83.k(tv1.a, size);
            composer.startReplaceGroup(5004770);
            Object semanticsCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsCached == empty) {
                semanticsCached = new jf(23, description);
                composer.updateRememberedValue(semanticsCached);
            }
            hz0 semantics = (hz0) semanticsCached;
            composer.endReplaceGroup();
            Modifier withSemantics = i43.b(sized, false, semantics);
            composer.startReplaceGroup(-1633490746);
            boolean drawChanged = composer.changed(style) | composer.changed(checked);
            Object drawCached = composer.rememberedValue();
            if (drawChanged || drawCached == empty) {
                drawCached = new tr3(style, checked);
                composer.updateRememberedValue(drawCached);
            }
            hz0 onDraw = (hz0) drawCached;
            composer.endReplaceGroup();
            y7.c(withSemantics, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new h30(style, changed, description, checked));
        }
    }

    /** Scales an x coordinate on a 24-unit grid, mirrored when {@code direction} is not positive. */
    public static final float scaledX(float scale, float x, int direction) {
        // Example on the 24-unit grid with scale 2: x 6 gives 12 for a positive direction and (24
        // - 6) * 2 = 36 for 0 or a negative one.
        return (direction <= 0 ? 24.0F - x : x) * scale;
    }

    /**
     * Shifts value by 2.667 before scaling: value 1 at scale 3 gives about 11.0.
     */
    public static final float scaleWithLargeOffset(float scale, float value) {
        return (value + 2.667F) * scale;
    }

    /**
     * Shifts value by 2.5 before scaling: value 1 at scale 2 gives 7.
     */
    public static final float scaleWithSmallOffset(float scale, float value) {
        return (value + 2.5F) * scale;
    }

    /**
     * The track modifier is k83.f(modifier, 22) tagged with a string via y54.O, and it carries
     * three remembered pieces: an ir semantics lambda from position, duration and the seek
     * callbacks, a PointerDragHandler given the seek state, duration, the local dragValue, the
     * drag state and the seek-end state, and an rr3 draw lambda reading position, duration and
     * dragValue. onSeek, onDrag and onSeekEnd are each wrapped by u64.g0, and the handlers receive
     * those MutableState values.
     */
    public static final void progressBar(long position, long duration, Modifier modifier, hz0 onSeek, hz0 onDrag, hz0 onSeekEnd,
            Composer composer, int changed) {
        composer.startRestartGroup(-1385364023);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(duration) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDrag) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSeekEnd) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object dragCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dragCached == empty) {
                dragCached = u64.S(null);
                composer.updateRememberedValue(dragCached);
            }
            MutableState dragValue = (MutableState) dragCached;
            composer.endReplaceGroup();
            MutableState latestOnSeek = u64.g0(onSeek, composer);
            MutableState latestOnDrag = u64.g0(onDrag, composer);
            MutableState latestOnSeekEnd = u64.g0(onSeekEnd, composer);
            Modifier tagged = y54.O(k83.f(modifier, 22), "transcript-progress");
            composer.startReplaceGroup(-1224400529);
            int positionFlags = dirty & 0xe;
            int one = 1;
            int durationFlags = dirty & 0x70;
            boolean tapChanged = positionFlags == 4 | durationFlags == 32 | composer.changed(latestOnSeekEnd)
                    | composer.changed(latestOnSeek);
            Object tapCached = composer.rememberedValue();
            MutableState seekState;
            MutableState seekEndState;
            Object tapHandler;
            if (!tapChanged && tapCached != empty) {
                seekState = latestOnSeek;
                seekEndState = latestOnSeekEnd;
                tapHandler = tapCached;
            } else {
                tapHandler = new ir(position, duration, seekEndState = latestOnSeekEnd, seekState = latestOnSeek);
                composer.updateRememberedValue(tapHandler);
            }
            hz0 semantics = (hz0) tapHandler;
            composer.endReplaceGroup();
            Modifier withSemantics = i43.b(tagged, false, semantics);
            Long durationKey = duration;
            composer.startReplaceGroup(-1224400529);
            boolean dragChanged = composer.changed(seekState) | durationFlags == 32 | composer.changed(latestOnDrag)
                    | composer.changed(seekEndState);
            Object dragHandlerCached = composer.rememberedValue();
            MutableState dragState;
            if (!dragChanged && dragHandlerCached != empty) {
                dragState = dragValue;
            } else {
                PointerDragHandler dragHandler = new PointerDragHandler(seekState, duration, dragState = dragValue, latestOnDrag, seekEndState);
                composer.updateRememberedValue(dragHandler);
                dragHandlerCached = dragHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragHandlerCached;
            composer.endReplaceGroup();
            // hj3.a receives the duration as its key together with the drag handler.
            Modifier withPointerInput = hj3.a(withSemantics, durationKey, handler);
            composer.startReplaceGroup(-1746271574);
            // The draw lambda is rebuilt when the position slot reads 4 or the duration slot reads
            // 32, the changed values.
            int drawChanged = (positionFlags == 4 ? 1 : 0) | (durationFlags != 32 ? 0 : one);
            Object drawCached = composer.rememberedValue();
            if (drawChanged != 0 || drawCached == empty) {
                rr3 draw = new rr3(position, duration, dragState);
                composer.updateRememberedValue(draw);
                drawCached = draw;
            }
            hz0 onDraw = (hz0) drawCached;
            composer.endReplaceGroup();
            y7.c(withPointerInput, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sr3(position, duration, modifier, onSeek, onDrag, onSeekEnd, changed));
        }
    }

    /**
     * Wraps settings, onChange and onSelect in an oe0 composable lambda and passes it, with
     * visible and onDismiss, to g44.b. dirty >> 9 moves visible from slot 3 and onDismiss from
     * slot 4 down to slots 0 and 1.
     */
    public static final void optionsSheet(ss3 settings, hz0 onChange, hz0 onSelect, boolean visible, fz0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(-571260630);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(visible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda content = y7.T(1213800489, new oe0(settings, onChange, onSelect, 5), composer);
            int shifted = dirty >> 9;
            g44.b(visible, onDismiss, false, false, null, null, content, composer,
                    shifted & 0xe | 0x180000 | shifted & 0x70, 60);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new m71(settings, onChange, onSelect, visible, onDismiss, changed));
        }
    }

    /**
     * A 20-unit canvas tagged with a string via y54.O and drawn by one nr3 lambda created once; it
     * skips only when changed is 0 and the composer is skipping.
     */
    public static final void timerCheckIcon(int changed, Composer composer) {
        composer.startRestartGroup(1472572605);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = 20;
            Modifier tagged = y54.O(k83.k(tv1.a, size), "transcript-timer-check");
            composer.startReplaceGroup(1849434622);
            Object drawCached = composer.rememberedValue();
            if (drawCached == Composer.Companion.getEmpty()) {
                drawCached = new nr3(2);
                composer.updateRememberedValue(drawCached);
            }
            hz0 onDraw = (hz0) drawCached;
            composer.endReplaceGroup();
            y7.c(tagged, onDraw, composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ge3(changed, 7));
        }
    }

    /**
     * Composes content in a box whose modifier chain adds two hj3.a handlers keyed on state, an
     * nb2 element holding a kf with a resource label, a y54.F step with an n lambda, and a bt1.Q
     * step with kq that also receives transientState. The coroutine scope is remembered once and
     * shared by the kf and n lambdas.
     */
    public static final void tooltipAnchor(dr3 state, MutableState transientState, f50 content, Composer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(transientState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        int modifierFlags = changed & 0x6000;
        Modifier modifier = tv1.a;
        if (modifierFlags == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == Composer.Companion.getEmpty()) {
                scopeCached = e44.D(composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            String label = ((Resources) composer.consume(a8.c)).getString(2131755290);
            Modifier withInput = hj3.a(hj3.a(modifier, state, new iq(state, 0)), state, new iq(state, 1));
            kf semantics = new kf(label, coroutineScope, state, 2);
            Modifier anchored = bt1.Q(y54.F(withInput.then(new nb2(semantics)), new n(4, coroutineScope, state)),
                    new kq(0, state, transientState));
            jt1 measurePolicy = hs.d(z54.p, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = bt1.O(composer, anchored);
            d70.g.getClass();
            a80 factory = c70.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            a64.p0(c70.e, composer, measurePolicy);
            a64.p0(c70.d, composer, locals);
            vc setKeyHash = c70.f;
            // The composite key hash is written only when the node is new or the stored value
            // differs, avoiding a repeated write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                sa3.p(keyHash, composer, keyHash, setKeyHash);
            }
            a64.p0(c70.c, composer, materialized);
            content.f(composer, dirty >> 15 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bb(state, transientState, content, changed));
        }
    }

    /**
     * Resolves g44.S(node.a).s and asks it for its interop view; a missing holder and a holder
     * without a view both end in IllegalStateException, so null is never returned.
     */
    public static final View getInteropView(vv1 node) {
        sc holder = g44.S(node.a).s;
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView == null) {
            throw new IllegalStateException("Could not fetch interop view");
        }
        return interopView;
    }

    /** Adds the constraints of every chain of {@code container} in the given orientation to {@code system}. */
    public static void addChainConstraints(o90 container, rk2 system, ArrayList widgets, int orientation) {
        // Orientation 0 walks the chains in C0 with anchor indices 0 and 1; any other value walks
        // the chains in B0 with indices 2 and 3, selected by offset. Each chain is analysed once,
        // with chain.q marking it done, and then, when widgets is null or contains the chain's
        // first widget, its constraints are added to system according to the head widget's chain
        // style.
        int offset;
        oy[] chains;
        int chainCount;
        if (orientation == 0) {
            chainCount = container.z0;
            chains = container.C0;
            offset = 0;
        } else {
            chainCount = container.A0;
            chains = container.B0;
            offset = 2;
        }
        for (int index = 0; index < chainCount; index++) {
            oy chain = chains[index];
            boolean defined = chain.q;
            n90 first = chain.a;
            y80[] firstAnchors = first.Q;
            ta3 lastTarget = null;
            // Analysis pass: a widget's successor is the widget its end anchor targets, but only
            // if that widget's begin anchor points back. The pass counts widgets in i, match
            // widgets in j and their positive weights in k, records the first and last widgets
            // whose g0 is not 8 in b and d, and links widgets through m0 and match widgets through
            // l0.
            if (!defined) {
                int chainOrientation = chain.l;
                int anchorIndex = chainOrientation * 2;
                n90 widget = first;
                n90 previous = widget;
                int done = 0;
                while (done == 0) {
                    chain.i++;
                    n90[] nextVisible = widget.m0;
                    y80[] anchors = widget.Q;
                    // The per-orientation links are cleared before being rebuilt, so a visited
                    // widget keeps no links from an earlier analysis.
                    nextVisible[chainOrientation] = null;
                    widget.l0[chainOrientation] = null;
                    if (widget.g0 != 8) {
                        widget.j(chainOrientation);
                        anchors[anchorIndex].e();
                        int endIndex = anchorIndex + 1;
                        anchors[endIndex].e();
                        anchors[anchorIndex].e();
                        anchors[endIndex].e();
                        if (chain.b == null) {
                            chain.b = widget;
                        }
                        chain.d = widget;
                        int behaviour = widget.p0[chainOrientation];
                        // Behaviour 3 with match type 0, 3 or 2 counts as a match widget. A
                        // negative weight sets n and a non-negative one sets o; when both occur, p
                        // is set after the walk.
                        if (behaviour == 3) {
                            int matchType = widget.t[chainOrientation];
                            if (matchType == 0 || matchType == 3 || matchType == 2) {
                                chain.j++;
                                float weight = widget.k0[chainOrientation];
                                if (weight > 0.0F) {
                                    chain.k += weight;
                                }
                                if (widget.g0 != 8 && behaviour == 3 && (matchType == 0 || matchType == 3)) {
                                    if (weight < 0.0F) {
                                        chain.n = true;
                                    } else {
                                        chain.o = true;
                                    }
                                    if (chain.h == null) {
                                        chain.h = new ArrayList<>();
                                    }
                                    chain.h.add(widget);
                                }
                                if (chain.f == null) {
                                    chain.f = widget;
                                }
                                n90 lastMatch = chain.g;
                                if (lastMatch != null) {
                                    lastMatch.l0[chainOrientation] = widget;
                                }
                                chain.g = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.r == 0 && widget.u == 0) {
                                    int minWidth = widget.v;
                                }
                            } else if (widget.s == 0 && widget.x == 0) {
                                int minHeight = widget.y;
                            }
                        }
                    }
                    // Links the previously visited widget to the current one, building the m0
                    // chain the spread modes follow.
                    if (previous != widget) {
                        previous.m0[chainOrientation] = widget;
                    }
                    y80 target = anchors[anchorIndex + 1].f;
                    n90 next;
                    if (target != null) {
                        next = target.d;
                        y80 back = next.Q[anchorIndex].f;
                        if (back == null || back.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // Without a back-pointing successor the current widget is the last one, stored
                    // in chain.c after the loop.
                    if (next == null) {
                        next = widget;
                        done = 1;
                    }
                    previous = widget;
                    widget = next;
                }
                n90 firstInChain = chain.b;
                if (firstInChain != null) {
                    firstInChain.Q[anchorIndex].e();
                }
                n90 lastInChain = chain.d;
                if (lastInChain != null) {
                    y80[] lastInChainAnchors = lastInChain.Q;
                    anchorIndex++;
                    lastInChainAnchors[anchorIndex].e();
                }
                chain.c = widget;
                // For orientation 0 with chain.m set, the head whose style and bias apply is the
                // last widget; otherwise it is the first.
                if (chainOrientation == 0 && chain.m) {
                    chain.e = widget;
                } else {
                    chain.e = first;
                }
                chain.p = chain.o && chain.n;
            }
            chain.q = true;
            // Emission pass. wrapContent is set when the container's behaviour in this orientation
            // is 2; then each widget's begin anchor is also tied to the container's begin, and the
            // last widget's end to the container's end.
            if (widgets == null || widgets.contains(first)) {
                n90 last = chain.c;
                n90 firstVisible = chain.b;
                n90 lastVisible = chain.d;
                n90 head = chain.e;
                float totalWeights = chain.k;
                int[] containerBehaviour = container.p0;
                y80[] containerAnchors = container.Q;
                int wrapContent;
                if (containerBehaviour[orientation] == 2) {
                    wrapContent = 1;
                } else {
                    wrapContent = 0;
                }
                n90 widget;
                int isSpreadInside;
                int isSpread;
                int isPacked;
                // The head's style for this orientation selects the mode: 0 spread, 1 spread
                // inside, 2 packed.
                if (orientation == 0) {
                    int style = head.i0;
                    isSpread = style == 0 ? 1 : 0;
                    isSpreadInside = style == 1 ? 1 : 0;
                    if (style == 2) {
                        isPacked = 1;
                    } else {
                        isPacked = 0;
                    }
                    widget = first;
                } else {
                    int style = head.j0;
                    isSpread = style == 0 ? 1 : 0;
                    isSpreadInside = style == 1 ? 1 : 0;
                    if (style == 2) {
                        isPacked = 1;
                    } else {
                        isPacked = 0;
                    }
                    widget = first;
                }
                int done = 0;
                while (done == 0) {
                    y80[] anchors = widget.Q;
                    int[] behaviours = widget.p0;
                    y80 begin = anchors[offset];
                    // Strength starts at 1 for packed chains and 4 otherwise; in packed chains
                    // widgets other than the first and first visible get 8, and match widgets with
                    // match type 0 in unpacked chains get 5.
                    int strength = isPacked != 0 ? 1 : 4;
                    int margin = begin.e();
                    int matchZero;
                    if (behaviours[orientation] == 3 && widget.t[orientation] == 0) {
                        matchZero = 1;
                    } else {
                        matchZero = 0;
                    }
                    y80 target = begin.f;
                    // For widgets after the first, the margin of the targeted anchor is added to
                    // this anchor's own margin.
                    if (target != null && widget != first) {
                        margin = target.e() + margin;
                    }
                    if (isPacked != 0 && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    y80 beginTarget = begin.f;
                    if (beginTarget != null) {
                        if (widget == firstVisible) {
                            // Each connected begin anchor gets a system.f constraint with strength
                            // 6 for the first visible widget and 8 for the rest, plus a system.e
                            // constraint at the strength chosen above.
                            system.f(begin.i, beginTarget.i, margin, 6);
                        } else {
                            system.f(begin.i, beginTarget.i, margin, 8);
                        }
                        if (matchZero != 0 && isPacked == 0) {
                            strength = 5;
                        }
                        int finalStrength = widget == firstVisible && isPacked != 0 && widget.S[orientation] ? 5 : strength;
                        system.e(begin.i, begin.f.i, margin, finalStrength);
                    }
                    if (wrapContent != 0) {
                        if (widget.g0 != 8 && behaviours[orientation] == 3) {
                            system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }
                        system.f(anchors[offset].i, containerAnchors[offset].i, 0, 8);
                    }
                    // The successor test is the same back-pointer check as in the analysis pass.
                    y80 endTarget = anchors[offset + 1].f;
                    n90 next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        y80 back = next.Q[offset].f;
                        if (back == null || back.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = 1;
                    }
                }
                // The last visible widget's end anchor is tied through system.g at strength 6 to
                // the target of the last widget's end, with an extra system.e at 5 for a
                // match-type-0 widget facing the container in an unpacked chain, or at 4 for a
                // packed chain facing the container.
                if (lastVisible != null) {
                    y80[] lastAnchors = last.Q;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].f != null) {
                        y80 end = lastVisible.Q[endIndex];
                        y80 endTarget;
                        if (lastVisible.p0[orientation] == 3 && lastVisible.t[orientation] == 0 && isPacked == 0
                                && (endTarget = end.f).d == container) {
                            system.e(end.i, endTarget.i, -end.e(), 5);
                        } else if (isPacked != 0) {
                            y80 packedTarget = end.f;
                            if (packedTarget.d == container) {
                                system.e(end.i, packedTarget.i, -end.e(), 4);
                            }
                        }
                        system.g(end.i, last.Q[endIndex].f.i, -end.e(), 6);
                    }
                }
                if (wrapContent != 0) {
                    int endIndex = offset + 1;
                    ta3 containerEnd = containerAnchors[endIndex].i;
                    y80 end = last.Q[endIndex];
                    system.f(containerEnd, end.i, end.e(), 8);
                }
                // With two or more match widgets, consecutive pairs with non-zero weights are tied
                // by a row making the previous span ratio times the current one. Example: weights
                // 1 then 2 with total 3 give ratio (1/3)/(2/3) = 0.5, so prevBegin - prevEnd + 0.5
                // currEnd - 0.5 currBegin = 0 and the previous span is half the current. Equal
                // weights, or a zero total, give ratio 1. Zero-weight widgets instead get an
                // end-to-begin constraint with margin 0 at strength 8.
                ArrayList matchWidgets = chain.h;
                if (matchWidgets != null) {
                    int size = matchWidgets.size();
                    if (size > 1) {
                        // When some weights are negative and p is not set, the total becomes the
                        // match count, so each widget treated as weight 1 counts once.
                        if (chain.n && !chain.p) {
                            totalWeights = chain.j;
                        }
                        n90 previousMatch = null;
                        float previousWeight = 0.0F;
                        for (int m = 0; m < size; m++) {
                            n90 current = (n90) matchWidgets.get(m);
                            float[] weights = current.k0;
                            y80[] anchors = current.Q;
                            float weight = weights[orientation];
                            // A negative weight with p set gives the widget only a strength-4
                            // end-to-begin constraint and leaves it out of the ratios; otherwise
                            // it is treated as weight 1.
                            if (weight < 0.0F) {
                                if (chain.p) {
                                    system.e(anchors[offset + 1].i, anchors[offset].i, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int sign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            if (sign == 0) {
                                system.e(anchors[offset + 1].i, anchors[offset].i, 0, 8);
                            } else {
                                if (previousMatch != null) {
                                    y80[] previousAnchors = previousMatch.Q;
                                    ta3 previousBegin = previousAnchors[offset].i;
                                    int endIndex = offset + 1;
                                    ta3 previousEnd = previousAnchors[endIndex].i;
                                    ta3 currentBegin = anchors[offset].i;
                                    ta3 currentEnd = anchors[endIndex].i;
                                    sl row = system.l();
                                    row.b = 0.0F;
                                    if (totalWeights != 0.0F && previousWeight != weight) {
                                        if (previousWeight == 0.0F) {
                                            row.d.g(previousBegin, 1.0F);
                                            row.d.g(previousEnd, -1.0F);
                                        } else if (sign == 0) {
                                            row.d.g(currentBegin, 1.0F);
                                            row.d.g(currentEnd, -1.0F);
                                        } else {
                                            float ratio = previousWeight / totalWeights / (weight / totalWeights);
                                            row.d.g(previousBegin, 1.0F);
                                            row.d.g(previousEnd, -1.0F);
                                            row.d.g(currentEnd, ratio);
                                            row.d.g(currentBegin, -ratio);
                                        }
                                    } else {
                                        row.d.g(previousBegin, 1.0F);
                                        row.d.g(previousEnd, -1.0F);
                                        row.d.g(currentEnd, 1.0F);
                                        row.d.g(currentBegin, -1.0F);
                                    }
                                    system.c(row);
                                }
                                previousWeight = weight;
                                previousMatch = current;
                            }
                        }
                    }
                }
                // A single visible widget, or a packed chain, is centred as a block: one system.b
                // constraint between the first widget's begin target and the last widget's end
                // target, using the head's bias for this orientation at strength 7.
                if (firstVisible != null && (firstVisible == lastVisible || isPacked != 0)) {
                    y80 begin = firstAnchors[offset];
                    y80[] lastAnchors = last.Q;
                    int endIndex = offset + 1;
                    y80 end = lastAnchors[endIndex];
                    y80 beginTarget = begin.f;
                    ta3 beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.i;
                    } else {
                        beginTargetVariable = null;
                    }
                    y80 endTarget = end.f;
                    ta3 endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.i;
                    } else {
                        endTargetVariable = null;
                    }
                    y80 firstBegin = firstVisible.Q[offset];
                    if (lastVisible != null) {
                        end = lastVisible.Q[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        float bias = orientation == 0 ? head.d0 : head.e0;
                        int beginMargin = firstBegin.e();
                        int endMargin = end.e();
                        system.b(firstBegin.i, beginTargetVariable, beginMargin, bias, endTargetVariable, end.i,
                                endMargin, 7);
                    }
                } else if (isSpread != 0 && firstVisible != null) {
                    // Spread: each visible widget that has a visible successor, and the last
                    // visible one, is centred with bias 0.5 between the previous visible widget's
                    // end and the next visible widget's begin. Strength is 8 when every widget is
                    // a match widget (i equals a positive j) and 5 otherwise.
                    int matchCount = chain.j;
                    int allMatch = matchCount > 0 && chain.i == matchCount ? 1 : 0;
                    n90 current = firstVisible;
                    n90 previousVisible = current;
                    n90 next;
                    for (; current != null; current = next) {
                        y80[] anchors = current.Q;
                        // Steps past widgets whose g0 is 8 to reach the next one whose g0 is not
                        // 8.
                        for (next = current.m0[orientation]; next != null && next.g0 == 8; next = next.m0[orientation]) {}
                        if (next != null || current == lastVisible) {
                            y80 begin = anchors[offset];
                            ta3 beginVariable = begin.i;
                            y80 beginTarget = begin.f;
                            ta3 beginTargetVariable;
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.i;
                            } else {
                                beginTargetVariable = null;
                            }
                            if (previousVisible != current) {
                                beginTargetVariable = previousVisible.Q[offset + 1].i;
                            } else if (current == firstVisible) {
                                y80 firstTarget = firstAnchors[offset].f;
                                if (firstTarget != null) {
                                    beginTargetVariable = firstTarget.i;
                                } else {
                                    beginTargetVariable = null;
                                }
                            }
                            int beginMargin = begin.e();
                            int endIndex = offset + 1;
                            int endMargin = anchors[endIndex].e();
                            y80 nextAnchor;
                            ta3 endTargetVariable;
                            if (next != null) {
                                nextAnchor = next.Q[offset];
                                endTargetVariable = nextAnchor.i;
                            } else {
                                nextAnchor = last.Q[endIndex].f;
                                if (nextAnchor != null) {
                                    endTargetVariable = nextAnchor.i;
                                } else {
                                    endTargetVariable = null;
                                }
                            }
                            ta3 endVariable = anchors[endIndex].i;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.e();
                            }
                            int totalBeginMargin = previousVisible.Q[endIndex].e() + beginMargin;
                            if (beginVariable != null && beginTargetVariable != null && endTargetVariable != null
                                    && endVariable != null) {
                                if (current == firstVisible) {
                                    totalBeginMargin = firstVisible.Q[offset].e();
                                }
                                if (current == lastVisible) {
                                    endMargin = lastVisible.Q[endIndex].e();
                                }
                                system.b(beginVariable, beginTargetVariable, totalBeginMargin, 0.5F, endTargetVariable,
                                        endVariable, endMargin, allMatch != 0 ? 8 : 5);
                            }
                        }
                        if (current.g0 != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isSpreadInside != 0 && firstVisible != null) {
                    // Spread inside: only the inner widgets, neither first nor last visible, are
                    // centred between their neighbours with bias 0.5; the two ends are then tied
                    // directly to the chain's outer targets at strength 5, or centred between both
                    // when only one visible widget exists.
                    int matchCount = chain.j;
                    int allMatch = matchCount > 0 && chain.i == matchCount ? 1 : 0;
                    n90 previousVisible = firstVisible;
                    n90 next;
                    for (n90 current = previousVisible; current != null; current = next) {
                        y80[] anchors = current.Q;
                        for (next = current.m0[orientation]; next != null && next.g0 == 8; next = next.m0[orientation]) {}
                        if (current != firstVisible && current != lastVisible && next != null) {
                            if (next == lastVisible) {
                                next = null;
                            }
                            y80 begin = anchors[offset];
                            ta3 beginVariable = begin.i;
                            y80[] previousAnchors = previousVisible.Q;
                            int endIndex = offset + 1;
                            ta3 previousEnd = previousAnchors[endIndex].i;
                            int beginMargin = begin.e();
                            int endMargin = anchors[endIndex].e();
                            y80 nextAnchor;
                            ta3 endVariable;
                            ta3 nextBegin;
                            if (next != null) {
                                nextAnchor = next.Q[offset];
                                nextBegin = nextAnchor.i;
                                y80 nextTarget = nextAnchor.f;
                                if (nextTarget != null) {
                                    endVariable = nextTarget.i;
                                } else {
                                    endVariable = null;
                                }
                            } else {
                                nextAnchor = lastVisible.Q[offset];
                                nextBegin = nextAnchor != null ? nextAnchor.i : null;
                                endVariable = anchors[endIndex].i;
                            }
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.e();
                            }
                            int totalBeginMargin = beginMargin + previousVisible.Q[endIndex].e();
                            int strength = allMatch != 0 ? 8 : 4;
                            if (beginVariable != null && previousEnd != null && nextBegin != null && endVariable != null) {
                                system.b(beginVariable, previousEnd, totalBeginMargin, 0.5F, nextBegin, endVariable,
                                        endMargin, strength);
                            }
                        }
                        if (current.g0 != 8) {
                            previousVisible = current;
                        }
                    }
                    y80 begin = firstVisible.Q[offset];
                    y80 beginTarget = firstAnchors[offset].f;
                    y80[] lastVisibleAnchors = lastVisible.Q;
                    int endIndex = offset + 1;
                    y80 end = lastVisibleAnchors[endIndex];
                    y80 endTarget = last.Q[endIndex].f;
                    if (beginTarget != null) {
                        if (firstVisible != lastVisible) {
                            system.e(begin.i, beginTarget.i, begin.e(), 5);
                        } else if (endTarget != null) {
                            system.b(begin.i, beginTarget.i, begin.e(), 0.5F, end.i, endTarget.i, end.e(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        system.e(end.i, endTarget.i, -end.e(), 5);
                    }
                }
                // For both spread modes with more than one visible widget, a final bias-0.5
                // constraint at strength 5 spans from the first visible widget's begin target to
                // the end target, taken from the last widget when it is not the last visible one.
                if ((isSpread != 0 || isSpreadInside != 0) && firstVisible != null && firstVisible != lastVisible) {
                    y80[] firstVisibleAnchors = firstVisible.Q;
                    y80 begin = firstVisibleAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    y80[] lastVisibleAnchors = lastVisible.Q;
                    int endIndex = offset + 1;
                    y80 end = lastVisibleAnchors[endIndex];
                    y80 beginTarget = begin.f;
                    ta3 beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.i;
                    } else {
                        beginTargetVariable = null;
                    }
                    y80 endTarget = end.f;
                    ta3 endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.i;
                    } else {
                        endTargetVariable = null;
                    }
                    if (last != lastVisible) {
                        y80 lastTargetAnchor = last.Q[endIndex].f;
                        if (lastTargetAnchor != null) {
                            lastTarget = lastTargetAnchor.i;
                        }
                        endTargetVariable = lastTarget;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.e();
                        int endMargin = lastVisibleAnchors[endIndex].e();
                        system.b(begin.i, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.i, endMargin, 5);
                    }
                }
            }
        }
    }

    /** Binary search over the first {@code size} sorted values; returns the index or the inverted insertion point. */
    public static final int binarySearchInts(int size, int value, int[] array) {
        // Example: array {1, 3, 5}, size 3, value 4: mid 1 (3 < 4) sets low 2, mid 2 (5 > 4) sets
        // high 1, and the loop ends returning ~2 = -3, from which the caller recovers insertion
        // point 2 as -result - 1. With duplicates any matching index may come back. The unsigned
        // shift keeps low + high from turning negative for very large sizes.
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /** Binary search over the first {@code size} sorted values; returns the index or the inverted insertion point. */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        // Same search on longs: {10, 20}, size 2, value 20 checks mid 0, then mid 1, and returns
        // 1; size 0 returns ~0 = -1 without reading the array.
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * A closed loop of four cubic curves starting at the right middle and running over the top,
     * down the left side, across the bottom and back to the start. Each segment reaches slightly
     * past the box by fixed amounts of 0.2 to 0.7 units, and the control points sit at uneven
     * fractions of the width (0.77, 0.21, 0.23, 0.8), so the outline is not symmetric.
     */
    public static final Path createCloudPath(RectF bounds) {
        Path path = new Path();
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;
        float width = bounds.width();
        float height = bounds.height();
        path.moveTo(right, bounds.centerY());
        float inset = height * 0.12F;
        path.cubicTo(right, top + inset, 0.77F * width + left, top - 0.7F, bounds.centerX(), top - 0.4F);
        path.cubicTo(0.21F * width + left, top - 0.2F, left - 0.5F, height * 0.2F + top, left, 0.3F + bounds.centerY());
        path.cubicTo(left, bottom - inset, 0.23F * width + left, bottom + 0.4F, bounds.centerX(), bottom);
        path.cubicTo(width * 0.8F + left, bottom - 0.2F, right, bottom - height * 0.22F, right, bounds.centerY());
        path.close();
        return path;
    }

    /**
     * A closed outline of four cubics whose corners are set in by min(2.2, 10% of the width): a
     * 10-unit box is inset 1.0 and a 40-unit box 2.2. skew is (variant - 1) * 0.35 * unit, so at
     * unit 1 variant 0 gives -0.35, 1 gives 0 and 2 gives 0.35; it moves the right end of the top
     * edge by +skew in y and the left end of the bottom edge by -skew. The sides reach past the
     * box by 0.1 to 0.3 units.
     */
    public static final Path createWavePath(RectF bounds, int variant, float unit) {
        float left = bounds.left;
        float right = bounds.right;
        float top = bounds.top;
        float bottom = bounds.bottom;
        float width = bounds.width();
        float height = bounds.height();
        float inset = Math.min(2.2F, width * 0.1F);
        float skew = (variant - 1) * 0.35F * unit;
        Path path = new Path();
        float startX = left + inset;
        float offset = unit * 0.7F;
        float startY = top + offset;
        path.moveTo(startX, startY);
        float bulge = unit * 0.4F;
        path.cubicTo(width * 0.3F + left, top - bulge, 0.72F * width + left, 0.35F * unit + top, right - inset,
                0.9F * unit + top + skew);
        path.cubicTo(right + 0.3F, height * 0.26F + top, 0.2F + right, bottom - 0.22F * height, right - inset * 0.7F,
                bottom - offset);
        path.cubicTo(0.7F * width + left, unit * 0.25F + bottom, width * 0.26F + left, bottom - 0.15F * unit,
                inset * 0.6F + left, bottom - bulge - skew);
        path.cubicTo(left - 0.3F, bottom - 0.24F * height, left - 0.1F, height * 0.25F + top, startX, startY);
        path.close();
        return path;
    }

    /**
     * Implemented by subclasses; none of the static members here call it.
     */
    public abstract int resolveValue(lf2 input);

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves through the
     * throw without wrapping; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** tween(durationMillis, delay 0, easing); mask 2 = the delay defaulted. */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        // mask is never read; the delay is always 0.
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, easing);
    }

    /** The same tween (durationMillis, delay 0, easing when one is given). */
    public static androidx.compose.animation.core.TweenSpec createRepeatableSpec(int durationMillis, int mask, Object easing) {
        // Any easing that is not an Easing, null included, falls back to FastOutSlowInEasing; mask
        // is not read.
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0,
                easing instanceof androidx.compose.animation.core.Easing ? (androidx.compose.animation.core.Easing) easing
                        : androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }

    /** repeatable(durationMillis, mask, easing) = tween(durationMillis, 0, easing) (the repeated animation). */
    public static androidx.compose.animation.core.TweenSpec repeatable(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        // Delegates to tween, so mask has no effect here either.
        return tween(durationMillis, mask, easing);
    }

    /** createScroller(spec, mask) = infiniteRepeatable(spec) (restart, no offset: mask 6). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec createScroller(androidx.compose.animation.core.DurationBasedAnimationSpec spec, int mask) {
        // mask is not read; the spec goes straight to SentenceViews.repeatForever.
        return SentenceViews.repeatForever(spec);
    }

    /** RenderItemWithState(owner, screenId, listState) = ScreenTracking.track: the list keeps its scroll position per screen id. */
    public static void RenderItemWithState(Object owner, String screenId, androidx.compose.foundation.lazy.LazyListState listState,
            androidx.compose.runtime.Composer composer, int changed) {
        // Passes all arguments unchanged to ScreenTracking.track.
        ScreenTracking.track(owner, screenId, listState, composer, changed);
    }

    /** A caption: the text small (12 sp) in color, the secondary text colour when mask bit 2 leaves it out. */
    public static void Caption(String text, long color, Composer composer, int changed, int mask) {
        // The change bits are not forwarded; the text call receives 0 for both masks and a fixed
        // default mask of 262122.
        long tint = (mask & 2) != 0 ? Colors.textSecondary : color;
        TextComposables.text(text, null, tint, ComposeBridge.sp(12f), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
    }

    /** topBar with any Function0 and Function2 (NoteListLambda passes an Action and a ComposableLambda). */
    public static final void topBar(String title, String backDescription, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 actions,
            Composer composer, int changed, int defaults) {
        // The casts turn each function's invoke into the fz0 and jz0 functional interfaces through
        // method references, so every call through the adapter reaches the Kotlin function.
        topBar(title, backDescription, (fz0) onBack::invoke, (jz0) actions::invoke, composer, changed, defaults);
    }
}
