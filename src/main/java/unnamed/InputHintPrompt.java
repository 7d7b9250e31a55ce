package unnamed;

import android.content.Context;

import java.util.List;

public final class InputHintPrompt implements jz0 {

    public final PracticeViewModel viewModel;

    public final boolean showHint;

    public final dz3 controller;

    public final boolean enabled;

    public final ModelUpdater updater;

    public final hz0 onSubmit;

    public final Context context;

    public InputHintPrompt(PracticeViewModel viewModel, boolean showHint, dz3 controller, boolean enabled, ModelUpdater updater, hz0 onSubmit, Context context) {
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
        zz0 composer = (zz0) obj;
        // When the low two bits are 2 and the composer allows it, this pass is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.X();
        } else {
            // The "t2_input" preference defaults to true; input is disabled only when it is false.
            boolean inputDisabled = !this.viewModel.preferences.h().d("t2_input", true).a();
            // The hint list has one entry only when showHint is set.
            List hints = this.showHint ? g44.K("\u63d0\u793a\u6211") : tk2.a;
            // d0 and q(false) bracket the remembered block and must stay paired.
            composer.d0(-1224400529);
            dz3 controller = this.controller;
            boolean changed = composer.g(controller) | composer.h(this.enabled);
            ModelUpdater updater = this.updater;
            boolean changedAny = changed | composer.g(updater) | composer.g(this.onSubmit) | composer.i(this.context);
            Object remembered = composer.R();
            // A new callback is made when any input changes or nothing is remembered yet.
            // Otherwise the earlier one is reused.
            if (changedAny || remembered == j70.a) {
                remembered = new StateTransitionTask(controller, this.enabled, this.onSubmit, this.context, updater);
                composer.o0(remembered);
            }
            hz0 callback = (hz0) remembered;
            composer.q(false);
            i64.o(inputDisabled, hints, callback, composer, 0);
        }
        return nv3.a;
    }
}
