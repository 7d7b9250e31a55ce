/*
 * Page state whose length is computed on each call by an Action held in a snapshot mutable state,
 * so replacing the provider changes later lengths.
 */
package unnamed;

public final class IndexedFloatState extends PageState {
    public static final StateSaver defaultSaver = AppUtils.saverOf(new SaverLambda(7, (byte) 0), new RestorerLambda(29));
    public final SnapshotState2 providerState;

    public IndexedFloatState(int i, float f, Action lengthProvider) {
        super(i, f);
        this.providerState = AppHelpers.createMutableState(lengthProvider);
    }

    @Override
    public final int calculateLength() {
        // The provider must return a Number; intValue truncates it.
        return ((Number) ((Action) this.providerState.getValue()).perform()).intValue();
    }
}
