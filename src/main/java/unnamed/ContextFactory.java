/*
 * Builds a TextClassifierHelper from four untyped arguments, cast in order to Decoration, Context,
 * PreferenceStore and InputOptions; an argument of another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Function4 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Decoration decoration = (Decoration) p0;
        Context context = (Context) p1;
        PreferenceStore preferenceStore = (PreferenceStore) p2;
        InputOptions inputOptions = (InputOptions) p3;
        return new TextClassifierHelper(decoration, context, preferenceStore, inputOptions);
    }
}
