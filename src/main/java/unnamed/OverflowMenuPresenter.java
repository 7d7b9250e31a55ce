/*
 * Turns a MenuBuilder's items into action buttons inside an ActionMenuView and keeps the rest for
 * an overflow popup. attach must run first: it stores the menu and context, picks maxActionItems
 * from the screen configuration and sets remainingWidth to half the screen width less the overflow
 * button. isActive then marks each visible item as an action button or not within those limits.
 * dismiss rebuilds the bar's child views from the items and adds or removes the overflow button.
 * showOverflowMenu and dismissPopups open and close popups, and all of these share menuBuilder,
 * menuView, overflowButton and the popup fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

/**
 * Presenter that places menu items as action buttons in an {@link ActionMenuView}
 * and keeps the remaining items in an overflow popup.
 */
public final class OverflowMenuPresenter implements ContentHandler {
    /**
     * Resource id of the layout inflated for items that have no action view of their own.
     */
    private static final int ITEM_LAYOUT_ID = 2131492866;

    /**
     * Copied from ITEM_LAYOUT_ID in the constructor and used by getItemView whenever it has to
     * inflate.
     */
    public final int itemLayoutId;
    /**
     * Maps a group id to whether that group's items may still become action buttons; cleared and
     * refilled on every isActive pass.
     */
    public final SparseBooleanArray visibilityCache;
    public final DeferredActionRunner actionRunner;
    /**
     * Context from the constructor; used to inflate item views and to build the overflow button.
     */
    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Context given to attach; popups are built with this one, not the constructor's.
     */
    public Context context2;
    public MenuBuilder menuBuilder;
    public ActionMenuView menuView;
    public PopupCallback popupCallback;
    /**
     * Created lazily when overflow is reserved or needed, and must be a child of menuView only
     * while the overflow popup has items to show.
     */
    public HotspotButtonView overflowButton;
    public OverflowMenuPopup overflowPopup;
    /**
     * Set while an overflow popup is posted but not yet opened, so a second open request or
     * dismissPopups can find and cancel it.
     */
    public OpenOverflowRunnable pendingOpenRunnable;
    public OverflowMenuPopup actionSubmenuPopup;
    /**
     * Pixels still free for action buttons: half the screen width minus the overflow button's
     * width, computed in attach and read by isActive.
     */
    public int remainingWidth;
    /**
     * When true, attach leaves reserveOverflow as it was instead of forcing it on.
     */
    public boolean widthLimited;
    public boolean reserveOverflow;
    /**
     * Upper bound on action buttons chosen in attach from the screen size in dp, between 2 and 5.
     */
    public int maxActionItems;
    public int halfScreenWidth;
    /**
     * Icon waiting for the overflow button; it is applied and cleared when the button is first
     * created in attach while hasPendingIcon is set.
     */
    public Drawable overflowIcon;
    public boolean hasPendingIcon;
    /**
     * When set, any hidden visible item drops the action slot budget to zero during isActive.
     */
    public boolean excludeHidden;
    public PresenterCallback callback;

