package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Small helpers: string concatenation and the composite-key-hash step of inlined Layout calls (see sa3.v). */
public final class KtHelpers {
    private KtHelpers() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }
}
