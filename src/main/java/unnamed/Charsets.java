/*
 * Looks up UTF-8 once when the class loads and exposes it as UTF_8; five other standard charsets
 * are looked up and null-checked but not stored.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public abstract class Charsets
{
    public static volatile Charset cachedCharsetB;
    public static volatile Charset cachedCharsetC;

    static
    {
        Charset forName = Charset.forName("UTF-8");
        // checkNotNullExpressionValue throws if forName gives null, so class initialization fails
        // instead of leaving UTF_8 null.
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        UTF_8 = forName;
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }

    public static final Charset UTF_8;
}
