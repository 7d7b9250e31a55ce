/*
 * Streams bytes from a shared file handle into a segmented sink, starting at a per-stream position
 * that advances only by bytes actually read. Each pass seeks and reads the handle's d field while
 * synchronized on the handle, so streams sharing it cannot interleave a seek with another stream's
 * read. close decrements a count kept on the handle under its ReentrantLock and closes the file
 * only when that count reaches zero and flag a is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileSource implements va3 {
    public final kd1 file;
    /**
     * Absolute file offset of the next read.
     */
    public long position;
    public boolean closed;

    public RandomAccessFileSource(kd1 file, long position) {
        this.file = file;
        this.position = position;
    }

    /**
     * Returns the bytes copied, up to byteCount, 0 when byteCount is 0, or -1 when the first
     * attempted read in this call is already at end of file.
     */
    @Override
    public long e(long byteCount, mt sink) {
        try {
            if (this.closed) throw new IllegalStateException("closed");
            kd1 handle = this.file;
            long srcPos = this.position;
            if (byteCount < 0L) {
                throw new IllegalArgumentException(sa3.g("byteCount < 0: ", byteCount));
            }
            long srcEnd = srcPos + byteCount;
            long pos = srcPos;
            long bytesRead;
            while (true) {
                if (pos < srcEnd) {
                    k33 segment = sink.C(1);
                    byte[] data = segment.a;
                    int i = segment.c;
                    // Bounded by the remaining request and the free space before the 8192-byte
                    // segment end, e.g. c = 8000 with 1000 wanted reads only 192 in this pass.
                    int min = (int) Math.min(srcEnd - pos, 8192 - i);
                    int total;
                    synchronized (handle) {
                        handle.d.seek(pos);
                        total = 0;
                        while (total < min) {
                            int readResult = handle.d.read(data, i + total, min - total);
                            if (readResult != -1) {
                                total += readResult;
                                continue;
                            }
                            // A partial fill stays counted; -1 appears only when this pass got no
                            // bytes at all.
                            if (total == 0) total = -1;
                            break;
                        }
                    }
                    if (total != -1) {
                        segment.c += total;
                        long advance = total;
                        pos += advance;
                        sink.b_3 += advance;
                        continue;
                    }
                    // 未写入数据的段归还给段池
                    if (segment.b == segment.c) {
                        sink.a = segment.a();
                        n33.a(segment);
                    }
                    // End of file with nothing read in this call yields -1; after earlier
                    // successful passes it yields the partial count.
                    if (srcPos == pos) {
                        bytesRead = -1L;
                        break;
                    }
                }
                bytesRead = pos - srcPos;
                break;
            }
            if (bytesRead != -1L) {
                this.position += bytesRead;
            }
            return bytesRead;
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public xp3 c() {
        return xp3.d;
    }

    @Override
    public void close() throws IOException {
        kd1 handle = this.file;
        // A second close does nothing, so the shared count drops once per stream.
        if (!this.closed) {
            this.closed = true;
            ReentrantLock reentrantLock = handle.c;
            reentrantLock.lock();
            try {
                int newCount = handle.b - 1;
                handle.b = newCount;
                // 仍有打开的流，或句柄本身未关闭时，不关闭底层文件
                if (newCount != 0 || !handle.a) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // Runs after the lock is released but synchronized on the handle, like the reads.
            synchronized (handle) {
                handle.d.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
