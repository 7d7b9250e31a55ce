package unnamed;

/** Static holder of merged helpers (hashCode folding and more); add members as needed. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + value) * multiplier, as Hashes.combineIntHash. */
    public static int combineIntHash(int value, int acc, int multiplier) {
        return Hashes.combineIntHash(value, acc, multiplier);
    }

    /** (acc + value.hashCode()) * multiplier, as HttpStatusCodesKt.combineStringHash. */
    public static int combineStringHash(int acc, int multiplier, String value) {
        return HttpStatusCodesKt.combineStringHash(acc, multiplier, value);
    }

    /** (acc + hash(value)) * multiplier, as HttpStatusCodesKt.combineLongHash. */
    public static int combineLongHash(int acc, int multiplier, long value) {
        return HttpStatusCodesKt.combineLongHash(acc, multiplier, value);
    }

    /** (acc + hash(value)) * multiplier. */
    public static int combineBooleanHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Closes groups in order: true = a node (endNode), false = a replaceable group. */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /** Closes the open group (node or not), opens replaceable group key and returns its remembered value. */
    public static Object rememberValue(int key, androidx.compose.runtime.Composer composer, boolean node) {
        endGroups(composer, node);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
