package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
/** Static helpers (text building, more added where callers need them). */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** prefix + value + suffix. */
    public static String formatPrice(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** createRef(composer): a new MutableInteractionSource stored in the current slot (NodeHelpers.newInteractionSource). */
    public static MutableInteractionSource createRef(Composer composer) {
        return NodeHelpers.newInteractionSource(composer);
    }

    /** setHashAndInit = sa3.v (composite key hash set, then the node block applied). */
    public static void setHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        NodeHashes.setKeyHash(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    /** Sets the node's composite key hash and applies it (= sa3.v). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositionKey(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer nodeComposer, kotlin.jvm.functions.Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    /** Records the key hash in the slot and applies it to the node (Updater.set of the key-hash setter). */
    public static void updateCompositeHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), (kotlin.jvm.functions.Function2) setter);
    }

    /** applyCompositionKey = sa3.v (composite key hash set, then the node block applied). */
    public static void applyCompositionKey(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    /** (value - offset) * spread + center: a random value mapped around center. */
    public static float mapRandom(float value, float offset, float spread, float center) {
        return (value - offset) * spread + center;
    }

    /** remember { MutableInteractionSource() }'s value when the slot was empty: a new source, remembered. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        return sa3.d(composer);
    }

    /** The key-hash set and apply steps of a layout node (as sa3.v). */
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    /** Sets the node's composite key hash and applies the block (= setHashAndInit). */
    public static void setCompositeHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        setHashAndInit(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    /** (ComposeRowContent) string joins: surround(a, b, c) = a + b + c; concat(a, b) = a + b. */
    public static String surround(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
