package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction extends ScopeProvider implements AudioRepository
{
    public final int kind;
    public final m02 owner;

    public DeferredAction(m02 element, int kind)
    {
        super(0);
        this.kind = kind;
        this.owner = element;
    }

    /**
     * Kind 0 passes L and K to Z0. Any other kind calls m1 on u when it is set and otherwise does
     * nothing. Both return Unit.INSTANCE.
     */
    @Override
    public final Object a()
    {
        switch (kind)
        {
            case 0:
                m02 listHead = this.owner;
                cy current = listHead.L;
                Intrinsics.checkNotNull(current);
                listHead.Z0(current, listHead.K);
                return Unit.INSTANCE;
            default:
                m02 circularQueue = this.owner.u;
                if (circularQueue != null)
                {
                    circularQueue.m1();
                }
                return Unit.INSTANCE;
        }
    }
}
