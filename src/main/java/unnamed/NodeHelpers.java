/*
 * Static steps for composer-driven node code: one method creates and remembers an interaction
 * source, and three methods with identical bodies forward key-hash arguments to sa3.v. The class
 * holds no state.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Node and remember steps: a new remembered MutableInteractionSource; setKeyHash/updateKeyHash = sa3.v. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** remember { MutableInteractionSource() } for an empty slot: creates it and stores it in the current slot. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        // The current slot is written without being read first, so each call stores a fresh source
        // and replaces whatever value that slot held.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Gives the same result as newInteractionSource and likewise never looks up an already
     * remembered value.
     */
    public static MutableInteractionSource rememberInteractionState(Composer composer) {
        return newInteractionSource(composer);
    }

    /**
     * setKeyHash, updateKeyHash and applyKeyHash have identical bodies, so choosing one over
     * another changes nothing at run time.
     */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }

    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        sa3.v(keyHash, composer, setKeyHash, nodeComposer, apply);
    }
}
