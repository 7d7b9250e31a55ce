/*
 * Runs one of two no-argument actions chosen by classId. Case 0 clears a flag and then opens a
 * file entry, either as a sample or by storing it. Any other value seeks the player to a
 * transcript segment's start through PlaybackSeek.k. The fields are read with different types in
 * each branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import org.json.JSONObject;

public final class SupplierTask implements fz0 {

    public final int classId;
    public final Object task;
    public final Object input;
    public final Object errorOutput;
    public final MutableState promise;

    public SupplierTask(Object task, final Object input,
            final Object errorOutput, final MutableState promise, int classId) {
        this.classId = classId;
        this.task   = task;
        this.input   = input;
        this.errorOutput   = errorOutput;
        this.promise  = promise;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                ((MutableState) this.errorOutput).setValue(Boolean.FALSE);
                JSONObject currentFile = (JSONObject) this.task;
                if (currentFile.optBoolean("is_sample")) {
                    ((PracticeViewModel) this.input).conversations.openSample(currentFile);
                } else {
                    this.promise.setValue(currentFile);
                }
                return Unit.INSTANCE;
            default:
                // promise is cast to fb2 here, matching the seek done in StatefulLambda's default
                // branch.
                PlaybackSeek.k((MediaPlaybackController) this.input, (xr3)
                        this.errorOutput, (fb2) (Object) this.promise, (((TranscriptSegment) this.task).start), true);
                return Unit.INSTANCE;
        }
    }
}
