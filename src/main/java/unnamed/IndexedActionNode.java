/*
 * Forwards each inset kind and value to the platform insets builder after converting both to
 * platform types.
 */
package unnamed;

public class IndexedActionNode extends InsetsBuilderImpl {
    public IndexedActionNode() {
    }

    @Override
    public void applyTo(int insetKind, InsetsValue insets) {
        InsetsApi.setInsets(this.builder, InsetTypes.toPlatformType(insetKind), insets.toPlatformInsets());
    }

    public IndexedActionNode(Settings2 settings) {
        super(settings);
    }
}
