package unnamed;

import android.view.View;

public abstract class ViewTags {

    public static final SlotMap tagHolder;

    static {
        // Reading the field makes sure its class is initialized first.
        long[] groups = LongArrays.DEFAULT;
        tagHolder = new SlotMap();
    }

    /**
     * Returns null when the view has no such tag or the tag holds something other than a
     * NodeBehavior.
     */
    public static final NodeBehavior getViewTag(View view) {
        Object obj = view.getTag(R.id.compose_view_saveable_id_tag);
        if (obj instanceof NodeBehavior) {
            return (NodeBehavior) obj;
        }
        return null;
    }
}
