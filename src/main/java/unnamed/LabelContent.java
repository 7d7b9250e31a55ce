package unnamed;

/**
 * Holds one label call's arguments so the call can be run again with the same values. The ordering
 * of i64.a's parameters must be kept.
 */
public final class LabelContent implements jz0 {
    public final wv1 modifier;
    public final long color;
    public final boolean enabled;
    public final String text;
    public final int changed;
    public final int defaults;

    public LabelContent(wv1 modifier, long color, boolean enabled, String text, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Ignores changedArg; the stored changed flags are forwarded instead. The defaults value is
     * passed on unchanged.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        wv1 modifier = this.modifier;
        long color = this.color;
        boolean enabled = this.enabled;
        String text = this.text;
        int defaults = this.defaults;
        // Restart call: forward the changed flags with the "force" bit set
        int updatedChanged = lu3.Q(this.changed | 1);
        i64.a(modifier, color, enabled, text, composer, updatedChanged, defaults);
        return nv3.a;
    }
}
