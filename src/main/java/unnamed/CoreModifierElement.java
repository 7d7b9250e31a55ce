/*
 * Pairs a merging flag with a properties object and applies them to oc0 nodes. c creates a fresh
 * oc0 from both, h writes both into an existing oc0, and g builds a g43 with c taken from merging
 * before letting properties fill in the rest.
 */
package unnamed;

public final class CoreModifierElement extends aw1 implements h43 {

    public final boolean merging;

    public final hz0 properties;

    public CoreModifierElement(hz0 properties, boolean merging) {
        this.merging = merging;
        this.properties = properties;
    }

    @Override
    public final vv1 c() {
        return new oc0(this.merging, false, this.properties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoreModifierElement) {
                CoreModifierElement other = (CoreModifierElement) obj;
                // Properties are compared by reference, not with equals, so two distinct but
                // equivalent hz0 objects make the elements unequal.
                if (this.merging == other.merging && this.properties == other.properties) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final g43 g() {
        g43 config = new g43();
        config.c = this.merging;
        this.properties.g(config);
        return config;
    }

    @Override
    public final void h(vv1 node) {
        oc0 semanticsNode = (oc0) node;
        semanticsNode.s = this.merging;
        semanticsNode.u = this.properties;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (Boolean.hashCode(this.merging) * 31);
    }
}
