package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.jvm.internal.Intrinsics;

/** Static helpers of Kotlin's Intrinsics. */
public final class kc1 {
    private kc1() {
    }

    public static boolean p(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void u(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Modifier.alpha(alpha). */
    public static Modifier o(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void x(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression). */
    public static void w(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.compare(a, b). */
    public static int y(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /** A submission status update checked before it is kept: it must carry a numeric id (JSONException otherwise). */
    public static org.json.JSONObject B(org.json.JSONObject value) throws org.json.JSONException {
        value.getInt("id");
        return value;
    }
}
