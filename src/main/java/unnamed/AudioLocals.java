package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The toast publisher's CompositionLocal under the speech input's name (= MessengerKt.localMessenger). */
public final class AudioLocals {
    public static final ProvidableCompositionLocal localAudioMessenger = MessengerKt.localMessenger;

    private AudioLocals() {
    }
}
