/*
 * One static AtomicBoolean, initially false, shared as a process-wide flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitGuard {
    public static final AtomicBoolean initialized =
            new AtomicBoolean(false);
}
