package unnamed;

/**
 * Main-thread steps posted from other threads, by kind. Kind 15 (TtsProgressListener): the speech
 * engine finished or dropped an utterance; the spoken text clears if that utterance is still the one
 * shown (a newer one keeps it).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object value;

    public IndexedRunnable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                String utteranceId = (String) this.value;
                if (utteranceId != null && utteranceId.equals(TtsPlayer.currentKey())) {
                    TtsPlayer.setCurrentKey(null);
                }
        }
    }
}
