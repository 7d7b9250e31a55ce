/*
 * encode() stores source's UTF-8 bytes, sets state to 1 and keeps the byte count as a byte, so 200
 * becomes -56.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Utf8ByteTask extends EncodingTask {
    public final String source;
    @Override
    public final void encode() throws UnsupportedEncodingException {
        this.state = 1;
        this.bytes = source.getBytes("UTF-8");
        this.length = (byte) this.bytes.length;
    }
    public Utf8ByteTask(String source) {
        this.source = source;
    }
}
