package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * One encoding step: encode() fills bytes and length and sets state (Utf8ByteTask).
 */
public abstract class EncodingTask {
    public int state;
    public byte[] bytes;
    public byte length;

    public abstract void encode() throws UnsupportedEncodingException;
}
