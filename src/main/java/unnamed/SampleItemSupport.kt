/*
 * Compose UI for the materials library: selectable filter rows, material rows with an optional
 * options button, an options dialog that hides a sample or deletes a material, and views that show
 * or animate a session phase. Each composable runs its body inside composer.runComposable with the
 * Composer it is given. Every colour comes from a packed Colors value converted by color. Clicks
 * reach the caller through Function0 callbacks, through PracticeViewModel's itemQueue, or as
 * writes into caller-owned MutableState values such as showDialog and selected.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * Colors stores colours as packed Long values, and reinterpreting those bits as ULong rebuilds the
 * Compose Color without changing them.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** A sheet row with a label and a check mark when [selected] (the library filter options). */
object SettingDivider {
    @JvmStatic
    fun showLabeledRow(label: String, selected: Boolean, modifier: Modifier?, onSelect: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            // The row is at least 48 dp tall and clickable with the radio-button role; padding
            // comes after clickable, so taps on the padded edges also select.
            Row(
                (modifier ?: Modifier).fillMaxWidth().heightIn(min = 48.dp)
                    .clickable(role = Role.RadioButton) { onSelect.invoke() }
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the label all free width, leaving room for the check mark on the
                // right, which is drawn only when selected.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    color = color(if (selected) Colors.accent else Colors.textPrimary),
                    fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
                )
                if (selected) Text("\u2713", color = color(Colors.accent), fontSize = 18.sp)
            }
        }
    }
}

/** The rows of the materials list (SampleItemLambda kind 2). */
object SampleItems {
    /** A material row: title and state; [onMore] (when given) opens its options, [onOpen] opens it. */
    @JvmStatic
    fun itemRow(item: JSONObject, onMore: kotlin.jvm.functions.Function0<*>?, onOpen: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        composer.runComposable {
            // Tapping anywhere on the row runs onOpen; the options box has its own clickable, so a
            // tap there runs onMore instead.
            Row(
                Modifier.fillMaxWidth().heightIn(min = 64.dp).clickable { onOpen.invoke() }.padding(start = 16.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f).padding(vertical = 10.dp)) {
                    // Uses name when title is blank, and the next line shows a fixed placeholder
                    // when both are blank, so the row never shows empty text.
                    val title = jsonString("title", "", item).ifBlank { jsonString("name", "", item) }
                    Text(title.ifBlank { "\u672a\u547d\u540d" }, fontSize = 15.sp, color = color(Colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // A sample shows a fixed label instead of its status; any other item shows its
                    // status after StageNames.normalize.
                    val label = if (item.optBoolean("is_sample")) "\u793a\u4f8b" else StageNames.normalize(jsonString("status", "", item))
                    Text(label, fontSize = 12.sp, color = color(Colors.textSecondary), maxLines = 1)
                }
                // When onMore is null, no options button is drawn and the row cannot open the
                // dialog.
                if (onMore != null) {
                    Box(
                        Modifier.size(40.dp).clickable(role = Role.Button) { onMore.invoke() },
                        contentAlignment = Alignment.Center,
                    ) { Text("\u22ef", fontSize = 18.sp, color = color(Colors.textSecondary)) }
                }
            }
        }
    }
}

/**
 * The options dialog of a material row: removes the sample from the list, or deletes the user's
 * own material (clearing the selection when it was selected), then closes.
 */
class ItemContent(
    private val item: JSONObject,
    private val vm: PracticeViewModel,
    private val showDialog: MutableState<Any?>,
    private val selected: MutableState<Any?>?,
) : jz0 {
    /**
     * Draws a two-entry card: the first entry acts on the material and the second only closes the
     * dialog. p1 is the Composer, and the method returns Unit.
     */
    override fun f(p1: Any?, p2: Any?): Any {
        (p1 as Composer).runComposable {
            // Read once per composition; it decides the first entry's text, its colour, and which
            // action its click takes.
            val sample = item.optBoolean("is_sample")
            Column(
                Modifier.background(color(Colors.white), RoundedCornerShape(16.dp)).padding(vertical = 8.dp),
            ) {
                Text(
                    text = if (sample) "\u4e0d\u518d\u663e\u793a\u793a\u4f8b\u7d20\u6750" else "\u5220\u9664\u7d20\u6750",
                    color = color(if (sample) Colors.textPrimary else Colors.danger),
                    fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth().clickable {
                        if (sample) {
                            vm.itemQueue.setSampleRemoved(true)
                        } else {
                            // optInt returns 0 when id is absent or not numeric.
                            val id = item.optInt("id")
                            vm.itemQueue.deleteSubmission(id)
                            // Clears the selection only when it holds this item's id, so deleting
                            // a material that is not selected leaves the user's choice alone.
                            if (selected != null && selected.value == id) selected.value = null
                        }
                        // Runs after either branch, so the dialog closes whether the sample was
                        // hidden or the material deleted.
                        showDialog.value = false
                    }.padding(horizontal = 24.dp, vertical = 14.dp),
                )
                // Cancel entry: it only sets showDialog to false.
                Text(
                    text = "\u53d6\u6d88",
                    color = color(Colors.textSecondary),
                    fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth().clickable { showDialog.value = false }.padding(horizontal = 24.dp, vertical = 14.dp),
                )
            }
        }
        return Unit
    }
}

/** A session's content (SampleItemLambda kind 1, constructed nowhere): the phase it shows. */
class SessionContent(
    private val vm: PracticeViewModel,
    private val phase: Any?,
    private val onAction: ActionLambdaHolder?,
    private val showDialog: MutableState<Any?>?,
    private val phaseState: MutableState<Any?>?,
) : jz0 {
    /**
     * Tapping the box hands phase to onAction, and nothing happens when onAction is null; the text
     * is phaseState's value, or empty when the state or its value is null.
     */
    override fun f(p1: Any?, p2: Any?): Any {
        (p1 as Composer).runComposable {
            Box(Modifier.fillMaxWidth().clickable { onAction?.run(phase) }) {
                Text(phaseState?.value?.toString() ?: "", color = color(Colors.textSecondary), fontSize = 13.sp)
            }
        }
        return Unit
    }
}

/** A phase switcher (SampleItemLambda kind 1): the content animated when the phase changes. */
object PhaseContent {
    /**
     * AnimatedContent animates whenever phase changes by equality, and content is called with the
     * current composer and a changed mask of 0 for each state it shows.
     */
    @JvmStatic
    fun update(scope: Any?, phase: Any?, session: SharedFlowSource?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        composer.runComposable {
            AnimatedContent(targetState = phase, label = "phase") { _ -> content.invoke(currentComposer, 0) }
        }
    }

    /** The photo row of a photo item (constructed nowhere): the row content centred in a box. */
    @JvmStatic
    fun renderContent(modifier: Modifier, alignment: Alignment, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            // The content lambda is cast to a three-argument function and given the
            // BoxWithConstraints scope as its first argument, so it can read the box's
            // constraints.
            androidx.compose.foundation.layout.BoxWithConstraints(modifier, contentAlignment = alignment) {
                (content as (Any?, Composer, Int) -> Any?)(this, currentComposer, 0)
            }
        }
    }
}
