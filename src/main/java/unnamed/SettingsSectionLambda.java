/*
 * Adapts a SettingsContent to the Function3 shape. invoke forwards the column scope, composer and
 * change flags unchanged and returns the content's result.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/** The settings card's content = SettingsContent mode 0 (messenger, context, view model). */
public final class SettingsSectionLambda implements Function3<Object, Object, Object, Object> {
    private final SettingsContent content;

    public SettingsSectionLambda(StateCounter messenger, Context context, PracticeViewModel viewModel) {
        // The content is built once here, so every invocation reuses the same messenger, context
        // and view model.
        this.content = new SettingsContent(messenger, context, viewModel);
    }

    @Override
    public Object invoke(Object column, Object composer, Object changed) {
        return content.invoke(column, composer, changed);
    }
}
