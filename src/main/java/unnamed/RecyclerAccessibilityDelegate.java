/*
 * Accessibility delegate for a RecyclerView that adds scroll actions and collection info to its
 * node, routes accessibility events to the layout manager, and performs page scrolls. Each
 * override does this extra work only when rv.u() is false and a layout manager is set. The
 * node-info and action paths share the ids 4096 for forward and 8192 for backward.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
	public final RecyclerView recyclerView;
	public final ItemDelegate itemDelegate;

	public RecyclerAccessibilityDelegate(final RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		// no item delegate exists yet while constructing, so a new one is always made
		this.itemDelegate = new ItemDelegate(this);
	}

	@Override
	public final void onInitializeAccessibilityEvent(final View host, final AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		if(host instanceof RecyclerView && !this.recyclerView.u()) {
			final RecyclerView rv = (RecyclerView)host;
			if(rv.getLayoutManager() != null) {
				rv.getLayoutManager().initAccessibilityEvent(event);
			}
		}

	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(final View host, final NodeInfoWrapper info) {
		final AccessibilityNodeInfo nodeInfo = info.nodeInfo;
		// The base delegate fills the wrapped AccessibilityNodeInfo before the scroll actions are
		// added.
		this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
		final RecyclerView rv = this.recyclerView;

		if(!rv.u() && rv.getLayoutManager() != null) {
			final ItemLayoutManager layoutManager = rv.getLayoutManager();
			final RecyclerView owner = layoutManager.recyclerView;
			final ViewRecycler recycler = owner.a;
			final RecyclerState state = owner.f0;
			// 8192 = scroll backward
			if(owner.canScrollVertically(-1) || layoutManager.recyclerView.canScrollHorizontally(-1)) {
				info.addAction(8192);
				info.setScrollable(true);
			}

			// 4096 = scroll forward
			if(layoutManager.recyclerView.canScrollVertically(1) || layoutManager.recyclerView.canScrollHorizontally(1)) {
				info.addAction(4096);
				info.setScrollable(true);
			}

			// Row and column counts come from the layout manager, using the owner's recycler and
			// state; the collection is marked non-hierarchical with selection mode 0.
			nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(layoutManager.getRowCountForAccessibility(recycler, state), layoutManager.getColumnCountForAccessibility(recycler, state), false, 0));
		}

	}

	@Override
	public final boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
		// An action the base delegate has already handled is not also treated as a scroll.
		if(super.performAccessibilityAction(host, action, args)) {
			return true;
		}

		final RecyclerView rv = this.recyclerView;
		if(!rv.u() && rv.getLayoutManager() != null) {
			final ItemLayoutManager layoutManager = rv.getLayoutManager();
			final RecyclerView owner = layoutManager.recyclerView;
			int dx;
			int dy;
			// Each scroll moves one page: the layout manager's height or width minus its padding,
			// negated for backward. For example, height 800 with 20 padding at top and bottom
			// gives dy 760. An axis that cannot scroll in that direction gets 0.
			if(action != 4096) {
				if(action != 8192) {
					dx = 0;
					dy = 0;
				} else {
					if(owner.canScrollVertically(-1)) {
						dy = -(layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
					} else {
						dy = 0;
					}

					if(layoutManager.recyclerView.canScrollHorizontally(-1)) {
						dx = -(layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
					} else {
						dx = 0;
					}
				}
			} else {
				if(owner.canScrollVertically(1)) {
					dy = layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
				} else {
					dy = 0;
				}

				if(layoutManager.recyclerView.canScrollHorizontally(1)) {
					dx = layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
				} else {
					dx = 0;
				}
			}

			// When neither axis can move, the method falls through and returns false, so the
			// action is reported as unhandled.
			if(dy != 0 || dx != 0) {
				layoutManager.recyclerView.F(dx, dy, true);
				return true;
			}
		}

		return false;
	}
}
