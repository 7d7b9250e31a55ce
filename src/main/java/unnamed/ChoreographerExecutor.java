/*
 * Executor that defers each command to the next frame by posting it as a Choreographer frame
 * callback, so commands run on the thread that owns that choreographer.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        this.choreographer.postFrameCallback(new FrameCallbackWrapper(command, 1));
    }
}
