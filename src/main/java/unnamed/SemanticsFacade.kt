package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

/** Java-callable semantics setters whose values are value classes (Role, LiveRegionMode) given by int. */
object SemanticsFacade {
    /** role = Role by int (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList); other ints set none. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
        ComposeBridge.role(value)?.let { receiver.role = it }
    }

    /** liveRegion = Polite (0) or Assertive (1). */
    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.liveRegion = if (value == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
