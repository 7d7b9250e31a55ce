/*
 * Fixed table of recognised link hosts. Each entry pairs a list of host names with an icon
 * resource id, a primary and a secondary packed colour, and a boolean flag. PLATFORMS holds the
 * entries, which compare and hash by value over all five fields.
 */
package unnamed;

import java.util.List;

public final class PlatformEntry {
    /**
     * Seven entries in declaration order. The first five list two or three host names each and the
     * last two list one each. Only the second entry sets the flag to true.
     */
    public static final List PLATFORMS = CollectionUtils.asList(new PlatformEntry[]{new PlatformEntry(CollectionUtils.asList(new String[]{"bilibili.com", "b23.tv"}), 2131165361,
            Colors.BILIBILI_PRIMARY, Colors.BILIBILI_SECONDARY, false),
            new PlatformEntry(CollectionUtils.asList(new String[]{"xiaohongshu.com", "xhslink.com", "xhslink.cn"}), 2131165364, Colors.XHS_PRIMARY, Colors.XHS_SECONDARY, true),
            new PlatformEntry(CollectionUtils.asList(new String[]{"douyin.com", "iesdouyin.com"}), 2131165362, Colors.DOUYIN_PRIMARY, Colors.DOUYIN_SECONDARY, false),
            new PlatformEntry(CollectionUtils.asList(new String[]{"youtube.com", "youtu.be"}), 2131165366, Colors.YOUTUBE_PRIMARY, Colors.YOUTUBE_SECONDARY, false),
            new PlatformEntry(CollectionUtils.asList(new String[]{"twitter.com", "x.com", "t.co"}), 2131165363, Colors.TWITTER_PRIMARY, Colors.TWITTER_SECONDARY, false),
            new PlatformEntry(ListHelpers.listOf("xiaoyuzhoufm.com"), 2131165365, Colors.XIAOYUZHOU_PRIMARY, Colors.XIAOYUZHOU_SECONDARY, false),
            new PlatformEntry(ListHelpers.listOf("podcasts.apple.com"), 2131165360, Colors.APPLE_PRIMARY, Colors.APPLE_SECONDARY, false)});
    public final List hosts;
    public final int iconRes;
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean enabled;

    public PlatformEntry(List list, int i, long j, long j2, boolean z) {
        this.hosts = list;
        this.iconRes = i;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlatformEntry) {
                PlatformEntry other = (PlatformEntry) obj;
                // Colours are compared with ColorOps.equalsColor rather than as raw longs.
                if (Checks.areEqual(this.hosts, other.hosts) && this.iconRes == other.iconRes && ColorOps.equalsColor(this.primaryColor, other.primaryColor) && ColorOps.equalsColor(this.secondaryColor, other.secondaryColor) && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the hosts, then iconRes, then both colours, passing 31 to each combine helper,
        // and adds the flag's hash last; changing the step order changes every hash.
        int result = this.hosts.hashCode() * 31;
        int withIcon = HashUtils.combineIntHash(this.iconRes, result, 31);
        int hashBase = ColorOps.HASH_BASE;
        int withColors = HttpStatusCodesKt.combineLongHash(HttpStatusCodesKt.combineLongHash(withIcon, 31, this.primaryColor), 31, this.secondaryColor);
        return Boolean.hashCode(this.enabled) + withColors;
    }
}
