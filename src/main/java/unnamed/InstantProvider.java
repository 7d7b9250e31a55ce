/*
 * A shared action whose invoke returns Instant.now, the current instant from the system UTC clock;
 * the constructor forwards its five arguments to ClassTarget unchanged.
 */
package unnamed;

import java.time.Instant;

public final class InstantProvider extends ClassTarget implements Action {

    static public final InstantProvider INSTANCE = new InstantProvider(0, Instant.class, "red5eb9a37e2d8231af3388319b941995f6dc8755c56043d0cc52b5fe405a87de", "r00fd5bebf253bf81f718122a8ce84b726ca3876ed16d569e5812fd74a50bb688", 0);

    
    @Override
    public final Object invoke() {
        return Instant.now();
    }

    public InstantProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
}
