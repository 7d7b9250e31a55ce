/*
 * Implements several small callback interfaces on one class, with target holding whatever object
 * the chosen callback acts on. Each method casts target to its own type, so only the method
 * matching the constructor's target is usable on a given instance. Only applyWindowInsets reads
 * kind: kind 2 pads a plain View, and every other kind pushes inset values into an InsetsHolder
 * and its items. removeFromSharedList edits a list shared under SharedLists.lock.
 */
package unnamed;

import android.view.View;

import com.alipay.sdk.app.H5PayActivity;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;

public final class ContentActionHandler
        implements Syncable, ViewCallback, Marker
{
    /**
     * Read only by applyWindowInsets; the other methods depend solely on the runtime type of
     * target.
     */
    public final int kind;

    public final Object target;

    public ContentActionHandler(
            int n,
            Object obj )
    {
        kind = n;
        target = obj;
    }

    @Override
    public final void syncContentDescription()
    {
        // Re-applies the icon button's own current content description through BoxContainer, so
        // the button keeps the text it already carries.
        TextInputStartIconView textInputStartIconView = (TextInputStartIconView) target;
        CheckableImageButton checkableImageButton = textInputStartIconView.iconView;
        BoxContainer.applyContentDescription(checkableImageButton, checkableImageButton.getContentDescription());
    }

    // Drops the first occurrence of the target from the shared list.
    public final void removeFromSharedList()
    {
        jz0 entry = (jz0) target;
        // Holding SharedLists.lock keeps the read of items, the rebuild and the reassignment
        // together for any other code that synchronizes on the same lock.
        synchronized (SharedLists.lock) {
            Object list = SharedLists.items;
            ComposeHelpers.checkParameterNotNull("<this>", list);
            ArrayList arrayList = new ArrayList(CollectionCopy.copyOf((Iterable) list));
            boolean removed = false;
            for (Object item : (Iterable) list) {
                // Only the first element equal to entry sets removed and is skipped; every later
                // element, even another equal one, is appended. For [a, b, a] with entry a, the
                // first a is dropped and b and the second a are added.
                if ((removed || !ComposeHelpers.safeEquals(item, entry)) ? false : true) {
                    removed = true;
                }
                else {
                    arrayList.add(item);
                }
            }
            // The shared field is pointed at the new list rather than editing the old list in
            // place.
            SharedLists.items = arrayList;
        }
    }

    /**
     * Reads the hz0 currently stored in the MutableState2 target at call time and passes obj to
     * its g method.
     */
    public final void emitValue(
            Object obj )
    {
        ((hz0) ((MutableState2) target).getValue()).g(obj);
    }

    @Override
    public final int computeOffset(
            int n,
            OffsetRequest offsetRequest )
    {
        // Delegates to offsetFor with a fixed first argument of 0 and passes the index and request
        // through unchanged.
        return ((CompositionKey) target).offsetFor(0, n, offsetRequest);
    }

    @Override
    public final Settings2 applyWindowInsets(
            View view,
            Settings2 settings2 )
    {
        // Kind 2 treats target as a View to pad; kind 0, kind 1 and any other value take the
        // default branch and cast target to InsetsHolder.
        int n = kind;
        Object object = target;
        switch (n) {
            default:

                InsetsHolder insetsHolder = (InsetsHolder) object;
                ArrayList items = insetsHolder.items;
                d24 impl = settings2.insets;
                // Both pairs query the same two arguments, the first through impl.i and the second
                // through impl.j, and each pair is combined with EdgeInsets.of.
                EdgeInsets edgeInsets = EdgeInsets.of(impl.i(519), impl.i(64));
                EdgeInsets edgeInsets2 = EdgeInsets.of(impl.j(519), impl.j(64));
                // Items are only rewritten and re-applied when either value differs from the
                // stored one, so repeated identical insets cause no work.
                if (!edgeInsets.equals(insetsHolder.first) || !edgeInsets2.equals(insetsHolder.second)) {
                    insetsHolder.first = edgeInsets;
                    insetsHolder.second = edgeInsets2;
                    for (int i = items.size() - 1; i >= 0; i--) {
                        final InsetsItem insetsItem = (InsetsItem) items.get(i);
                        insetsItem.first = edgeInsets;
                        insetsItem.second = edgeInsets2;
                        insetsItem.apply();
                    }
                }
                return settings2;
            case 2:
                final View view2 = (View) object;
                int payFlag = H5PayActivity.n;
                // Horizontal padding is forced to 0 while top and bottom come from the insets; the
                // same settings2 object is returned.
                view2.setPadding(0, settings2.getTop(), 0, settings2.getBottom());
                return settings2;
        }
    }
}
