package unnamed;

/** The voice input's state (ChatController.status). */
public enum ChatState {
    IDLE, LISTENING
}
