/*
 * Handles a media picker result: mode 0 takes a list of picked URIs as album photos, any other
 * mode a single URI as an album video. An empty list or a null URI cancels uploading for that
 * kind. Otherwise the view model's submitMedia receives the kind, a count and a Telemetry wrapper
 * around the context and URIs, and a non-null returned string is published through callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import kotlin.Unit;

/** 媒体选择回调：未选中媒体时取消该类型的处理，否则提交所选媒体，并把返回的文本交给 callback。 */
public final class PlaybackUriCallback implements hz0 {
    public final int mode;
    public final PracticeViewModel viewModel;
    public final StateCounter callback;
    public final Context context;

    public PlaybackUriCallback(PracticeViewModel viewModel, StateCounter callback, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Object g(Object obj) {
        switch (mode) {
            case 0:
                List uris = (List) obj;
                MediaSource kind = MediaSource.ALBUM_PHOTO;
                if (uris.isEmpty()) {
                    viewModel.mediaUploader.cancel(kind);
                    break;
                } else {
                    int size = uris.size();
                    Context ctx = context;
                    // The count passed is the number of picked URIs, e.g. three photos give 3; a
                    // null result publishes nothing.
                    String result = viewModel.submitMedia(kind, size, new Telemetry(ctx, uris, null, 4));
                    if (result != null) callback.publish(result, false);
                }
                break;
            default:
                Uri uri = (Uri) obj;
                MediaSource kind2 = MediaSource.ALBUM_VIDEO;
                if (uri == null) {
                    viewModel.mediaUploader.cancel(kind2);
                    break;
                } else {
                    // A single video always submits a count of 1.
                    String result2 = viewModel.submitMedia(kind2, 1, new Telemetry(context, uri, null, 5));
                    if (result2 != null) callback.publish(result2, false);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
