/*
 * A Runnable that picks one of three actions by kind and casts four untyped slots to fit that
 * action. Kind 0 acts on a popup item and may open a menu item's submenu. Kind 1 calls h14.i on a
 * view and then starts an animator. Any other kind calls y53.k with a context and two strings, and
 * catches its failures. The second constructor fixes kind 0 and fills the slots in the order run
 * expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public final class DeferredTask implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                Notifier notifier = (Notifier) fourth;
                Popup popup = (Popup) notifier.b;
                cu1 menuItem = (cu1) second;
                PopupItem popupItem = (PopupItem) first;
                if (popupItem != null)
                {
                    // E is set only around the c(false) call and cleared right after it.
                    popup.E = true;
                    popupItem.b.c(false);
                    popup.E = false;
                }
                // The submenu is opened only for an item that is both enabled and has a submenu.
                if (menuItem.isEnabled() && menuItem.hasSubMenu())
                {
                    au1 menuBuilder = (au1) third;
                    menuBuilder.p(menuItem, null, 4);
                }
                return;
            case 1:
                h14.i((View) first, (l14) second, (ka1) third);
                ValueAnimator valueAnimator = (ValueAnimator) fourth;
                // The animator starts only after h14.i has run on the view.
                valueAnimator.start();
                return;
            default:
                try
                {
                    t44 source = (t44) second;
                    y53.k((Context) first, source.m.g((String) third), (String) fourth);
                } 
                catch (Throwable e)
                {
                    // Any Throwable, Errors included, goes to u74.b instead of leaving the
                    // runnable.
                    u74.b(e);
                }
        }
    }

    /**
     * Puts notifier in fourth, popupItem in first, menuItem in second and menuBuilder in third,
     * which matches the casts in kind 0 of run.
     */
    public DeferredTask(Notifier notifier, PopupItem popupItem, cu1 menuItem, au1 menuBuilder)
    {
        this.kind = 0;
        this.fourth = notifier;
        this.first = popupItem;
        this.second = menuItem;
        this.third = menuBuilder;
    }
}
