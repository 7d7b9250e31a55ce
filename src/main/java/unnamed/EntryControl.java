package unnamed;

/**
 * How an entry (input, voice, organise, speaking) may be used: its kind, the text to show, whether
 * its button can be tapped and the button's action type (quota_topup, quota_subscription...) or
 * null.
 */
public final class EntryControl {
    /** No control: the entry is usable. */
    public static final EntryControl EMPTY = new EntryControl(ControlType.UNAVAILABLE, "", true, null);

    public final ControlType type;
    public final String text;
    public final boolean enabled;
    public final String action;

    public EntryControl(ControlType type, String text, boolean enabled, String action) {
        this.type = type;
        this.text = text;
        this.enabled = enabled;
        this.action = action;
    }

    /** Kotlin default-arguments form: with bit 8 of mask set, action is null. */
    public EntryControl(ControlType type, String text, boolean enabled, int mask) {
        this(type, text, enabled, (String) null);
    }

    /** True when the entry cannot be used as is (any kind but UNAVAILABLE). */
    public final boolean isBlocked() {
        return this.type != ControlType.UNAVAILABLE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryControl)) {
            return false;
        }
        EntryControl that = (EntryControl) other;
        return this.type == that.type && this.text.equals(that.text) && this.enabled == that.enabled
                && ComposeHelpers.safeEquals(this.action, that.action);
    }

    @Override
    public int hashCode() {
        int result = (this.type.hashCode() * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.enabled);
        return result * 31 + (this.action == null ? 0 : this.action.hashCode());
    }

    @Override
    public String toString() {
        return "EntryControl(type=" + this.type + ", text=" + this.text + ", enabled=" + this.enabled + ", action=" + this.action + ")";
    }
}
