/*
 * Abstract behaviour for a node. Subclasses supply layout, rendering, event dispatch, scope
 * creation, locking and state-listener hooks, while the composition and activation callbacks
 * default to doing nothing.
 */
package unnamed;

import java.util.Set;

public abstract class NodeBehavior {

	public void onComposed(final Composer composer) {
	}

	public void onActivate() {
	}

	public void onDeactivate() {
	}

	/**
	 * Defaults to LocalDefaults.EMPTY; subclasses that provide composition locals override this.
	 */
	public CompositionLocalMap getDefaultSpec() {
		return LocalDefaults.EMPTY;
	}

	public abstract void bind(final OwnerState bounds);

	public abstract ScopeWrapper createScope(ActionDispatcher watcher);
	public abstract void dispatchEvent(final OwnerState dispatcher, final Function2 event);
	public abstract long getDurationNanos();
	public abstract Decoration getDecoration();
	public abstract boolean isLocked();
	public abstract boolean isRemovable();
	public abstract boolean isOpaque();
	public abstract void onAbort(final OwnerState transition);
	public abstract boolean isAnimating();
	public abstract Placeable layoutChild(final OwnerState measureScope, final Constraints2 constraints, final Function2 lambda);
	public abstract RenderHandle createRenderer(final Renderer renderer);
	public abstract Placeable updatePlaceable(final OwnerState measureScope, final Constraints2 constraints, final Placeable placeable);
	public abstract void applyFlags(final Set flags);
	public abstract void setChangeListener(final StateRecord watcher);
	public abstract void cleanup(final OwnerState registration);
	public abstract Surface2 getSurface();

	/**
	 * Like onComposed, onActivate and onDeactivate, this hook is optional and has an empty body
	 * here.
	 */
	public void onRemembered(final Composer composer) {
	}

}
