/*
 * Captures every argument of a PlaybackContent.render call so the call can be made later through
 * the two-argument BiInvoker interface. The constructor only stores the values. invoke takes the
 * render scope from its first argument and forwards all stored fields with it.
 */
package unnamed;

public final class PlaybackInvoker implements BiInvoker {
    public final String tag;
    public final Modifier3 source;
    public final long startOffset;
    public final long endOffset;
    public final IntWrapper controller;
    public final EventHandler handler;
    public final long timeoutMs;
    public final DefaultWrapper sink;
    public final long bufferSize;
    public final int priority;
    public final boolean enabled;
    public final int flags;
    public final int mode;
    public final ValueListener listener;
    public final HashableValue options;
    public final int flagsMask;
    public final int count;
    public final int offset;

    public PlaybackInvoker(String tag, Modifier3 source, long startOffset, long endOffset, IntWrapper controller,
                    EventHandler handler, long timeoutMs, DefaultWrapper sink, long bufferSize, int priority,
                    boolean enabled, int flags, int mode, ValueListener listener, HashableValue options,
                    int flagsMask, int count, int offset) {
        this.tag = tag;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.controller = controller;
        this.handler = handler;
        this.timeoutMs = timeoutMs;
        this.sink = sink;
        this.bufferSize = bufferSize;
        this.priority = priority;
        this.enabled = enabled;
        this.flags = flags;
        this.mode = mode;
        this.listener = listener;
        this.options = options;
        this.flagsMask = flagsMask;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        RenderScope composer = (RenderScope) p1;
        ((Integer) p2).intValue();
        // flagsMask has its lowest bit forced on before FlagUtils.update, so 6 becomes 7 and 7
        // stays 7; count is passed to update unaltered, and offset is passed directly.
        PlaybackContent.render(this.tag, this.source, this.startOffset, this.endOffset, this.controller, this.handler,
                this.timeoutMs, this.sink, this.bufferSize, this.priority, this.enabled, this.flags,
                this.mode, this.listener, this.options, composer, FlagUtils.update(this.flagsMask | 1),
                FlagUtils.update(this.count), this.offset);
        // Always returns the shared VoidResult instance, since render yields nothing to hand back.
        return VoidResult.INSTANCE;
    }
}
