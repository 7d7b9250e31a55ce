package unnamed;

import androidx.compose.runtime.Composer;

/** Static holder of merged helpers (add members): render = the small progress indicator of a loading item. */
public final class ModelUpdater {
    private ModelUpdater() {
    }

    public static void render(int changed, Composer composer) {
        Indicator.render(SizeModifiers.size(androidx.compose.ui.Modifier.Companion, 20), Colors.accent, composer, 0);
    }

    /** The content of a phase switcher (SampleItemLambda kind 1), animated when the phase changes. */
    public static void update(Object scope, Object phase, SharedFlowSource session, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed) {
        PhaseContent.update(scope, phase, session, content, composer, changed);
    }

    /** A JSON item as a settings row (its "title", tap = onClick); TermsContent kind 0. */
    public static void itemContent(org.json.JSONObject item, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ProfileScreenKt.showSettingsRow(JsonUtils.optString("title", "", item), null, false, false, onClick, composer, 0, 2);
    }

    /** drawText(layout, topLeft) (DrawScopeDefaults.drawText). */
    public static void drawText(androidx.compose.ui.graphics.drawscope.DrawScope scope, TextMeasureResult measured, long topLeft, int mask) {
        DrawScopeDefaults.drawText(scope, measured, topLeft, mask);
    }

    /** update(vm, section): a section's "title" in the screen-title style (DeferredCall case 2). */
    public static void update(PracticeViewModel vm, org.json.JSONObject section, Composer composer, int changed) {
        ComposeBridge.screenTitle(section.optString("title"), null, composer, 0);
    }

    /**
     * The notes of a NoteViewModel (NoteListLambda kind 0): padded by horizontalPadding; a tap
     * hands the note to onSelect. The other arguments are taken as NoteListLambda passes them.
     */
    public static void render(Object notes, String label, androidx.compose.ui.Modifier modifier, float horizontalPadding, float unused1, float unused2,
            Object unused3, Object unused4, boolean unused5, boolean searching, boolean unused6, boolean unused7, boolean unused8, boolean unused9,
            Object unused10, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed, int changed1, int mask) {
        NotesSheetKt.NoteList((NoteViewModel) notes, onSelect, modifier, horizontalPadding, composer, 0);
    }
}
