package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The media-preparation callback of PracticeViewModel.submitMedia for picked media: context and
 * what was picked (kind 3 a camera photo File, 4 a List of album Uris, 5 one album Uri). Turning
 * the pick into upload files (the card's "upload_files") is not in the folder, so invoking it
 * fails loudly instead of silently dropping the upload.
 */
public final class Telemetry implements Function0 {
    public final Object context;
    public final Object source;
    public final Object continuation;
    public final int kind;

    public Telemetry(Object context, Object source, Object continuation, int kind) {
        this.context = context;
        this.source = source;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("preparing picked media for upload (kind " + this.kind + ") is not written");
    }
}
