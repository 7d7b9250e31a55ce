package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Static holder of Kotlin's kotlin.collections (SetsKt) functions. */
public final class y53 {
    private y53() {
    }

    /** setOf(elements). */
    public static Set L(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** set minus elements (minus). */
    public static <T> Set<T> H(Set<T> set, Iterable<T> elements) {
        return SetsKt.minus(set, elements);
    }

    /** set plus element (plus). */
    public static <T> Set<T> J(Set<T> set, T element) {
        return SetsKt.plus(set, element);
    }

    /** graphicsLayer(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier v(androidx.compose.ui.Modifier modifier, hz0 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (kotlin.jvm.functions.Function1) block);
    }

    /** The modifier followed by another (then). */
    public static androidx.compose.ui.Modifier S(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return modifier.then(other);
    }

    /** An empty modifier (what S appends by default). */
    public static final androidx.compose.ui.Modifier h = androidx.compose.ui.Modifier.Companion;

    /** A resolved typeface with the request's synthesis applied (none here: the typeface itself). */
    public static Object M(Object synthesis, Object typeface, Object font, Object weight, int style) {
        return typeface;
    }
}
