/*
 * Suspend lambda over a MessageSender that reads the sender's stored file as text. Variant 0
 * parses that text with Indicator.parseRequest. When the file can't be read or parses to null, it
 * parses the bundled default_prompt raw resource instead. Variant 1 returns the text, or null when
 * reading failed. f builds a fresh copy through n and runs q on it, so each invocation gets its
 * own scope field.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import kotlin.Unit;

public final class FallbackResourceLoader extends fj3 implements jz0 {
    public Object scope;
    // 0: parse the stored text, falling back to the bundled raw resource; 1: return the stored text or null
    public final int variant;
    public final MessageSender sender;

    /**
     * The arity 2 passed to the superclass matches f's two arguments, scope and continuation.
     */
    public FallbackResourceLoader(MessageSender sender, za0 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.sender = sender;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        int variant = this.variant;
        sd0 coroutineScope = (sd0) scope;
        za0 completion = (za0) continuation;
        switch (variant) {
            case 0:
                // Both branches are the same; n carries the variant into the new instance.
                return ((FallbackResourceLoader) n(completion, coroutineScope)).q(Unit.INSTANCE);
            default:
                return ((FallbackResourceLoader) n(completion, coroutineScope)).q(Unit.INSTANCE);
        }
    }

    @Override
    public final za0 n(za0 continuation, Object scope) {
        switch (variant) {
            case 0:
                {
                    // A new instance is created instead of reusing this one, so the captured scope
                    // is stored once per invocation.
                    FallbackResourceLoader loader = new FallbackResourceLoader(sender, continuation, 0);
                    loader.scope = scope;
                    return loader;
                }
            default:
                {
                    FallbackResourceLoader loader = new FallbackResourceLoader(sender, continuation, 1);
                    loader.scope = scope;
                    return loader;
                }
        }
    }

    @Override
    public final Object q(Object result) {
        switch (variant) {
            case 0:
                {
                    // Rethrows when the incoming result holds a failure, before any reading is
                    // done.
                    AppHelpers.throwIfFailure(result);
                    sd0 coroutineScope = (sd0) this.scope;
                    MessageSender sender = this.sender;
                    Object text;
                    try {
                        // Any Throwable from opening or reading the stored file is caught by the
                        // outer handler and turned into a failure value instead of propagating.
                        FileInputStream stream = sender.file.openRead();
                        try {
                            text = MessageSender.readText(sender, stream);
                        } catch (Throwable th) {
                            // The stream is closed on the error path before the error reaches the
                            // outer catch; on the normal path it is closed just after.
                            Checks.closeFinally(stream, th);
                            throw th;
                        }
                        Checks.closeFinally(stream, null);
                    } catch (Throwable th) {
                        text = AppHelpers.wrapAsFailure(th);
                    }
                    // A failure value (ft2) becomes null, so a read error leads straight to the
                    // bundled fallback.
                    String contents = (String) (text instanceof ft2 ? null : text);
                    GoalRepository parsed;
                    if (contents != null) {
                        // Stored text that parses to null also falls through to the bundled
                        // resource.
                        parsed = Indicator.parseRequest(contents);
                        if (parsed != null) {
                            return parsed;
                        }
                    }
                    // Errors reading the bundled resource are not caught here; they propagate
                    // after the stream is closed.
                    InputStream stream = sender.context.getResources().openRawResource(R.raw.default_prompt);
                    try {
                        parsed = Indicator.parseRequest(MessageSender.readText(sender, stream));
                    } catch (Throwable th) {
                        Checks.closeFinally(stream, th);
                        throw th;
                    }
                    Checks.closeFinally(stream, null);
                    return parsed;
                }
            default:
                {
                    AppHelpers.throwIfFailure(result);
                    sd0 coroutineScope = (sd0) this.scope;
                    MessageSender sender = this.sender;
                    Object text;
                    try {
                        FileInputStream stream = sender.file.openRead();
                        try {
                            text = MessageSender.readText(sender, stream);
                        } catch (Throwable th) {
                            Checks.closeFinally(stream, th);
                            throw th;
                        }
                        Checks.closeFinally(stream, null);
                    } catch (Throwable th) {
                        text = AppHelpers.wrapAsFailure(th);
                    }
                    // Variant 1 returns the raw text unparsed, and any read failure gives null.
                    return !(text instanceof ft2) ? text : null;
                }
        }
    }
}
