/*
 * Action that returns SystemClock.elapsedRealtime() boxed as a Long on each invoke; the shared
 * CLOCK instance passes SystemClock.class and two fixed strings to its ClassTarget base.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends ClassTarget implements Action {
    public static final ElapsedRealtimeClock CLOCK = new ElapsedRealtimeClock(0, SystemClock.class, "r6307cbfb5bfe5ce1f606041480013aaafc7ac2747e50f5d9b1e4d999f147e65a", "rebb08f484fdde87c6cd62982c25b23c9369cefe0025762351cdd1f0aefb29056", 0);

    @Override
    public final Object invoke() {
        // Elapsed realtime counts milliseconds since boot, including deep sleep, so it keeps
        // rising even if the wall clock is changed.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeClock(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
