package unnamed;

import android.view.Choreographer;

/** A Choreographer frame callback running a command on the next frame (kind 1: ChoreographerExecutor). */
public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final Runnable command;
    public final int kind;

    public FrameCallbackWrapper(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.command.run();
    }
}
