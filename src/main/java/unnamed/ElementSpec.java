/*
 * Holds the settings for an ElementNode. getNode builds a fresh node from them, and setNode pushes
 * them onto an existing node instead of rebuilding it. equals and hashCode cover the same five
 * settings, with the listener compared by reference.
 */
package unnamed;

final class ElementSpec extends NodeHolder {
	public final boolean enabled;
	public final SpecType spec;
	public final boolean clipped;
	public final LayoutParams layoutParams;
	public final Function1 listener;

	public ElementSpec(final boolean enabled, final SpecType spec, final boolean clipped, final LayoutParams layoutParams, final Function1 listener) {
		this.enabled = enabled;
		this.spec = spec;
		this.clipped = clipped;
		this.layoutParams = layoutParams;
		this.listener = listener;
	}

	@Override
	public final BaseListFragment getNode() {
		return new ElementNode(this.enabled, this.spec, this.clipped, this.layoutParams, this.listener);
	}

	@Override
	public final boolean equals(final Object other) {
		return this == other || other != null && ElementSpec.class == other.getClass() && this.enabled == ((ElementSpec)other).enabled && ComposeHelpers.safeEquals(this.spec, ((ElementSpec)other).spec) && this.clipped == ((ElementSpec)other).clipped && this.layoutParams.equals(((ElementSpec)other).layoutParams) && this.listener == ((ElementSpec)other).listener;
	}

	@Override
	public final void setNode(final BaseListFragment node) {
		final ElementNode elem = (ElementNode)node;
		final boolean old = elem.enabled;
		final boolean value = this.enabled;
		// Only a real change of the enabled flag invalidates the node, so an update that leaves
		// the flag unchanged causes no extra invalidation.
		if(old != value) {
			elem.enabled = value;
			ComposeHelpers.invalidateNode(elem);
		}

		elem.listener = this.listener;
		// The node's current onClick is passed back rather than a value from this spec; the nulls
		// and false fill update parameters that this spec does not carry.
		elem.update(this.spec, null, false, this.clipped, null, this.layoutParams, elem.onClick);
	}

	@Override
	public final int hashCode() {
		return this.listener.hashCode() + StatusCodes.combineIntHash(this.layoutParams.value, StatusCodes.combineBooleanHash(StatusCodes.combineBooleanHash((Boolean.hashCode(this.enabled) * 31 + (this.spec == null ? 0 : this.spec.hashCode())) * 31 * 31, 31, false), 31, this.clipped), 31);
	}
}
