package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Keys of material items in the thumbnail failure cache: an item's key is its thumbnail URL, and
 * cache holds the URLs known to fail (SourceVisuals.hiddenUrls), so a new URL is tried again.
 */
public final class ItemKeys {
    public static final HashMap<String, Boolean> cache = SourceVisuals.hiddenUrls;

    private ItemKeys() {
    }

    public static String keyOf(JSONObject item) {
        return SourceVisuals.thumbnailOf(item);
    }
}
