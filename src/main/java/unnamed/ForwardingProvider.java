/*
 * Passes get() straight to the wrapped ExitStateSource, adding no behavior of its own.
 */
package unnamed;

public final class ForwardingProvider implements ExitStateSource {

    public final ExitStateSource delegate;

    public ForwardingProvider(ExitStateSource source) {
        this.delegate = source;
    }

    @Override
    public final ExitState get() {
        return this.delegate.get();
    }
}
