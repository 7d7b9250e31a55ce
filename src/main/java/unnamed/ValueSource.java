/*
 * Declares index clamping and stepping, a time-to-Frame lookup and a buffer getter.
 */
package unnamed;

public interface ValueSource {
    int clampIndex(int index);
    Frame getFrameAt(long time);
    int previousIndex(int index);
    int nextIndex(int index);
    int lastIndex(int index);
    Object getBuffer();
}
