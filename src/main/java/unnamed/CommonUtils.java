package unnamed;

/** Static helpers (members are added where callers need them). */
public class CommonUtils {
    protected CommonUtils() {
    }

    /** The text shown for a failed load (UserMessages.kt userMessage). */
    public static String toUserMessage(Throwable error, String defaultMessage) {
        return UserMessagesKt.userMessage(error, defaultMessage);
    }
}
