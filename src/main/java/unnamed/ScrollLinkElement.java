/*
 * Wraps Compose's nestedScroll so that a connection and its dispatcher can join a modifier chain
 * as one element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/** nestedScroll(connection, dispatcher) as a modifier element. */
public final class ScrollLinkElement extends DelegatingModifier {
    public ScrollLinkElement(NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        // The element is built on the empty Modifier.Companion, so it carries only the
        // nested-scroll link.
        super(NestedScrollModifierKt.nestedScroll(Modifier.Companion, connection, dispatcher));
    }
}