    public OverflowMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutId = ITEM_LAYOUT_ID;
        this.visibilityCache = new SparseBooleanArray();
        this.actionRunner = new DeferredActionRunner(3, this);
    }

    /**
     * Returns the view for one item. An existing action view is used as is, unless flag bit 8 is
     * set; otherwise a standard item view is built or reused. The result is always given the
     * item's visibility and OverflowLayoutParams.
     */
    public final View getItemView(MenuItemImpl item, View convertView, ActionMenuView parent) {
        View actionView = item.actionView;
        View itemView;
        if (actionView != null) {
            itemView = actionView;
        } else {
            itemView = null;
        }
        // The standard view path runs when there is no action view, or when flag bit 8 asks for a
        // standard button even though an action view exists.
        if (itemView == null || ((item.flags & 8) != 0 && actionView != null)) {
            ItemDataHolder holder;
            // A convertView that already is an item holder is rebound instead of inflating a new
            // one, which is how dismiss reuses the bar's current children.
            if (convertView instanceof ItemDataHolder) {
                holder = (ItemDataHolder) convertView;
            } else {
                // Inflated with attachToRoot false, so the caller decides where the view is added
                // while the parent still shapes its layout params.
                holder = (ItemDataHolder) this.inflater.inflate(this.itemLayoutId, parent, false);
            }
            holder.initialize(item);
            ActionMenuView menuView = this.menuView;
            ActionMenuItemView menuItemView = (ActionMenuItemView) holder;
            menuItemView.setItemInvoker(menuView);
            // One PopupCallback is created lazily and shared by every item view this presenter
            // builds.
            if (this.popupCallback == null) {
                this.popupCallback = new PopupCallback(this);
            }
            menuItemView.setPopupCallback(this.popupCallback);
            itemView = (View) holder;
        }
        // Hidden items become GONE (8), so they take no space; others become VISIBLE (0).
        itemView.setVisibility(item.hidden ? 8 : 0);
        ViewGroup.LayoutParams p = itemView.getLayoutParams();
        parent.getClass();
        // Only params that are not already OverflowLayoutParams are replaced, so params set on an
        // earlier pass survive reuse.
        if (!(p instanceof OverflowLayoutParams)) {
            itemView.setLayoutParams(ActionMenuView.j(p));
        }
        return itemView;
    }

    /**
     * Closes the overflow and pending popups first, then the action submenu popup, and only then
     * reports the close to the callback, so the callback sees no popups left open.
     */
    @Override
    public final void notifyChanged(MenuBuilder menu, boolean updateChildrenOnMenuViews) {
        dismissPopups();
        MenuPopupHelper subMenu = this.actionSubmenuPopup;
        if (subMenu != null) {
            if (subMenu.isShowing()) {
                subMenu.popupWindow.dismiss();
            }
        }
        PresenterCallback cb = this.callback;
        if (cb != null) {
            cb.onCloseMenu(menu, updateChildrenOnMenuViews);
        }
    }

    @Override
    public final boolean canHandle(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean canDismiss(MenuItemImpl item) {
        return false;
    }

    /**
     * Syncs the bar's children with the menu. Visible items whose menuFlags have bit 32 set take
     * child positions 0, 1, 2 and so on, reusing the view already at that position when possible.
     * Children after them are removed, except the overflow button. The overflow button is then
     * added or removed depending on whether any non-action items remain.
     */
    @Override
    public final void dismiss() {
        int itemIndex;
        int i = 0;
        ActionMenuView menuView = this.menuView;
        if (menuView != null) {
            MenuBuilder menuBuilder = this.menuBuilder;
            itemIndex = 0;
            if (menuBuilder != null) {
                menuBuilder.flagActionItems();
                ArrayList visibleItems = this.menuBuilder.getVisibleItems();
                int itemCount = visibleItems.size();
                int cardCount = 0;
                // i walks all visible items while cardCount counts only the placed ones, so items
                // without bit 32 take no child position.
                while (i < itemCount) {
                    MenuItemImpl item = (MenuItemImpl) visibleItems.get(i);
                    if ((item.menuFlags & 32) != 32) {
                        i++;
                    } else {
                        View child = menuView.getChildAt(cardCount);
                        MenuItemImpl previousItem = child instanceof ItemDataHolder ? ((ItemDataHolder) child).getItemData() : null;
                        View itemView = getItemView(item, child, menuView);
                        // A view rebound to a different item drops its pressed state and jumps its
                        // drawables, so a press or animation from the old item does not show on
                        // the new one.
                        if (item != previousItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A view that is not already the child at this position is detached from
                        // any parent first, because addView rejects a view that still has one.
                        if (itemView != child) {
                            ViewGroup oldParent = (ViewGroup) itemView.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(itemView);
                            }
                            this.menuView.addView(itemView, cardCount);
                        }
                        cardCount++;
                        i++;
                    }
                }
                itemIndex = cardCount;
            }
            // Example: three items placed and children [a, b, c, d, overflow, e] leave index 3
            // onward; d and e are removed and the loop steps over the overflow button.
            while (itemIndex < menuView.getChildCount()) {
                if (menuView.getChildAt(itemIndex) == this.overflowButton) {
                    itemIndex++;
                } else {
                    menuView.removeViewAt(itemIndex);
                }
            }
        }
        this.menuView.requestLayout();
        MenuBuilder menuBuilder2 = this.menuBuilder;
        if (menuBuilder2 != null) {
            menuBuilder2.flagActionItems();
            ArrayList items = menuBuilder2.actionItems;
            int j = items.size();
            for (int index = 0; index < j; index++) {
                ((MenuItemImpl) items.get(index)).getClass();
            }
        }
        MenuBuilder menuBuilder3 = this.menuBuilder;
        ArrayList nonActionItems = null;
        if (menuBuilder3 != null) {
            menuBuilder3.flagActionItems();
            nonActionItems = menuBuilder3.nonActionItems;
        }
        boolean hasOverflow = false;
        // The overflow button is needed only with reserveOverflow set: a single non-action item
        // counts only if it is not hidden, and two or more always count.
        if (this.reserveOverflow && nonActionItems != null) {
            itemIndex = nonActionItems.size();
            if (itemIndex == 1) {
                hasOverflow = !((MenuItemImpl) nonActionItems.get(0)).hidden;
            } else if (itemIndex > 0) {
                hasOverflow = true;
            }
        }
        if (hasOverflow) {
            if (this.overflowButton == null) {
                this.overflowButton = new HotspotButtonView(this, this.context);
            }
            ViewGroup parent = (ViewGroup) this.overflowButton.getParent();
            // The button is moved only when its parent is not already menuView, so repeated syncs
            // do not re-add it; isOverflowButton marks its params for the menu view.
            if (parent != this.menuView) {
                if (parent != null) {
                    parent.removeView(this.overflowButton);
                }
                ActionMenuView menu = this.menuView;
                menu.getClass();
                OverflowLayoutParams params = ActionMenuView.i();
                params.isOverflowButton = true;
                menu.addView(this.overflowButton, params);
            }
        } else {
            // Without overflow items the button is detached, but the instance is kept for later
            // syncs.
            View overflowButton = this.overflowButton;
            if (overflowButton != null) {
                ViewParent parent = overflowButton.getParent();
                ActionMenuView menuView2 = this.menuView;
                if (parent == menuView2) {
                    menuView2.removeView(this.overflowButton);
                }
            }
        }
        // Tells the menu view whether room is reserved for the overflow button, matching
        // reserveOverflow.
        this.menuView.setOverflowReserved(this.reserveOverflow);
    }

    /**
     * Returns true if something was cancelled or an overflow popup exists. A pending open is
     * cancelled and returns at once, since its popup was never shown; otherwise a showing popup is
     * dismissed.
     */
    public final boolean dismissPopups() {
        OpenOverflowRunnable pendingRunnable = this.pendingOpenRunnable;
        if (pendingRunnable != null) {
            ActionMenuView menuView = this.menuView;
            if (menuView != null) {
                menuView.removeCallbacks(pendingRunnable);
                this.pendingOpenRunnable = null;
                return true;
            }
        }
        MenuPopupHelper overflowPopup = this.overflowPopup;
        if (overflowPopup != null) {
            if (overflowPopup.isShowing()) {
                overflowPopup.popupWindow.dismiss();
            }
            // True whenever an overflow popup object exists, even one that was not showing.
            return true;
        }
        return false;
    }

    /**
     * Must run before isActive and showOverflowMenu, since it sets the context used for popups,
     * the menu, maxActionItems and remainingWidth.
     */
    @Override
    public final void attach(Context context, MenuBuilder menu) {
        this.context2 = context;
        LayoutInflater.from(context);
        this.menuBuilder = menu;
        Resources res = context.getResources();
        if (!this.widthLimited) {
            this.reserveOverflow = true;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int maxItems = 2;
        // Action buttons may use at most half of the screen's pixel width.
        this.halfScreenWidth = width / 2;
        Configuration config = context.getResources().getConfiguration();
        int right = config.screenWidthDp;
        int top = config.screenHeightDp;
        // Five slots when the smallest width or the current width is over 600 dp. Example: a
        // 891x411 dp landscape phone has width 891 > 600, so it gets 5.
        if (config.smallestScreenWidthDp <= 600 && right <= 600
                && (right <= 960 || top <= 720) && (right <= 720 || top <= 960)) {
            // Otherwise 4 slots from 500 dp of width, or past 480 dp wide with height over 640.
            // Example: 540x960 gets 4, 411x891 gets 3, and 320x568 keeps 2 because it is under 360
            // dp wide.
            if (right < 500 && (right <= 640 || top <= 480) && (right <= 480 || top <= 640)) {
                if (right >= 360) {
                    maxItems = 3;
                }
            } else {
                maxItems = 4;
            }
        } else {
            maxItems = 5;
        }
        this.maxActionItems = maxItems;
        int width2 = this.halfScreenWidth;
        if (!this.reserveOverflow) {
            this.overflowButton = null;
        } else {
            if (this.overflowButton == null) {
                this.overflowButton = new HotspotButtonView(this, this.context);
                if (this.hasPendingIcon) {
                    this.overflowButton.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.hasPendingIcon = false;
                }
                // A spec of size 0 and mode 0 is UNSPECIFIED, so the button measures at its
                // natural width, which is then subtracted from the budget.
                int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(spec, spec);
            }
            width2 -= this.overflowButton.getMeasuredWidth();
        }
        this.remainingWidth = width2;
        float density = res.getDisplayMetrics().density;
    }

    /**
     * Opens a popup for a submenu whose top-level item is shown on the bar. Returns false when the
     * submenu has no visible items or that item has no view among the bar's children, for example
     * when it lives in the overflow.
     */
    @Override
    public final boolean canHandleEvent(SubMenuBuilder subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuBuilder topSubMenu = subMenu;

        // Climbs the parent chain until its parent is the root menu; this expects subMenu to
        // descend from menuBuilder through SubMenuBuilder parents.
        while (topSubMenu.parentMenu != this.menuBuilder) {
            topSubMenu = (SubMenuBuilder) topSubMenu.parentMenu;
        }

        MenuItemImpl anchor = topSubMenu.item;
        ViewGroup menuView = this.menuView;
        View anchorChild = null;
        if (menuView != null) {
            int count = menuView.getChildCount();

            for (int i = 0; i < count; ++i) {
                View child = menuView.getChildAt(i);
                if (child instanceof ItemDataHolder && ((ItemDataHolder) child).getItemData() == anchor) {
                    anchorChild = child;
                    break;
                }
            }
        }

        if (anchorChild == null) {
            return false;
        } else {
            subMenu.item.getClass();
            int subMenuSize = subMenu.items.size();

            // Icons are forced on in the popup if any visible submenu item has an icon, so rows
            // line up.
            boolean subMenuHasIcon = false;
            for (int i = 0; i < subMenuSize; ++i) {
                MenuItem subMenuItem = subMenu.getItem(i);
                if (subMenuItem.isVisible() && subMenuItem.getIcon() != null) {
                    subMenuHasIcon = true;
                    break;
                }
            }

            // Anchored to the bar view found above and kept in actionSubmenuPopup, so
            // notifyChanged can close it.
            OverflowMenuPopup popup = new OverflowMenuPopup(this, this.context2, subMenu, anchorChild);
            this.actionSubmenuPopup = popup;
            popup.forceShowIcon = subMenuHasIcon;
            MenuPopupWindow popupWindow = popup.popupWindow;
            if (popupWindow != null) {
                popupWindow.setForceShowIcon(subMenuHasIcon);
            }
            MenuPopupHelper currSubMenuPopup = this.actionSubmenuPopup;
            if (!currSubMenuPopup.isShowing()) {
                // The popup is shown only if it is not already showing, and it needs its anchor
                // view.
                if (currSubMenuPopup.anchorView == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }

                currSubMenuPopup.showAt(0, 0, false, false);
            }

            // The callback hears about the submenu only after its popup has been asked to show.
            PresenterCallback cb = this.callback;
            if (cb != null) {
                cb.onOpenSubMenu(subMenu);
            }

            return true;
        }
    }

    /**
     * Decides which visible items become action buttons and always returns true. Items with flag
     * bit 2 always do; items with bit 1 do while slots and width remain; all others never do.
     * Group membership can pull earlier items of a group back out.
     */
    @Override
    public final boolean isActive() {
        int itemCount;
        ArrayList visibleItems;
        MenuBuilder builder = this.menuBuilder;
        if (builder != null) {
            visibleItems = builder.getVisibleItems();
            itemCount = visibleItems.size();
        } else {
            itemCount = 0;
            visibleItems = null;
        }
        int maxActions = this.maxActionItems;
        int space = this.remainingWidth;
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ActionMenuView menuView = this.menuView;
        int needOverflow = 0;
        int required = 0;
        int stretchTo = 0;
        int k2 = 0;
        // Counting pass: required items (bit 2), if-room items (bit 1), and whether any other item
        // will need the overflow.
        while (k2 < itemCount) {
            MenuItemImpl item = (MenuItemImpl) visibleItems.get(k2);
            int flags = item.flags;
            if ((flags & 2) == 2) {
                required++;
            } else if ((flags & 1) == 1) {
                stretchTo++;
            } else {
                needOverflow = 1;
            }
            if (this.excludeHidden && item.hidden) {
                maxActions = 0;
            }
            k2++;
        }
        // Example: maxActions 3 with 1 required and 3 if-room items gives 4 > 3, so one slot goes
        // to the overflow button; subtracting the required item leaves 1 if-room slot.
        if (this.reserveOverflow && (needOverflow != 0 || (stretchTo + required) > maxActions)) {
            maxActions--;
        }
        maxActions -= required;
        // Group decisions from an earlier pass must not leak into this one, so the cache is
        // cleared first.
        SparseBooleanArray seenGroups = this.visibilityCache;
        seenGroups.clear();

        // On the first pass, display at least ACTION_ALWAYS items.
        // Items that do not fit in menu will be added to overflow menu
        int firstActionWidth = 0;
        int index = 0;
        while (index < itemCount) {
            MenuItemImpl item = (MenuItemImpl) visibleItems.get(index);
            int flags = item.flags;
            boolean shownOnAction = false;
            if ((flags & 2) == 2) {
                shownOnAction = true;
            }
            int groupId = item.groupId;
            // Required items always become action buttons; their widths still reduce the space
            // left for the if-room items after them.
            if (shownOnAction) {
                View itemView = getItemView(item, null, menuView);
                itemView.measure(spec, spec);
                int w = itemView.getMeasuredWidth();
                space -= w;
                if (firstActionWidth == 0) {
                    firstActionWidth = w;
                }

                // Group 0 means no group, so it is never recorded.
                if (groupId != 0) {
                    seenGroups.put(groupId, true);
                }

                item.setIsActionButton(true);
            } else if ((flags & 1) == 1) {
                boolean isAllowedGroup = seenGroups.get(groupId);
                boolean isActionItem = maxActions > 0 || isAllowedGroup;
                boolean isAction;
                if (isActionItem && space > 0) {
                    isAction = true;
                } else {
                    isAction = false;
                }
                if (isAction) {
                    View itemView = getItemView(item, null, menuView);
                    itemView.measure(spec, spec);
                    int w = itemView.getMeasuredWidth();
                    space -= w;
                    if (firstActionWidth == 0) {
                        firstActionWidth = w;
                    }
                    // Items may overshoot by up to the first action's width. Example: space 100,
                    // first width 80 and an item of 150 leave -50, and -50 + 80 = 30 > 0, so the
                    // item stays.
                    isAction &= space + firstActionWidth > 0;
                }
                if (isAction && groupId != 0) {
                    seenGroups.put(groupId, true);
                } else if (isAllowedGroup) {
                    seenGroups.put(groupId, false);
                    for (int j3 = 0; j3 < index; j3++) {
                        MenuItemImpl item2 = (MenuItemImpl) visibleItems.get(j3);
                        if (item2.groupId == groupId) {
                            if ((item2.menuFlags & 32) == 32) {
                                maxActions++;
                            }
                            item2.setIsActionButton(false);
                        }
                    }
                }
                if (isAction) {
                    maxActions--;
                }
                item.setIsActionButton(isAction);
            } else {
                // Items with neither flag bit always go to the overflow.
                item.setIsActionButton(false);
            }
            index++;
        }

        return true;
    }

    /**
     * Posts a request to open the overflow popup and returns true only when it posted one. That
     * needs reserveOverflow, no popup already showing, an attached menu and view, no open already
     * pending, and at least one non-action item.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow) {
            OverflowMenuPopup current = this.overflowPopup;
            boolean showing = true;
            if (current == null || !current.isShowing()) {
                showing = false;
            }

            if (!showing && this.menuBuilder != null && this.menuView != null && this.pendingOpenRunnable == null) {
                MenuBuilder builder = this.menuBuilder;
                builder.flagActionItems();
                if (!builder.nonActionItems.isEmpty()) {
                    // The popup is built in advance and anchored to the overflow button.
                    OverflowMenuPopup popup = new OverflowMenuPopup(this, this.context2, this.menuBuilder, this.overflowButton);
                    this.pendingOpenRunnable = new OpenOverflowRunnable(0, this, popup);
                    // Posting defers the open to a later pass of the view's message queue; the
                    // runnable is kept so dismissPopups can remove it before it runs.
                    this.menuView.post(this.pendingOpenRunnable);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void handleAction(PresenterCallback callback) {
        throw null;
    }
}
