package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The request id and creation time a queued upload command is stamped with (DispatchFunction4 kind 25). */
public final class UploadStamp {
    public final AtomicReference<String> clientRequestId = new AtomicReference<>();
    public final AtomicReference<Long> createdAt = new AtomicReference<>(0L);
}
