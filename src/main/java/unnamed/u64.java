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

    /** rememberUpdatedState(value) (as a MutableState). */
    public static androidx.compose.runtime.MutableState g0(Object value, androidx.compose.runtime.Composer composer) {
        return AppHolders.updated(value, composer);
    }

    /** The latest callback as a State holder. */
    public static tb Y(fz0 callback, androidx.compose.runtime.Composer composer, int changed) {
        return new tb(AppHolders.updated(callback, composer));
    }

    /** Host with only the saved-state owner present: the content in a Box. */
    public static void i(androidx.compose.ui.Modifier modifier, f50 content, androidx.compose.runtime.Composer composer, int changed) {
        AppHolders.box(modifier, content, composer);
    }

    /** collectIsPressedAsState(source). */
    public static androidx.compose.runtime.State u(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }

    /** graphicsLayer(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.Modifier modifier, hz0 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (kotlin.jvm.functions.Function1) block);
    }

    /** androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation). */
    public static <T> androidx.compose.runtime.State<T> A(kotlin.jvm.functions.Function0<? extends T> calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    /** androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block). */
    public static kotlinx.coroutines.flow.Flow i0(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
}
