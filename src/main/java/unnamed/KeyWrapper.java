/*
 * Wraps a TaskState: two wrappers are equal only when they hold the same instance, with the hash
 * taken from that key. isPlaying is answered by HttpUtils.D.
 */
package unnamed;

public final class KeyWrapper implements PlaybackStatus {
    public final TaskState key;

    public KeyWrapper(TaskState key) {
        this.key = key;
    }

    @Override
    public boolean isPlaying() {
        return HttpUtils.D(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyWrapper) {
            return key == ((KeyWrapper) obj).key;
        }
        return false;
    }

    public int hashCode() {
        return key.hashCode();
    }
}
