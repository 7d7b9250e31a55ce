/*
 * Keeps the arguments for a TranscriptColumn call so f can repeat it with whatever composer it
 * receives; f ignores its second argument. The ten fields are set once and passed on unchanged on
 * every call.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ResultInvoker implements jz0 {
    public final List items;
    public final wv1 owner;
    public final hx0 context;
    public final int flags;
    public final long duration;
    public final int mode;
    public final long timeout;
    public final boolean enabled;
    public final int minSize;
    public final int maxSize;

    public ResultInvoker(List list, wv1 modifier, hx0 style, int i, long j, int i2, long j2, boolean z, int i3, int i4) {
        this.items = list;
        this.owner = modifier;
        this.context = style;
        this.flags = i;
        this.duration = j;
        this.mode = i2;
        this.timeout = j2;
        this.enabled = z;
        this.minSize = i3;
        this.maxSize = i4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        zz0 composer = (zz0) obj;
        // Bit 0 is set on minSize before updateChangedFlags, and the result goes to
        // TranscriptColumn as its changed value. maxSize is passed through as the last argument.
        int changed = FlagUtils.updateChangedFlags(this.minSize | 1);
        ComposeHelpers.TranscriptColumn(this.items, this.owner, this.context, this.flags, this.duration, this.mode, this.timeout, this.enabled, composer, changed, this.maxSize);
        return Unit.INSTANCE;
    }
}
