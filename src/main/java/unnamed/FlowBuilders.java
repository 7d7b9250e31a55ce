package unnamed;

import kotlin.text.StringsKt;

/** Static holder of merged helpers (see build/names.tsv rows FlowBuilders.*); add members as needed. */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** kotlin.text.StringsKt.take(text, n): the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
