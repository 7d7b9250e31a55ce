/*
 * Restart blocks capture the arguments of one AppUtils composable call so that Compose can run
 * that call again with a new composer when it restarts the scope. Each subclass stores those
 * arguments and the original changed mask. On recompose it passes the mask through restartFlags
 * and forwards everything to the matching AppUtils method. Two of them, ub and bb, serve two
 * different calls and pick one by kind or by which constructor ran. oe0 builds the options sheet
 * body: a loop switch row and four sleep-timer rows. It reports choices through onChange and
 * onSelect and marks the row whose minutes match settings.sleepMinutes.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

// AppUtils' restart blocks and the options sheet content (they call AppUtils).

// ---- restart blocks ----

/** A restart block calling recompose(composer, flags). */
abstract class AppRestart : Function2<Composer, Int, Unit> {
    abstract fun recompose(composer: Composer, flags: Int)

    /**
     * The incoming changed value is dropped and recompose always gets flags 0. No subclass reads
     * flags, so the mask that takes effect is always the one captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) = recompose(composer, 0)
}

class sv1(private val changed: Int, private val defaults: Int, private val color: Long, private val description: String) : AppRestart() {
    /**
     * The argument order differs from the constructor: description comes before color, and
     * defaults follows the restarted flags.
     */
    override fun recompose(composer: Composer, flags: Int) = AppUtils.drawIconCanvas(description, color, composer, restartFlags(changed), defaults)
}

class eb0(private val changed: Int, private val kind: Int, private val color: Long, private val description: String) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.drawSmallIconCanvas(description, color, composer, restartFlags(changed))
}

class h30(private val style: Int, private val changed: Int, private val description: String, private val checked: Boolean) : AppRestart() {
    /**
     * Here the restarted flags sit second, before the composer, unlike most other blocks where the
     * composer comes first.
     */
    override fun recompose(composer: Composer, flags: Int) = AppUtils.statusIcon(style, restartFlags(changed), composer, description, checked)
}

class ge3(private val changed: Int, private val kind: Int) : AppRestart() {
    /**
     * The check icon call takes only flags and composer, so kind is kept without being forwarded.
     */
    override fun recompose(composer: Composer, flags: Int) = AppUtils.timerCheckIcon(restartFlags(changed), composer)
}

class aq(private val provider: rh2, private val tooltip: f50, private val state: dr3, private val content: f50, private val changed: Int) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.tooltipBox(provider, tooltip, state, content, composer, restartFlags(changed))
}

class hq0(
    private val title: String, private val backDescription: String, private val onBack: fz0, private val actions: jz0,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.topBar(title, backDescription, onBack, actions, composer, restartFlags(changed), defaults)
}

/** Restart of withDefaultOwners (4) / ownersHost (3). */
class ub(private val modifier: Modifier, private val content: f50, private val changed: Int, private val kind: Int) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) {
        // kind 4 selects withDefaultOwners and any other value selects ownersHost, so a block
        // built with kind 3 restarts ownersHost.
        if (kind == 4) AppUtils.withDefaultOwners(modifier, content, composer, restartFlags(changed))
        else AppUtils.ownersHost(modifier, content, composer, restartFlags(changed))
    }
}

class wb(private val owner: mj, private val key: lv2, private val state: p04, private val changed: Int, private val kind: Int) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.syncPagerState(owner, key, state, composer, restartFlags(changed))
}

/** Restart of syncListState (owner, key, state) or of tooltipAnchor (state, transientState, content). */
class bb : AppRestart {
    /**
     * a, b and c hold the three arguments of whichever constructor ran. Their real types are known
     * only through that choice, which anchor records.
     */
    private val a: Any?
    private val b: Any?
    private val c: Any?
    private val changed: Int
    /**
     * anchor is true only when the tooltip constructor built the block.
     */
    private val anchor: Boolean

    constructor(owner: mj, key: lv2, state: ki1, changed: Int, kind: Int) {
        a = owner; b = key; c = state; this.changed = changed; anchor = false
    }

    constructor(state: dr3, transientState: MutableState<*>, content: f50, changed: Int) {
        a = state; b = transientState; c = content; this.changed = changed; anchor = true
    }

