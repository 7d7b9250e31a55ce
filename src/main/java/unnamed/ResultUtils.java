package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** Static helpers of Kotlin's Result (more added where callers need them). */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The Result failure value of exception. */
    public static Object wrapAsFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a Result failure value, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The image at url clipped to shape (the avatar; the default avatar when url is blank). */
    public static void asyncImage(String url, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ProfileViews.avatarImage(url, CommonComposables.clip(modifier, shape), null, composer, 0, 4);
    }

    /** failure(e): the failed outcome of a runCatching (a ResultFailure holding e). */
    public static Object failure(Throwable exception) {
        return new ResultFailure(exception);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static androidx.compose.runtime.MutableState mutableStateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A text message as the bytes the recognition socket sends (SocketConnection.send kind 1). */
    public static okio.ByteString encodeText(String text) {
        return okio.ByteString.encodeUtf8(text);
    }

    /** (ComposeContentLambda2) mutableStateOf(value). */
    public static androidx.compose.runtime.MutableState createMutableState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
