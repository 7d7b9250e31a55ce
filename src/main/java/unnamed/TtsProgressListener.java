/*
 * Speech progress listener that passes both finished and failed utterances to the main thread. It
 * does this by posting the same IndexedRunnable with the utterance id. Start events are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String utteranceId) {
        TtsPlayer ttsPlayer = TtsPlayer.instance;
        // A new main-looper Handler is created on each call, so the runnable always runs on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(15, utteranceId));
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String utteranceId) {
        TtsPlayer ttsPlayer = TtsPlayer.instance;
        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(15, utteranceId));
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String utteranceId) {
    }
}
