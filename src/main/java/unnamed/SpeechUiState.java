package unnamed;

/** The speech input screen's shared state object (SpeechInputUi.STATE). */
public final class SpeechUiState {
    public static final SpeechUiState INSTANCE = new SpeechUiState();
}
