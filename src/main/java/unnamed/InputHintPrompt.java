/*
 * Composable body that shows an item list through CallUiUtils.drawItemList. Input is disabled
 * unless the "t2_input" config option, which defaults to true, is on. The list holds one fixed
 * hint string only when showHint is set, and the list's callback is a StateTransitionTask kept
 * across recompositions. That task is rebuilt only when the controller, enabled flag, updater,
 * onSubmit or context changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class InputHintPrompt implements jz0 {

    public final PracticeViewModel viewModel;

    public final boolean showHint;

    public final Notifier controller;

    public final boolean enabled;

    public final MutableState updater;

    public final hz0 onSubmit;

    public final Context context;

    public InputHintPrompt(PracticeViewModel viewModel, boolean showHint, Notifier controller, boolean enabled, MutableState updater, hz0 onSubmit, Context context) {
        this.viewModel = viewModel;
        this.showHint = showHint;
        this.controller = controller;
        this.enabled = enabled;
        this.updater = updater;
        this.onSubmit = onSubmit;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Follows the usual Compose rule: when the low two bits of obj2 equal 2 and the composer
        // allows skipping, this body is not re-run.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean inputDisabled = !ProfileVoiceExtKt.config(this.viewModel.connectionController).option("t2_input", true).isOn();
            List hints = this.showHint ? g44.K("\u63d0\u793a\u6211") : CollectionsKt.emptyList();
            composer.startReplaceGroup(-1224400529);
            Notifier controller = this.controller;
            boolean changed = composer.changed(controller) | composer.changed(this.enabled);
            MutableState updater = this.updater;
            // Uses changedInstance for context and changed for the other inputs. Any change, or an
            // empty slot on first composition, replaces the remembered task.
            boolean changedAny = changed | composer.changed(updater) | composer.changed(this.onSubmit) | composer.changedInstance(this.context);
            Object remembered = composer.rememberedValue();
            if (changedAny || remembered == Composer.Companion.getEmpty()) {
                remembered = new StateTransitionTask(controller, this.enabled, this.onSubmit, this.context, updater);
                composer.updateRememberedValue(remembered);
            }
            hz0 callback = (hz0) remembered;
            composer.endReplaceGroup();
            CallUiUtils.drawItemList(inputDisabled, hints, callback::invoke, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
