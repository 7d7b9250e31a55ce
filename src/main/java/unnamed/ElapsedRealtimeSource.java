/*
 * Exposes SystemClock.elapsedRealtime() as a shared no-argument Action through CLOCK. It returns
 * milliseconds since boot, including deep sleep, boxed as a Long; the constructor only forwards
 * its values to ClassTarget.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeSource extends ClassTarget implements Action {
   public static final ElapsedRealtimeSource CLOCK = new ElapsedRealtimeSource(0, SystemClock.class, "r6307cbfb5bfe5ce1f606041480013aaafc7ac2747e50f5d9b1e4d999f147e65a", "rebb08f484fdde87c6cd62982c25b23c9369cefe0025762351cdd1f0aefb29056", 0);

   @Override
   public final Object invoke() {
      return SystemClock.elapsedRealtime();
   }

   public ElapsedRealtimeSource(int arity, Class owner, String firstText, String secondText, int flags) {
      super(arity, owner, firstText, secondText, flags);
   }
}
