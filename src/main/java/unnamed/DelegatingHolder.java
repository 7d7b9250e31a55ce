/*
 * Wraps one SelectEvent, fixed at construction, as a ParamsSource.
 */
package unnamed;

public final class DelegatingHolder implements ParamsSource {
    public final SelectEvent delegate;

    public DelegatingHolder(SelectEvent delegate) {
        this.delegate = delegate;
    }
}
