package unnamed;

/**
 * A Kotlin Function0 whose invoke is named a (as fz0): the click/callback type of several merged
 * lambdas (DeferredAction, SwitchTask, ComposeContentLambda, TaggedFunction2). Static members are
 * holders of the files that call them so.
 */
public interface AudioRepository extends fz0 {

    /** Whether a Boolean state holds true. */
    static boolean isSet(androidx.compose.runtime.MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /**
     * show(text, modifier, ...): an English text with its ** emphasis markers dropped (SentenceCardsKt.SceneCard;
     * every argument after the text is defaulted there), 15 sp in the accent family.
     */
    static void show(String text, androidx.compose.ui.Modifier modifier, boolean selectable, int maxLines, long fontSize, long color,
            Object style, boolean compact, Object onClick, androidx.compose.runtime.Composer composer, int changed, int mask) {
        TextStyleSpec resolved = GradientStops.style(15, null, GradientStops.accentFamily, composer, 3078, 2);
        TextRenderer.text(TextUtils.clean(text), (mask & 2) != 0 ? null : modifier, (mask & 0x20) != 0 ? Colors.textPrimary : color, 0L, null,
                null, 0L, null, 0L, 0, false, (mask & 8) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines, 0, null, resolved, composer, 0, 0,
                131066);
    }
}
