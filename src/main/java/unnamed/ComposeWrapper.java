/*
 * Captures every argument of a text-field call so it can be replayed later as a Function2 over a
 * composer. invoke uses kind to pick one of two TextFieldCompose.TextField overloads, casts value
 * to the matching type and forwards the stored fields in position. The composer and the three flag
 * words go last. The second argument handed to invoke is never read; only the stored flags matter.
 */
package unnamed;

public final class ComposeWrapper implements Function2 {
    public final int kind;  // 0 for TextFieldValue, otherwise String
    public final Object value;
    public final Function1 style;
    public final Modifier3 state;
    public final boolean enabled;
    public final TextStyle colors;
    public final KeyboardOptions density;
    public final LayoutDirection layout;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Interaction interaction;
    public final Function1 placeholder;
    public final Shape shape;
    public final PaddingValues paddings;
    public final int flags;
    public final int flags2;
    public final int flags3;

    /**
     * kind is the last parameter but is assigned first. Callers must pass a value whose runtime
     * type matches kind, because invoke casts it unchecked and a mismatch throws
     * ClassCastException.
     */
    public ComposeWrapper(
        Object value, 
        Function1 style, 
        Modifier3 state, 
        boolean enabled, 
        TextStyle colors,
        KeyboardOptions density, 
        LayoutDirection layout, 
        boolean singleLine, 
        int maxLines, 
        int minLines,
        Interaction interaction, 
        Function1 placeholder, 
        Shape shape, 
        PaddingValues paddings, 
        int flags, 
        int flags2, 
        int flags3,
        int kind
    ) {
        this.kind = kind;
        this.value = value;
        this.style = style;
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.density = density;
        this.layout = layout;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interaction = interaction;
        this.placeholder = placeholder;
        this.shape = shape;
        this.paddings = paddings;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue) value;
                Composer composer = (Composer) composerObj;
                // Bit 0 is forced on in the first flag word before FlagUtils.normalizeFlags. The
                // second word is normalized as is, and flags3 is passed through raw; both branches
                // build these words the same way.
                int changed = FlagUtils.normalizeFlags(flags | 1);
                int changed1 = FlagUtils.normalizeFlags(flags2);
                // Arguments go by position, so reordering fields or parameters silently moves
                // values between slots of the same type, such as style and placeholder, which are
                // both Function1.
                TextFieldCompose.TextField(
                    textFieldValue, 
                    style, 
                    state, 
                    enabled,
                    colors, 
                    density, 
                    layout, 
                    singleLine,
                    maxLines, 
                    minLines, 
                    interaction, 
                    placeholder,
                    shape, 
                    paddings, 
                    composer, 
                    changed, 
                    changed1, 
                    flags3
                );
                break;
            }
            
            // Any kind other than 0, not only 1, comes here and requires value to be a String.
            default: {
                String stringValue = (String) value;
                Composer composer = (Composer) composerObj;
                int changed = FlagUtils.normalizeFlags(flags | 1);
                int changed1 = FlagUtils.normalizeFlags(flags2);
                TextFieldCompose.TextField(
                    stringValue, 
                    style, 
                    state, 
                    enabled,
                    colors, 
                    density, 
                    layout, 
                    singleLine,
                    maxLines, 
                    minLines, 
                    interaction, 
                    placeholder,
                    shape, 
                    paddings, 
                    composer, 
                    changed, 
                    changed1, 
                    flags3
                );
                break;
            }
        }
        // Unit.INSTANCE is returned after either branch, and the TextField call's result is not
        // used.
        return Unit.INSTANCE;
    }
}
