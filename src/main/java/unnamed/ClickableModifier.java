/*
 * Packs a clickable modifier built by ComposeBridge.clickableWith into a DelegatingModifier, so
 * the click setup can be passed around as a value.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** clickable(interactionSource, indication, enabled, label, role, onClick) as a value (the unused flag was indication-only). */
public final class ClickableModifier extends DelegatingModifier {
    public ClickableModifier(InteractionSource interactionSource, Indication indication, boolean unused, boolean enabled, String onClickLabel,
            SemanticRole role, Function0 onClick) {
        // The interaction source must really be mutable or the cast fails; the unused flag is not
        // passed on, and a null role becomes -1.
        super(ComposeBridge.clickableWith(Modifier.Companion, (MutableInteractionSource) interactionSource, indication, enabled, onClickLabel,
                role == null ? -1 : role.value, onClick));
    }
}
