/*
 * Response body whose reported length is the timestamp passed in and whose bytes come from the
 * wrapped buffer; no content type is given.
 */
package unnamed;

public final class TimedSnapshot extends ResponseBodyBase {
    public final DataBuffer buffer;
    public final long timestamp;

    public TimedSnapshot(long timestamp, DataBuffer buffer) {
        this.timestamp = timestamp;
        this.buffer = buffer;
    }

    @Override
    public final long contentLength() {
        return this.timestamp;
    }

    @Override
    public final ContentType contentType() {
        return null;
    }

    @Override
    public final ByteSource source() {
        return this.buffer;
    }
}
