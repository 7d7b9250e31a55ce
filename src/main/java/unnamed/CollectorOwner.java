package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The voice-input controller a VoiceInputSection owns and provides (SpeechInputUi.LocalPromptTheme)
 * to the input bar and the hold-to-talk handler: the overlay and its flags, the chosen release
 * zone, the transcript being edited, the panel size, and the handlers the screen installs.
 */
public final class CollectorOwner extends ChatController {
    /** Whether the voice overlay shows; isActive() reads it. */
    public final MutableState visibleState = AppHelpers.mutableStateOf(Boolean.FALSE);
    public final MutableState listeningState = AppHelpers.mutableStateOf(Boolean.FALSE);
    public final MutableState processingState = AppHelpers.mutableStateOf(Boolean.FALSE);
    public final MutableState recordingState = AppHelpers.mutableStateOf(Boolean.FALSE);
    public final MutableState editingState = AppHelpers.mutableStateOf(Boolean.FALSE);
    /** The release zone under the finger while recording (a TimeBucket; null = none yet). */
    public final MutableState<TimeBucket> zone = AppHelpers.mutableStateOf(null);
    /** The recognised text shown for editing, and whether it shows. */
    public final MutableState<String> inputText = AppHelpers.mutableStateOf("");
    public final MutableState<Boolean> transcriptVisible = AppHelpers.mutableStateOf(Boolean.FALSE);
    /** The overlay panel's size in px (0 until laid out). */
    public float panelWidth;
    public float panelHeight;
    /** Handlers the speech input screen installs (latest screen wins). */
    public Object stopAction;
    public Object startAction;
    public Object dismissHandler;

    public CollectorOwner() {
    }

    @Override
    public String getText() {
        Object text = this.inputText.getValue();
        return text != null ? text.toString() : "";
    }

    public final boolean isActive() {
        return Boolean.TRUE.equals(this.visibleState.getValue());
    }

    public final void setOverlayVisible(boolean visible) {
        this.visibleState.setValue(Boolean.valueOf(visible));
    }

    public final void setListening(boolean listening) {
        this.listeningState.setValue(Boolean.valueOf(listening));
    }

    public final void setProcessing(boolean processing) {
        this.processingState.setValue(Boolean.valueOf(processing));
    }

    public final void setRecording(boolean recording) {
        this.recordingState.setValue(Boolean.valueOf(recording));
    }

    public final void setEditing(boolean editing) {
        this.editingState.setValue(Boolean.valueOf(editing));
    }

    @Override
    public boolean isEditing() {
        return Boolean.TRUE.equals(this.editingState.getValue());
    }

    @Override
    public boolean isReady() {
        return Boolean.TRUE.equals(this.transcriptVisible.getValue());
    }
}
