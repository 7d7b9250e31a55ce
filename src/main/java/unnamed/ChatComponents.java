package unnamed;

import androidx.compose.runtime.Composer;

/** Chat pieces of the prompt screen (static holder). textBubble(changed, mask, composer, text, mine) = ChatBubbles.bubble. */
public final class ChatComponents {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private ChatComponents() {
    }

    public static void textBubble(int changed, int mask, Composer composer, String text, boolean mine) {
        ChatBubbles.bubble(text, mine, composer, 0);
    }

    /** The message list (ChatScreenViews.messageList); a tapped message's text goes to onAction. */
    public static void messageList(java.util.List messages, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        ChatScreenViews.messageList(messages, onAction, composer, 0);
    }

    /** The typing indicator (ChatScreenViews.typingIndicator). */
    public static void typingIndicator(int changed, Composer composer) {
        ChatScreenViews.typingIndicator(composer, 0);
    }

    /** An error line that retries on tap (ChatScreenViews.errorRetry). */
    public static void errorRetry(String text, kotlin.jvm.functions.Function0 onRetry, Composer composer, int changed) {
        ChatScreenViews.errorRetry(text, onRetry, composer, 0);
    }
}
