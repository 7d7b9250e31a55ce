package unnamed;

/**
 * The membership row of the profile page (ComposeSlotLambda kind 1): title, the line under it
 * (validity or a call to action), the small note below, whether the "开通会员" badge shows, and
 * whether the title is highlighted.
 */
public final class ItemInfo {
    public final String title;
    public final String pollInfo;
    public final String tag;
    public final boolean featured;
    public final boolean selected;

    public ItemInfo(String title, String pollInfo, String tag, boolean featured, boolean selected) {
        this.title = title;
        this.pollInfo = pollInfo;
        this.tag = tag;
        this.featured = featured;
        this.selected = selected;
    }

    /**
     * The form with defaults: mask bit 3 leaves featured at false, bit 4 leaves selected at false;
     * a clear bit 4 means the caller asked for the highlighted title.
     */
    public ItemInfo(int mask, String title, String pollInfo, String tag) {
        this(title, pollInfo, tag, false, (mask & 16) == 0);
    }
}
