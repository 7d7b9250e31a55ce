package unnamed;

/** The pill badge of a list (ComposeLambda kind 0): its text and whether it shows the checked icon. */
public final class BadgeInfo {
    public final String text;
    public final boolean checked;

    public BadgeInfo(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
