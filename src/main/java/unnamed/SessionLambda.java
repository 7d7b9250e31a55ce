package unnamed;

/**
 * Restart lambda that replays renderContent with the captured modifier, content and flags.
 */
public final class SessionLambda extends ContinuationBase3 implements Function2 {
    public final Modifier3 modifier;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public SessionLambda(Modifier3 modifier, Function2 content, int flags, int extraFlags) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 marks the re-run as forced so renderContent does not skip. The changed
        // argument passed to invoke is ignored.
        int flags = FlagUtils.updateChangedFlags(this.flags | 1);
        int extraFlags = this.extraFlags;
        ColorUtils.renderContent(this.modifier, this.content, composer, flags, extraFlags);
        return Unit.INSTANCE;
    }
}
