/*
 * Overrides my1 so that applying it directly fails with IllegalStateException. The c step and the
 * creation of observed results are routed through static helpers on q93.
 */
package unnamed;

public final class GlobalSnapshotImpl extends my1 {
    @Override
    public final i64 w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void m() {
        q93.a();
    }

    @Override
    public final void k() {
        vy.i0();
        throw null;
    }

    @Override
    public final void l() {
        vy.i0();
        throw null;
    }

    @Override
    public final void c() {
        // o() runs while holding the q93.c monitor, which serializes it with any other code that
        // locks on that object.
        synchronized (q93.c) {
            o();
        }
    }

    @Override
    public final j93 u(hz0 firstObserver) {
        return (j93) q93.e(new o01(2, new u01(0, firstObserver)));
    }

    @Override
    public final my1 C(hz0 firstObserver, hz0 secondObserver) {
        return (my1) (j93) q93.e(new o01(2, new kq(3, firstObserver, secondObserver)));
    }

    public GlobalSnapshotImpl(long id, o93 idSet, hz0 firstObserver, hz0 secondObserver) {
        super(id, idSet, firstObserver, secondObserver);
    }
}
