package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements qj1 {

    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    public Handler handler;

    public int startedCount;

    public int resumedCount;

    public boolean firstResume = true;

    public boolean firstStart = true;

    public final sj1 registry = new sj1(this, true);

    public final a0 resumeRunnable = new a0(13, this);

    public final sp0 pauseRunnable = new sp0(23, this);

    /**
     * Only the step from 0 to 1 resumed acts. The first such resume sends ON_RESUME directly;
     * later ones remove a pending pauseRunnable, which needs handler to be set.
     */
    public final void dispatchResume() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.firstResume) {
                this.registry.m0(jj1.ON_RESUME);
                this.firstResume = false;
                return;
            }
            Handler handler = this.handler;
            handler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override
    public final t64 g() {
        return this.registry;
    }
}
