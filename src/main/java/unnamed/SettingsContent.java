/*
 * Compose content lambda that draws a column of settings rows through
 * ProfileScreenKt.showSettingsRow and showDivider. mode picks one of two fixed row sets: mode 0
 * draws two rows and mode 1 draws four. Each row's click callback is kept in the composer's
 * remembered slots and rebuilt only when an object it captures changes.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsContent implements Function3 {
    public final int mode;
    public final Context context;
    public final StateCounter callbacks;
    public final PracticeViewModel viewModel;

    /**
     * The two constructors take the same three types in different orders, and the order alone sets
     * the mode: StateCounter first gives mode 0, and Context first gives mode 1. Swapping the
     * arguments therefore changes which rows appear.
     */
    public SettingsContent(StateCounter callbacks, Context context, PracticeViewModel viewModel) {
        this.mode = 0;
        this.callbacks = callbacks;
        this.context = context;
        this.viewModel = viewModel;
    }

    public SettingsContent(Context context, StateCounter callbacks, PracticeViewModel viewModel) {
        this.mode = 1;
        this.context = context;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object colHolder, Object composerObj, Object flags) {
        ColumnScope column = (ColumnScope) colHolder;
        Composer composer = (Composer) composerObj;
        int flagVal = ((Number) flags).intValue();
        switch (mode) {
            case 0: {
                // When the flag test shows nothing relevant changed and the composer allows
                // skipping, the whole body is skipped and the rows already emitted are kept.
                if ((flagVal & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    // All the changed calls run before the test, because non-short-circuit | keeps
                    // each one executing; each call records its argument in the composer.
                    boolean changed = composer.changed(callbacks);
                    boolean contextChanged = composer.changed(this.context);
                    boolean viewModelChanged = composer.changed(this.viewModel);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt when any captured object changed or the slot is
                    // still Empty.VALUE. Otherwise the remembered instance is reused, so the row
                    // gets a stable lambda.
                    if (changed | contextChanged | viewModelChanged || callback == Empty.VALUE) {
                        callback = new ActionCallable(this.viewModel, this.context, callbacks, 23);
                        composer.updateRememberedValue(callback);
                    }
                    // Each startReplaceGroup is closed by endReplaceGroup before the row that uses
                    // the callback is emitted.
                    composer.endReplaceGroup();
                    ProfileScreenKt.showSettingsRow("关注小红书", null, false, false, (Function0) callback, composer, 6, 14);
                    ProfileScreenKt.showDivider(0, composer);

                    composer.startReplaceGroup(-1633490746);
                    contextChanged = composer.changed(this.context);
                    boolean callbacksChanged = composer.changed(callbacks);
                    Object contactCallback = composer.rememberedValue();
                    if (contextChanged | callbacksChanged || contactCallback == Empty.VALUE) {
                        // The same ContactActions class serves this row with argument 0 and the
                        // first mode-1 row with argument 1.
                        contactCallback = new ContactActions(this.context, callbacks, 0);
                        composer.updateRememberedValue(contactCallback);
                    }
                    composer.endReplaceGroup();
                    // Unlike the other rows, this one passes a second text and true as its third
                    // argument, with its own flag values.
                    ProfileScreenKt.showSettingsRow("联系客服", "support@service.example", true, false, (Function0) contactCallback, composer, 438, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((flagVal & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1633490746);
                    boolean contextChanged = composer.changed(this.context);
                    boolean callbacksChanged = composer.changed(callbacks);
                    Object callback = composer.rememberedValue();
                    if (contextChanged | callbacksChanged || callback == Empty.VALUE) {
                        callback = new ContactActions(this.context, callbacks, 1);
                        composer.updateRememberedValue(callback);
                    }
                    composer.endReplaceGroup();
                    ProfileScreenKt.showSettingsRow("系统设置", null, false, false, (Function0) callback, composer, 6, 14);
                    ProfileScreenKt.showDivider(0, composer);

                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged = composer.changed(this.viewModel);
                    Object accountCallback = composer.rememberedValue();
                    if (viewModelChanged || accountCallback == Empty.VALUE) {
                        accountCallback = new SettingsNavigation(this.viewModel, 4);
                        composer.updateRememberedValue(accountCallback);
                    }
                    composer.endReplaceGroup();
                    ProfileScreenKt.showSettingsRow("账号设置", null, false, false, (Function0) accountCallback, composer, 6, 14);
                    ProfileScreenKt.showDivider(0, composer);

                    // Read fresh on every recomposition and passed only to the last row, as its
                    // fourth argument.
                    boolean switchCheck = this.viewModel.localStore.isReady();

                    composer.startReplaceGroup(5004770);
                    viewModelChanged = composer.changed(this.viewModel);
                    Object aboutCallback = composer.rememberedValue();
                    if (viewModelChanged || aboutCallback == Empty.VALUE) {
                        // Both mode-1 navigation rows use SettingsNavigation on the same view
                        // model, told apart by the argument 4 or 5.
                        aboutCallback = new SettingsNavigation(this.viewModel, 5);
                        composer.updateRememberedValue(aboutCallback);
                    }
                    composer.endReplaceGroup();
                    ProfileScreenKt.showSettingsRow("关于我们", null, false, switchCheck, (Function0) aboutCallback, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
