/*
 * Composable bodies that plain calls can reach with an explicit composer and changed bits. Each
 * body runs its Compose UI inside composer.runComposable. Content, footer and listener values come
 * in as loosely typed objects and are cast or called in place, so the caller must pass the exact
 * function shapes used here. The button, choice list, text field and JSON card keep no shared
 * state. The field keeps only its own remembered text, and wc0 is a fixed measure policy.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/** The text field's empty layout node policy (library; takes the smallest size it is allowed). */
class wc0(
    @JvmField val state: zi1?,
    @JvmField val onLayout: hz0?,
    @JvmField val value: TextFieldValue?,
    @JvmField val mapping: OffsetMapping?,
    @JvmField val density: Density?,
    @JvmField val flags: Int,
) : MeasurePolicy {
    /**
     * The policy ignores the measurables and every constructor field and places nothing. Its size
     * is the smallest the constraints allow: with width 0..300 and height 40..80 it reports 0 by
     * 40.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

/** The composable bodies of ComposeContentLambda's cases (called with an explicit composer). */
object ComposeCases {
    /** Case 0: a Material3 button with the given shape, colours and elevation. */
    @JvmStatic
    fun button(
        onClick: kotlin.jvm.functions.Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        composer.runComposable {
            // The onClick value is wrapped in a lambda so that its result is dropped. The content
            // must be a function of (RowScope, Composer, Int), because the unchecked cast only
            // fails when it is called. The changed bits are not passed on, so the content always
            // gets 0.
            Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape, colors = colors, elevation = elevation) {
                (content as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0)
            }
        }
    }

    /** Case 1: the selection toolbar of a text field (shown while [show]); library, kept as a flag. */
    @JvmStatic
    fun v(manager: gn3, show: Boolean, composer: Composer, changed: Int) {
        // Only the flag is stored on the manager, and the composer and changed values go unused.
        // Whatever reads showToolbar decides what appears.
        manager.showToolbar = show
    }

    /** Case 1: the cursor handle of a text field (library; not drawn here). */
    @JvmStatic
    fun w(manager: gn3, composer: Composer, changed: Int) {
    }

    /**
     * Case 2: a list of choices (items), the selected index highlighted; tapping one calls
     * [onSelect] with its index, [onExtra] with the item.
     */
    @JvmStatic
    fun n(
        items: java.util.ArrayList<*>?,
        labels: List<*>?,
        enabled: Boolean,
        selected: Int?,
        flags: Int,
        onSelect: hz0?,
        onDone: kotlin.jvm.functions.Function0<*>?,
        onExtra: hz0?,
        composer: Composer,
        changed: Int,
    ) {
        composer.runComposable {
            // Labels win over items for display, and with both null the column is empty. For
            // example, with labels null, items [a, b] and selected 1, "b" gets the accent colour
            // and "a" gets the secondary colour. A null selected highlights nothing.
            Column {
                (labels ?: items ?: emptyList<Any?>()).forEachIndexed { index, label ->
                    Text(
                        text = label.toString(),
                        color = ComposeBridge.color(if (index == selected) Colors.accent else Colors.textSecondary),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(enabled) {
                            onSelect?.invoke(index)
                            // The item at the same index is passed when it exists and is non-null,
                            // otherwise the label itself. With three labels and two items, tapping
                            // the third row passes its label. The flags and onDone values are not
                            // read.
                            onExtra?.invoke(items?.getOrNull(index) ?: label)
                        },
                    )
                }
            }
        }
    }

    /** Case 4: a labelled single text field with an action button. */
    @JvmStatic
    fun field(
        label: String,
        initial: String?,
        action: FieldAction?,
        listener: FieldListener?,
        enabled: Boolean,
        options: FieldOptions?,
        onDone: kotlin.jvm.functions.Function0<*>?,
        composer: Composer,
        changed: Int,
    ) {
        composer.runComposable {
            // The state is keyed on initial, so a new initial value resets the text and user edits
            // are lost. An unchanged initial keeps edits across recompositions, and a null initial
            // starts from an empty string.
            var text by remember(initial) { mutableStateOf(initial ?: "") }
            Column(Modifier.fillMaxWidth()) {
                Text(label)
                Row {
                    // Local state is updated before the listener hears the change, so both see the
                    // same string. A null options value means a single line. The weight makes the
                    // field take the row width left over after the button.
                    BasicTextField(
                        value = text,
                        onValueChange = { text = it; listener?.onChange(it) },
                        enabled = enabled,
                        singleLine = options?.singleLine ?: true,
                        modifier = Modifier.weight(1f),
                    )
                    if (action != null) {
                        // The action gets the text as currently typed, and only then does onDone
                        // run. With no action there is no button, and nothing calls onDone.
                        TextButton(onClick = { action.run(text); onDone?.invoke() }, enabled = enabled) { Text("\u786e\u5b9a") }
                    }
                }
            }
        }
    }
}

/** Case 3: a card built from a JSON object (title / text), tapping opens it. */
object JsonCards {
    @JvmStatic
    fun jsonCard(
        card: JSONObject,
        session: SessionData?,
        actions: CardActions?,
        footer: jz0?,
        enabled: Boolean,
        onOpen: kotlin.jvm.functions.Function0<*>?,
        onClose: kotlin.jvm.functions.Function0<*>?,
        composer: Composer,
        changed: Int,
    ) {
        composer.runComposable {
            Column(
                Modifier.fillMaxWidth().padding(12.dp).clickable(enabled) {
                    actions?.open(card)
                    // The card goes to actions first, then onOpen runs. The session and onClose
                    // values are not read.
                    onOpen?.invoke()
                },
            ) {
                val title = jsonString("title", "", card)
                // A missing or blank title adds no line, and the text below follows the same rule.
                if (title.isNotBlank()) Text(title)
                val text = jsonString("text", "", card)
                if (text.isNotBlank()) Text(text, color = ComposeBridge.color(Colors.textSecondary))
                // The footer comes last inside the same clickable column and is given changed 0.
                footer?.invoke(currentComposer, 0)
            }
        }
    }
}
