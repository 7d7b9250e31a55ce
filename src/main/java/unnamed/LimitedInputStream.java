/*
 * Wraps another input stream and passes every read, skip and close straight through to it. Only
 * available() behaves differently: it reports a counter that starts at 1073741824 and is set to
 * zero once any of the three read methods returns -1. Until end of stream is seen, callers get
 * that large nonzero figure.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream input;
    /**
     * Reads and skips never lower this; only a -1 from a read clears it to zero.
     */
    public int remaining;

    public LimitedInputStream(InputStream inputStream) {
        this.input = inputStream;
        this.remaining = 1073741824;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.input.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int r = this.input.read();
        if (r == -1) {
            this.remaining = 0;
        }
        return r;
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        return this.input.skip(j);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        int r = this.input.read(bArr);
        if (r == -1) {
            this.remaining = 0;
        }
        return r;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int r = this.input.read(bArr, i, i2);
        if (r == -1) {
            this.remaining = 0;
        }
        return r;
    }
}
