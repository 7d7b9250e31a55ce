package unnamed;

import kotlin.Unit;

/**
 * Runs one of several commands against a shared ed0 owner as an fz0, picked by kind. Cases 0 and 4
 * make the same g44.P call and return Unit; every other case returns TRUE.
 */
public final class CommandRunner implements fz0 {
    public final int kind;
    public final ed0 owner;

    public CommandRunner(ed0 textFieldNode, int i) {
        this.kind = i;
        this.owner = textFieldNode;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                g44.P(this.owner);
                return Unit.INSTANCE;
            case 1:
                this.owner.z.h(true);
                return Boolean.TRUE;
            case 2:
                this.owner.z.d(true);
                return Boolean.TRUE;
            case 3:
                this.owner.z.f();
                return Boolean.TRUE;
            case 4:
                g44.P(this.owner);
                return Unit.INSTANCE;
            case 5:
                this.owner.z.p();
                return Boolean.TRUE;
            case 6:
                ed0 textFieldNode = this.owner;
                qc0 target = textFieldNode.w.w;
                // The index handed to U is read from the owner's A at call time, not at
                // construction.
                int index = textFieldNode.A.e;
                target.b.r.U(index);
                return Boolean.TRUE;
            default:
                ed0 textFieldNode2 = this.owner;
                zi1 context = textFieldNode2.w;
                nw0 handler = textFieldNode2.B;
                // When context.b() is false the handler path runs; otherwise only a non-null
                // controller gets b, and a null controller leaves nothing done while TRUE is still
                // returned.
                if (!context.b()) {
                    nw0.a(handler);
                } else {
                    na3 controller = context.c;
                    if (controller != null) {
                        ((ai0) controller).b();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
