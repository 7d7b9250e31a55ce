/*
 * Adapts a BufferedSource to java.io.InputStream in one of two modes. Kind 0 reads straight from
 * an in-memory Buffer3. Any other kind reads from a ZipSource, refilling its buffer with up to
 * 8192 bytes from the underlying source when it is empty. Every method switches on kind, so the
 * source must be a Buffer3 for kind 0 and a ZipSource otherwise. The ZipSource mode throws
 * IOException once it is closed, while close in kind 0 does nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    private final void release() {
    }

    @Override
    public final int available() throws java.io.IOException {
        switch (kind) {
            case 0:
                Buffer3 buffer = (Buffer3) source;
                // available is capped at Integer.MAX_VALUE because the buffer size is a long.
                return (int) Math.min(buffer.size, 2147483647L);
            default:
                ZipSource zipSource = (ZipSource) source;
                if (zipSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(zipSource.buffer.size, 2147483647L);
        }
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                break;
            default:
                ((ZipSource) source).close();
                break;
        }
    }

    @Override
    public final int read() throws java.io.IOException {
        switch (kind) {
            case 0:
                Buffer3 buffer = (Buffer3) source;
                if (buffer.size > 0) {
                    // Masking to 0–255 keeps a byte such as 0xFF from being mistaken for the -1
                    // end-of-stream result.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                ZipSource zipSource = (ZipSource) source;
                Buffer3 buffer2 = zipSource.buffer;
                if (zipSource.closed) {
                    throw new IOException("closed");
                }
                // The buffer is refilled only when it is empty, and a -1 from the underlying read
                // ends the stream.
                if (buffer2.size == 0 && zipSource.source.read(8192L, buffer2) == -1) {
                    return -1;
                }
                return buffer2.readByte() & 255;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return source + ".inputStream()";
            default:
                return source + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws java.io.IOException {
        switch (kind) {
            case 0:
                ComposeHelpers.checkParameterNotNull("sink", b);
                Buffer3 buffer = (Buffer3) source;
                // Kind 0 leaves the range checks and the empty-buffer result to Buffer3.read.
                return buffer.read(b, off, len);
            default:
                ComposeHelpers.checkParameterNotNull("data", b);
                ZipSource zipSource = (ZipSource) source;
                Buffer3 buffer2 = zipSource.buffer;
                if (zipSource.closed) {
                    throw new IOException("closed");
                }
                // The offset and length are checked against the array before any refill, so a bad
                // range fails without pulling data from the source.
                FlowBuilders.checkOffsetAndCount(b.length, off, len);
                if (buffer2.size == 0 && zipSource.source.read(8192L, buffer2) == -1) {
                    return -1;
                }
                return buffer2.read(b, off, len);
        }
    }

}
