package unnamed;

/** Hears a drag sample: its time and packed position (TaggedFunction2 kind 27). */
public interface ProgressCallback {
    void onProgress(long timeMillis, long position);
}
