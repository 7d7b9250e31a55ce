package unnamed;

import okhttp3.MediaType;

/** Static holder of merged library functions (see build/names.tsv rows u64.*); add members as needed. */
public final class u64 {
    private u64() {
    }

    /** okhttp3.MediaType.get: the media type of a "type/subtype" text. */
    public static MediaType D(String text) {
        return MediaType.get(text);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a Result failure value. */
    public static void j0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the Result failure value of exception. */
    public static Object w(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** androidx.compose.runtime.SnapshotStateKt.mutableStateOf with the structural policy. */
    public static <T> androidx.compose.runtime.MutableState<T> S(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