    override fun recompose(composer: Composer, flags: Int) {
        // The casts are valid only because anchor always matches the constructor that filled a, b
        // and c. The star-projected state is widened to MutableState<Any?> to fit tooltipAnchor's
        // parameter.
        if (anchor) AppUtils.tooltipAnchor(a as dr3, b as MutableState<Any?>, c as f50, composer, restartFlags(changed))
        else AppUtils.syncListState(a as mj, b as lv2, c as ki1, composer, restartFlags(changed))
    }
}

class rb0(
    private val positions: i6, private val key: lv2, private val state: Any?, private val current: fz0, private val settle: jz0,
    private val changed: Int, private val kind: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.syncScrollPosition(positions, key, state, current, settle, composer, restartFlags(changed))
}

class bq(
    private val provider: rh2, private val state: dr3, private val scope: CoroutineScope, private val focusable: Boolean,
    private val transientState: MutableState<*>, private val content: f50, private val changed: Int,
) : AppRestart() {
    /**
     * The stored MutableState<*> is cast to MutableState<Any?> because tooltipPopup declares that
     * type.
     */
    override fun recompose(composer: Composer, flags: Int) =
        AppUtils.tooltipPopup(provider, state, scope, focusable, transientState as MutableState<Any?>, content, composer, restartFlags(changed))
}

class fi2(
    private val player: es3, private val active: Boolean, private val showLeading: Boolean, private val onLeading: fz0, private val onSeek: hz0,
    private val onSeekEnd: hz0, private val onStep: hz0, private val onMore: fz0, private val changed: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) =
        AppUtils.playerControls(player, active, showLeading, onLeading, onSeek, onSeekEnd, onStep, onMore, composer, restartFlags(changed))
}

class sr3(
    private val position: Long, private val duration: Long, private val modifier: Modifier, private val onSeek: hz0, private val onDrag: hz0,
    private val onSeekEnd: hz0, private val changed: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.progressBar(position, duration, modifier, onSeek, onDrag, onSeekEnd, composer, restartFlags(changed))
}

class m71(private val settings: ss3, private val onChange: hz0, private val onSelect: hz0, private val visible: Boolean, private val onDismiss: fz0, private val changed: Int) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = AppUtils.optionsSheet(settings, onChange, onSelect, visible, onDismiss, composer, restartFlags(changed))
}


/** The options sheet content (5): loop switch and sleep timer choices. */
class oe0(private val settings: ss3, private val onChange: hz0, private val onSelect: hz0, private val kind: Int) : kz0 {
    /**
     * Only p2, the composer, is read. p1 and p3 are ignored, and the whole body composes inside
     * runComposable on that composer.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any {
        (p2 as Composer).runComposable {
            Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
                Row(Modifier.fillMaxWidth().heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("\u5faa\u73af\u64ad\u653e", Modifier.weight(1f), fontSize = 15.sp)
                    // The switch shows settings.loop as it was at construction and passes each
                    // toggle's new Boolean to onChange.g. The row itself is not clickable.
                    Switch(settings.loop, { onChange.g(it) })
                }
                // The value 0 is the no-timer choice, matching ss3.a, which returns null for
                // values that are not positive. Each row is clickable across its full width;
                // tapping the third row sends 30 to onSelect.g.
                for (minutes in listOf(0, 15, 30, 60)) {
                    Row(
                        Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onSelect.g(minutes) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Minutes of 0 get a fixed label, and other values put the number in front
                        // of fixed text, so 15 produces a label that starts with "15 ".
                        Text(
                            if (minutes == 0) "\u4e0d\u5f00\u542f\u5b9a\u65f6" else "${minutes} \u5206\u949f\u540e\u505c\u6b62",
                            Modifier.weight(1f),
                            fontSize = 15.sp,
                        )
                        // Only the row equal to sleepMinutes gets the check. If sleepMinutes holds
                        // a value outside the list, such as 45, no row is marked. currentComposer
                        // is used because this runs inside the Row's content lambda.
                        if (settings.sleepMinutes == minutes) AppUtils.timerCheckIcon(0, currentComposer)
                    }
                }
            }
        }
        // kz0.d must return Any, so the block ends with Unit after composing.
        return Unit
    }
}
