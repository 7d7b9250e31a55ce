/*
 * Bridges one Choreographer frame to a waiting continuation: doFrame runs onFrame with the frame
 * time and resumes the continuation with what it returns.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {

    public final xx continuation;

    public final hz0 onFrame;

    public ChoreographerFrameCallback(xx continuation, gc scheduler, hz0 onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    // Resumes the waiting continuation with the callback's result, or with its failure.
    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        hz0 onFrame = this.onFrame;
        Object obj;
        try {
            obj = onFrame.g(j);
        } catch (Throwable th) {
            // A throwing callback does not escape into the Choreographer; its exception is wrapped
            // as a failure value and delivered to the continuation.
            obj = AppHelpers.wrapAsFailure(th);
        }
        this.continuation.l(obj);
    }
}
