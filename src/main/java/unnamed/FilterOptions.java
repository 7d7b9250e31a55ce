package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** all: the sentence library's filter groups in chip order (default, review, by material, by tag). */
public final class FilterOptions {
    public static final List all = CollectionsKt.listOf(new String[]{"\u9ed8\u8ba4", "\u590d\u4e60", "\u6307\u5b9a\u7d20\u6750", "\u6307\u5b9a\u6807\u7b7e"});

    private FilterOptions() {
    }
}
