/*
 * Restart blocks for SetOps composables. Each class captures the arguments of one call. When
 * Restarter.invoke runs, it calls recompose, which repeats that SetOps call with the stored values
 * and the given composer. None of the blocks reads the flags argument; each derives its flags from
 * its own captured changed mask through restartFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.json.JSONObject

// Restart blocks of SetOps' composables (recompose the same function with the caller's flags).

class ProgressRestarter(private val task: JSONObject, private val connected: Boolean, private val doneTint: Long, private val modifier: Modifier, private val changed: Int) : Restarter() {
    override fun recompose(composer: Composer, flags: Int) = SetOps.ProcessingProgress(task, connected, doneTint, modifier, composer, restartFlags(changed))
}

class LabelRestarter(private val changed: Int, private val kind: Int, private val label: String, private val weight: WeightModifier, private val running: Boolean) : Restarter() {
    override fun recompose(composer: Composer, flags: Int) = SetOps.StepLabel(label, running, weight, composer, restartFlags(changed))
}

class ContentBoxRestarter(private val modifier: Modifier, private val alignment: Alignment?, private val content: Function3<*, *, *, *>, private val changed: Int, private val defaults: Int) : Restarter() {
    override fun recompose(composer: Composer, flags: Int) =
        SetOps.ContentBox(modifier, alignment, content as Function3<Any?, Any?, Any?, Any?>, composer, restartFlags(changed), defaults)
}

class IconButtonRestarter(private val iconRes: Int, private val description: String?, private val enabled: Boolean, private val onClick: Action, private val changed: Int) : Restarter() {
    /**
     * IconCircleButton takes the flags second and the composer before description and enabled. The
     * argument order here follows that signature, not this constructor's.
     */
    override fun recompose(composer: Composer, flags: Int) = SetOps.IconCircleButton(iconRes, restartFlags(changed), onClick, composer, description, enabled)
}

/** Restart of StatusCanvas (20) or OverlayScreen (19). */
class GenericRestarter(private val arg: Any?, private val changed: Int, private val kind: Int) : Restarter() {
    override fun recompose(composer: Composer, flags: Int) {
        // Any kind other than 20 takes the OverlayScreen branch, so in that case arg must be a
        // ScreenModel or the cast throws.
        if (kind == 20) SetOps.StatusCanvas(arg as StatusKind, composer, restartFlags(changed))
        else SetOps.OverlayScreen(arg as ScreenModel, composer, restartFlags(changed))
    }
}
