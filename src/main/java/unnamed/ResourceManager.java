/*
 * Process-wide drawable helper that delegates lookups to the shared DrawableCache and applies tint
 * settings to drawables. initialize must run before getDrawable, because it creates the singleton
 * and sets its delegate. It also installs a Context2 hooks object on the cache while holding the
 * cache's own lock. applyTint builds a color filter from a tint list and mode for a given state
 * set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class ResourceManager {
    public DrawableCache delegate;
    /**
     * Null until initialize runs. Calling initialize again keeps the first instance.
     */
    public static ResourceManager instance;
    public static final PorterDuff.Mode TINT_MODE;
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new ResourceManager();
            DrawableCache cache = DrawableCache.getInstance();
            instance.delegate = cache;
            DrawableCache target = instance.delegate;
            Context2 hooks = new Context2(1);
            synchronized (target){
                target.hooks = hooks;
            }
        }
    }
    static {
        TINT_MODE = PorterDuff.Mode.SRC_IN;
    }
    public static synchronized PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableCache.createFilter(color, mode);
    }
    public static void applyTint(Drawable drawable, l80 tintInfo, int[] stateSet) {
        PorterDuff.Mode mode = DrawableCache.DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        // Tinting goes ahead only when mutate returns the same instance. Otherwise the change
        // would land on a different object than the caller holds, so the method only logs.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
        } else {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Reset the state so the layers re-evaluate it
                drawable.setState(new int[0]);
                drawable.setState(state);
            }

            // When neither a tint list nor a tint mode is set, any existing filter is cleared.
            // Otherwise a filter is built from whichever parts are present.
            if (tintInfo.b || tintInfo.a) {
                PorterDuffColorFilter color = null;

                ColorStateList tintList = tintInfo.b ? (ColorStateList)tintInfo.c : null;
                // A missing mode falls back to DrawableCache.DEFAULT_TINT_MODE. With no list, or a
                // null mode object, the filter is set to null.
                PorterDuff.Mode tintMode = tintInfo.a ? (PorterDuff.Mode)tintInfo.d : DrawableCache.DEFAULT_TINT_MODE;
                if (tintList != null && tintMode != null) {
                    // Uses the list's color for stateSet, or 0 when the list has no match for that
                    // state.
                    color = DrawableCache.createFilter(tintList.getColorForState(stateSet, 0), tintMode);
                }

                drawable.setColorFilter(color);
            } else {
                drawable.clearColorFilter();
            }
        }
    }
}
